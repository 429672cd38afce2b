package com.britetro.hahaiptv.ui.settings.player;

import com.britetro.hahaiptv.factory.ViewModelFactory;

// Field setter used by the dependency graph to fill in the PlayerFragment.
public final class PlayerFragment_MembersInjector {

    public static void injectViewModelFactory(PlayerFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
