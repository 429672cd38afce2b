/*
 * Sets a HomeActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.home;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class HomeActivity_MembersInjector {
    public static void injectViewModelFactory(HomeActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
