/*
 * Sets a MoviesActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.movies;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class MoviesActivity_MembersInjector {
    public static void injectViewModelFactory(MoviesActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
