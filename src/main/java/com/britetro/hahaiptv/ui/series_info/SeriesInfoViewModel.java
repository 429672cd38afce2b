/*
 * Loads a series' season data from the repository and stores per-item favorite and lock flags.
 * loadSeasons runs the series_info request on the io scheduler, delivers on the ui scheduler, and
 * publishes the result to both an ObservableField and a LiveData. updateFlag edits the existing
 * setting record for an id and type, or creates one with both flags false, and then applies the
 * requested change. notifyFavoriteClicked forwards to the navigator.
 */
package com.britetro.hahaiptv.ui.series_info;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.vod.VodDetails;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class SeriesInfoViewModel extends BaseViewModel<SeriesInfoView> {
    /**
     * Holds the same VodDetails as seasonData, in data-binding form.
     */
    private final ObservableField<VodDetails> observableSeasons = new ObservableField<>();
    private final MutableLiveData<VodDetails> seasonData = new MutableLiveData<>();
    public SeriesInfoViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public ObservableField<VodDetails> getObservableSeasons() {
        return observableSeasons;
    }
    public LiveData<VodDetails> getSeasonData() {
        return seasonData;
    }
    public void loadSeasons(String id) {
        setLoading(true);
        getCompositeDisposable().add(
                getDataManager().getSeriesInfo(getDataManager().buildSeriesRequest("series_info",id))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(vodDetails -> {
                            // A null result leaves both holders unchanged but still clears
                            // loading.
                            if (vodDetails != null) {
                                observableSeasons.set(vodDetails);
                                setSeasonData(vodDetails);
                            }
                            setLoading(false);
                        }, error -> setLoading(false)));
    }
    public void notifyFavoriteClicked() {
        getNavigator().onFavoriteClick();
    }
    public void setSeasonData(VodDetails seasonData) {
        this.seasonData.setValue(seasonData);
    }
    public void updateFlag(ChannelAction channelAction, boolean flag, String id, int type) {
        // An existing record is read asynchronously, changed in memory and written back, so the
        // caller returns before the write happens.
        if (getDataManager().hasItemSetting(id, type)) {
            getCompositeDisposable().add(getDataManager().getItemSetting(id, type)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(settings -> {
                        switch (channelAction) {
                            case FAVORITE:
                                settings.setFavorite(flag);
                                break;
                            case LOCK:
                                settings.setLocked(flag);
                                break;
                            // Actions other than FAVORITE and LOCK change nothing and skip the
                            // write.
                            default:
                                return;
                        }
                        getDataManager().updateItemSetting(settings);
                    }, throwable -> {}));
        } else {
            // A new record starts with 0 and both flags false, so only the requested flag differs.
            // For example, FAVORITE with true gives a record with favorite set and lock off.
            ChannelStatus channelStatus = new ChannelStatus(id, 0, false, false, type);
            switch (channelAction) {
                case FAVORITE:
                    channelStatus.setFavorite(flag);
                    break;
                case LOCK:
                    channelStatus.setLocked(flag);
                    break;
                default:
                    return;
            }
            getDataManager().insertItemSetting(channelStatus);
        }
    }
}
