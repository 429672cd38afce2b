// Stand-in for LibVLC 3.1.x's Media (org.videolan:libvlc-all), a native media handle: here it keeps the LibVLC
// instance and the URI it was made for; MediaPlayer opens that URI when it plays.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final LibVLC libVLC;
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public LibVLC getLibVLC() {
        return libVLC;
    }
}
