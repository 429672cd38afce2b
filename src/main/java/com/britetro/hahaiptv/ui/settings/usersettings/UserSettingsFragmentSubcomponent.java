/*
 * Dagger subcomponent contract that injects a UserSettingsFragment, with a builder to create it.
 */
package com.britetro.hahaiptv.ui.settings.usersettings;

import dagger.android.AndroidInjector;

public  interface UserSettingsFragmentSubcomponent extends AndroidInjector<UserSettingsFragment>{

    abstract class Builder extends AndroidInjector.Builder<UserSettingsFragment>{}
}
