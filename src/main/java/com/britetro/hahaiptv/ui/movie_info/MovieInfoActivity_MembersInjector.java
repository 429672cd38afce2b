/*
 * Sets a MovieInfoActivity's view model factory field; the dependency graph calls it during
 * injection.
 */
package com.britetro.hahaiptv.ui.movie_info;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class MovieInfoActivity_MembersInjector {
    public static void injectViewModelFactory(MovieInfoActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
