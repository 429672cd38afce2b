/*
 * Actions the live view model asks of its screen, such as refreshing lists.
 */
package com.britetro.hahaiptv.ui.live;

interface LiveView {
    void switchAspectRatio();

    void openSearch();

    void refreshChannels();

    void refreshGroups();

    void showTrackSelection();
}
