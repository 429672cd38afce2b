/*
 * Sets a LiveActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.live;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class LiveActivity_MembersInjector {
    public static void injectViewModelFactory(LiveActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
