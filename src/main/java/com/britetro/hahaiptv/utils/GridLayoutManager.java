package com.britetro.hahaiptv.utils;

import android.content.Context;

/** The poster grid's layout manager (Movies and Series screens). */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
