// Stand-in for LibVLC 3.1.x's util.DisplayManager (org.videolan:libvlc-all), which picks the screen or a remote
// renderer for the video. Here there is only the device screen: it keeps the activity and its flags.
package org.videolan.libvlc.util;

import android.app.Activity;

public class DisplayManager {

    private final Activity activity;
    private final boolean textureViewPreferred;

    /** selectedRender: a LiveData of the chosen remote renderer in libvlc; none exist here, callers pass null. */
    public DisplayManager(Activity activity, Object selectedRender, boolean textureViewPreferred, boolean cloneMode,
            boolean benchmark) {
        this.activity = activity;
        this.textureViewPreferred = textureViewPreferred;
    }
}
