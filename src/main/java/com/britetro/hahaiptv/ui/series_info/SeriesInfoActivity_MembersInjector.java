/*
 * Sets a SeriesInfoActivity's view model factory field; the dependency graph calls it during
 * injection.
 */
package com.britetro.hahaiptv.ui.series_info;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class SeriesInfoActivity_MembersInjector {
    public static void injectViewModelFactory(SeriesInfoActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
