/*
 * Declares a Dagger injector for VodVlcActivity, built per activity instance through its nested
 * builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity;

import dagger.android.AndroidInjector;

public interface VodVlcActivitySubcomponent extends AndroidInjector<VodVlcActivity> {
    abstract class Builder extends AndroidInjector.Builder<VodVlcActivity> {
    }
}
