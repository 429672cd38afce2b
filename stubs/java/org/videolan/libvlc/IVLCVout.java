// Stand-in for LibVLC 3.1.x's IVLCVout (org.videolan:libvlc-all), the video output a native player draws on.
// Here nothing is drawn: the window size and the views are only recorded by MediaPlayer.
package org.videolan.libvlc;

public interface IVLCVout {

    void setWindowSize(int width, int height);

    void detachViews();

    boolean areViewsAttached();
}
