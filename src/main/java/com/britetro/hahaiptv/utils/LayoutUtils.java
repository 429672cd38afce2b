package com.britetro.hahaiptv.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class LayoutUtils {

    private static final int POSTER_WIDTH_DP = 150;
    private static final int MIN_PLAYER_WIDTH_DP = 320;

    private LayoutUtils() {
    }

    /** Columns of a poster grid: as many posters as the screen width holds, at least two. */
    public static int getSpanCount(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return Math.max(2, configuration.screenWidthDp / POSTER_WIDTH_DP);
    }

    /** Whether the screen has room to show the video surface. */
    public static boolean canShowPlayer(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= MIN_PLAYER_WIDTH_DP;
    }
}
