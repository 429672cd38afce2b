/*
 * Application object that keeps a static handle to itself, builds the dependency graph on creation
 * and hands out the player's data-source and renderer factories. onCreate sets the static instance
 * and the user agent before injecting the activity injector, so getInstance and
 * buildDataSourceFactory give usable results only once onCreate has run. The DownloadTracker is
 * created on first request and reused after that.
 */
package com.britetro.hahaiptv;

import android.app.Activity;
import android.app.Application;

import com.britetro.hahaiptv.appcomponent.AppComponentImpl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class QuickPlayerApp extends Application implements HasActivityInjector {

    private static QuickPlayerApp instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    private DownloadTracker downloadTracker;
    private String userAgent;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // HTTP data sources built by buildDataSourceFactory send this user agent.
        userAgent = Util.getUserAgent(this, "hahaiptv");
        AppComponentImpl.builder().setApplication(this).build().inject(this);
    }

    public static QuickPlayerApp getInstance() {
        return instance;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public DataSource.Factory buildDataSourceFactory() {
        return new DefaultDataSourceFactory(this, userAgent);
    }

    /**
     * true gives extension decoders priority over the platform ones; false still allows them, but
     * after the platform decoders.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionDecoders) {
        return new DefaultRenderersFactory(this)
                .setExtensionRendererMode(preferExtensionDecoders
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public DownloadTracker getDownloadTracker() {
        // Created on the first call; later calls return the same tracker.
        if (downloadTracker == null) {
            downloadTracker = new DownloadTracker();
        }
        return downloadTracker;
    }
}
