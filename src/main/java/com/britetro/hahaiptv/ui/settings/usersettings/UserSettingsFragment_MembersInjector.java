package com.britetro.hahaiptv.ui.settings.usersettings;

import com.britetro.hahaiptv.factory.ViewModelFactory;

// Field setter used by the dependency graph to fill in the UserSettingsFragment.
public final class UserSettingsFragment_MembersInjector {

    public static void injectViewModelFactory(UserSettingsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
