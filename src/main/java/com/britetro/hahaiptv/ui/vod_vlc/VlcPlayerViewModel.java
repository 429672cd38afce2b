/*
 * Adds nothing to the base view model; it only passes the repository and the scheduler provider
 * up.
 */
package com.britetro.hahaiptv.ui.vod_vlc;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import javax.inject.Inject;

public class VlcPlayerViewModel extends BaseViewModel<Object> {

    @Inject
    public VlcPlayerViewModel(Repository repository, SchedulerProvider scheduler) {
        super(repository, scheduler);
    }
}
