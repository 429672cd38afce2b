package com.britetro.hahaiptv;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

// Field setter used by the dependency graph to fill in the QuickPlayerApp.
public final class QuickPlayerApp_MembersInjector {

    public static void injectActivityInjector(QuickPlayerApp instance,
            DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
