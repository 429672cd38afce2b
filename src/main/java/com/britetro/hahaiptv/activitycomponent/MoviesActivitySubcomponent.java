/*
 * Declares a Dagger injector for MoviesActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.movies.MoviesActivity;

import dagger.android.AndroidInjector;

public interface MoviesActivitySubcomponent extends AndroidInjector<MoviesActivity> {
    abstract class Builder extends AndroidInjector.Builder<MoviesActivity> {
    }
}
