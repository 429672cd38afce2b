/*
 * Screen actions that HomeViewModel forwards to its navigator, which HomeActivity implements.
 */
package com.britetro.hahaiptv.ui.home;

interface HomeNavigator {

    void openLiveTv();

    void onExitRequested();

    void openSettings();

    void openMovies();

    void openSeries();
}
