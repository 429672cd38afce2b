/*
 * Declares a Dagger injector for SeriesActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.series.SeriesActivity;

import dagger.android.AndroidInjector;

public interface SeriesActivitySubcomponent extends AndroidInjector<SeriesActivity> {
    abstract class Builder extends AndroidInjector.Builder<SeriesActivity> {
    }
}
