/*
 * Declares a Dagger injector for LiveActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.live.LiveActivity;

import dagger.android.AndroidInjector;

public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    abstract class Builder extends AndroidInjector.Builder<LiveActivity> {
    }
}
