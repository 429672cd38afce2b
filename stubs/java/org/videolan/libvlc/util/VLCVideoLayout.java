// Stand-in for LibVLC 3.1.x's util.VLCVideoLayout (org.videolan:libvlc-all), the layout that holds VLC's video and
// subtitle surfaces (inflated from the aar's vlc_video_layout). Here it is a plain FrameLayout: no surfaces, since
// the stand-in MediaPlayer draws nothing.
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {

    public VLCVideoLayout(Context context) {
        super(context);
    }

    public VLCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VLCVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
