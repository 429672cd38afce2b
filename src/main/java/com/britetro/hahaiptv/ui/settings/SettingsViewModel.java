/*
 * View model for the settings activity; it adds nothing and only passes the repository and
 * scheduler provider to BaseViewModel.
 */
package com.britetro.hahaiptv.ui.settings;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class SettingsViewModel extends BaseViewModel {

    public SettingsViewModel(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);

    }
}
