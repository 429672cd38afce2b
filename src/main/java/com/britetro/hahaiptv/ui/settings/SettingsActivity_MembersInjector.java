/*
 * Sets a SettingsActivity's view model factory and the injector that dispatches to its fragments.
 * The two setters write separate fields, so the order in which they are called does not matter.
 */
package com.britetro.hahaiptv.ui.settings;

import androidx.fragment.app.Fragment;

import com.britetro.hahaiptv.factory.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;

// Field setters used by the dependency graph to fill in the SettingsActivity.
public final class SettingsActivity_MembersInjector {

    public static void injectViewModelFactory(SettingsActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectFragmentInjector(SettingsActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentInjector = fragmentInjector;
    }

}
