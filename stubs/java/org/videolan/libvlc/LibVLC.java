// Stand-in for LibVLC 3.1.x (org.videolan:libvlc-all), the native VLC engine: the real class loads libvlc's .so files
// (absent on a JVM; on failure it calls System.exit). This one loads nothing: it keeps the options it was built with
// and the user agent, which MediaPlayer sends when it opens a stream.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {

    private final Context context;
    private final List<String> options;
    private String userAgentName;
    private String httpUserAgent;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public void setUserAgent(String name, String http) {
        userAgentName = name;
        httpUserAgent = http;
    }

    public List<String> getOptions() {
        return options;
    }

    /** The HTTP user agent streams are opened with (null: none set). */
    public String getUserAgent() {
        return httpUserAgent;
    }

    public void release() {
    }
}
