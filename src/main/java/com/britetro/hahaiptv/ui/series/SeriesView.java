/*
 * Lets the series view model ask its screen to pick a default category.
 */
package com.britetro.hahaiptv.ui.series;

interface SeriesView {
    void selectDefaultCategory();
}
