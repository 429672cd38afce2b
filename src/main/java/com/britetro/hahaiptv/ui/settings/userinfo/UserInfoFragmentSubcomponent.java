package com.britetro.hahaiptv.ui.settings.userinfo;

import dagger.android.AndroidInjector;

// Interface that extends the AndroidInjector and defines the contract for the UserInfoFragmentSubcomponent.
public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {

     // Builder class that builds the UserInfoFragmentSubcomponent.
    abstract class Builder extends AndroidInjector.Builder<UserInfoFragment> {}
}
