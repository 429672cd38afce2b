/*
 * Declares a Dagger injector for IntroActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.intro.IntroActivity;

import dagger.android.AndroidInjector;

public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {
    }
}
