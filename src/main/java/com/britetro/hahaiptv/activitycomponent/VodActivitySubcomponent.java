/*
 * Declares a Dagger injector for VodActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.vod_exo.VodActivity;

import dagger.android.AndroidInjector;

public interface VodActivitySubcomponent extends AndroidInjector<VodActivity> {
    abstract class Builder extends AndroidInjector.Builder<VodActivity> {
    }
}
