/*
 * Dagger factory that returns a new AppApiHelper on every get call, while the factory itself is a
 * single shared instance.
 */
package com.britetro.hahaiptv.remote;

public final class ApiHelperProvider implements dagger.internal.Factory<AppApiHelper> {
    private static final ApiHelperProvider INSTANCE = new ApiHelperProvider();

    public static ApiHelperProvider getInstance() {
        return INSTANCE;
    }

    public static AppApiHelper createApiHelper() {
        return new AppApiHelper();
    }

    @Override
    public AppApiHelper get() {
        return createApiHelper();
    }
}
