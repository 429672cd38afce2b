/*
 * View model for the user-info page; it adds no members and only passes the repository and
 * scheduler provider to BaseViewModel.
 */
package com.britetro.hahaiptv.ui.settings.userinfo;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class UserInfoViewModel extends BaseViewModel {

    public UserInfoViewModel(Repository repository, SchedulerProvider schedulerProvider) {

        super(repository, schedulerProvider);

    }
}
