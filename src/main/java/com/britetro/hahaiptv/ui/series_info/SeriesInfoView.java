/*
 * Lets the series detail view model pass favorite clicks to its screen.
 */
package com.britetro.hahaiptv.ui.series_info;

interface SeriesInfoView {
    void onFavoriteClick();
}
