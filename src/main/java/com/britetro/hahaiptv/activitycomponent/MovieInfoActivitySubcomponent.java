/*
 * Declares a Dagger injector for MovieInfoActivity, built for each activity instance through its
 * nested builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;

import dagger.android.AndroidInjector;

public interface MovieInfoActivitySubcomponent extends AndroidInjector<MovieInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<MovieInfoActivity> {
    }
}
