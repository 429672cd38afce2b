package com.britetro.hahaiptv.ui.settings.userinfo;

import com.britetro.hahaiptv.factory.ViewModelFactory;

// Field setter used by the dependency graph to fill in the UserInfoFragment.
public final class UserInfoFragment_MembersInjector {

    public static void injectViewModelFactory(UserInfoFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
