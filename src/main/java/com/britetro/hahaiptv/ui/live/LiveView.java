package com.britetro.hahaiptv.ui.live;

interface LiveView {
    void showLoading();

    void navigateToPlayer();

    void refreshChannels();

    void refreshGroups();

    void showPinDialog();
}
