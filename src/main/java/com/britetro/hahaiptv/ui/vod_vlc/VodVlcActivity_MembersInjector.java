/*
 * Sets a VodVlcActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.vod_vlc;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class VodVlcActivity_MembersInjector {
  public static void injectViewModelFactory(VodVlcActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
