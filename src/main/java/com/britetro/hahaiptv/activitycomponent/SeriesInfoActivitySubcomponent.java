/*
 * Declares a Dagger injector for SeriesInfoActivity, built for each activity instance through its
 * nested builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;

import dagger.android.AndroidInjector;

public interface SeriesInfoActivitySubcomponent extends AndroidInjector<SeriesInfoActivity>{
    abstract class Builder extends AndroidInjector.Builder<SeriesInfoActivity>{}
}
