/*
 * View model for the player page; it only forwards its constructor arguments, and PlayerFragment
 * reads settings through getDataManager.
 */
package com.britetro.hahaiptv.ui.settings.player;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class PlayerViewModel extends BaseViewModel {

    public PlayerViewModel(Repository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);

    }
}
