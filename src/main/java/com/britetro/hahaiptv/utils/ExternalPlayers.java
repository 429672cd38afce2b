/*
 * Checks whether a package is installed, opens a package's store page, or hands a URI to one of
 * two fixed player packages. Playback uses a view intent with a video type, limited to that one
 * package.
 */
package com.britetro.hahaiptv.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Hands a stream to an installed external player app, or opens the player's store page. */
public final class ExternalPlayers {

    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    private static final String VLC = "org.videolan.vlc";

    private ExternalPlayers() {
    }

    /**
     * A package counts as installed when the package manager finds it; NameNotFoundException
     * becomes false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag is needed when the context is not an activity, since starting an activity from
        // outside one requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void playWithMxPlayer(Context context, Uri uri) {
        play(context, uri, MX_PLAYER);
    }

    public static void playWithVlc(Context context, Uri uri) {
        play(context, uri, VLC);
    }

    private static void play(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Pinning the package skips the chooser. If the package is absent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        intent.setPackage(packageName);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }
}
