package com.britetro.hahaiptv.ui.home;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class HomeActivityInjector {
    public static void inject(HomeActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
