/*
 * Sets a VodActivity's view model factory; the dependency graph calls it during injection.
 */
package com.britetro.hahaiptv.ui.vod_exo;

import com.britetro.hahaiptv.factory.ViewModelFactory;

public final class VodActivity_MembersInjector {
  public static void injectViewModelFactory(VodActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
