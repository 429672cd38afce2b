package com.britetro.hahaiptv;

import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadRequest;

// Downloads the players could play offline: the app downloads nothing, so there is never one.
public class DownloadTracker {

    public DownloadRequest getDownloadRequest(Uri uri) {
        return null;
    }
}
