/*
 * Supplies RxJava schedulers: io() runs blocking work on the shared I/O pool, and ui() delivers
 * results on Android's main thread.
 */
package com.britetro.hahaiptv.utils;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeviceUtilsImpl implements SchedulerProvider {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
