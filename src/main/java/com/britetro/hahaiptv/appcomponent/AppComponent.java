/*
 * Declares the application-wide injector, whose builder must receive the Application before
 * build(), and which injects QuickPlayerApp.
 */
package com.britetro.hahaiptv.appcomponent;

import android.app.Application;

import com.britetro.hahaiptv.QuickPlayerApp;

public interface AppComponent {

    void inject(QuickPlayerApp quickPlayerApp);

    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }
}
