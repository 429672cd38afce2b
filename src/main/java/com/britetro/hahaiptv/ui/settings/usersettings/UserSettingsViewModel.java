/*
 * Forwards the settings page's reset and save actions to the registered PasswordContract, which
 * UserSettingsFragment sets to itself in onActivityCreated.
 */
package com.britetro.hahaiptv.ui.settings.usersettings;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class UserSettingsViewModel extends BaseViewModel<PasswordContract> {

    public UserSettingsViewModel(Repository repository, SchedulerProvider schedulerProvider) {

        super(repository, schedulerProvider);
    }

    public void onResetClicked() {
        getNavigator().onResetAction();
    }

    public void onSaveClicked() {
        getNavigator().savePassword();
    }

}
