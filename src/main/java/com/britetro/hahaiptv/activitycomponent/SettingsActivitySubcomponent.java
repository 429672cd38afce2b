/*
 * Declares a Dagger injector for SettingsActivity, built for each activity instance through its
 * nested builder.
 */
package com.britetro.hahaiptv.activitycomponent;

import com.britetro.hahaiptv.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
    }
}
