/*
 * Lets MoviesViewModel tell the activity once a category list has been posted.
 */
package com.britetro.hahaiptv.ui.movies;

interface MoviesView {
    void onCategoriesReady();
}
