/*
 * Sets a SeriesActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.series;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class SeriesActivity_MembersInjector {
    public static void injectViewModelFactory(SeriesActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
