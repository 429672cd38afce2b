/*
 * Gives the scheduler for background work and the one for UI updates.
 */
package com.britetro.hahaiptv.utils;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
