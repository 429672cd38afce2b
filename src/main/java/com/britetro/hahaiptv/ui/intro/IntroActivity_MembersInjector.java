/*
 * Sets an IntroActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.intro;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class IntroActivity_MembersInjector {
    public static void injectViewModelFactory(IntroActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
