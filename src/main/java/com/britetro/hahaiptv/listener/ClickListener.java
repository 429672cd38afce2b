/*
 * Turns a view click into a ClickCallback call that also passes the int sourceId given at
 * construction, so one callback can tell several click sources apart.
 */
package com.britetro.hahaiptv.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId, View v);
    }
}
