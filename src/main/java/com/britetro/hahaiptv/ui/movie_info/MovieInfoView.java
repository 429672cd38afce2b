/*
 * Lets MovieInfoViewModel hand play and favorite clicks back to the activity.
 */
package com.britetro.hahaiptv.ui.movie_info;

interface MovieInfoView {
    void onFavoriteClicked();

    void onPlayClicked();
}
