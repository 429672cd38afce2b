/*
 * Adds nothing to BaseViewModel except an injectable constructor that passes it the repository and
 * scheduler provider.
 */
package com.britetro.hahaiptv.ui.vod_exo;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import javax.inject.Inject;

public class VodViewModel extends BaseViewModel<Object>  {

    @Inject
    public VodViewModel(Repository repository, SchedulerProvider scheduler) {
        super(repository, scheduler);

    }
}
