package com.britetro.hahaiptv.ui.series_info;

import androidx.databinding.k;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.vod.VodDetails;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class SeriesInfoViewModel extends BaseViewModel<SeriesInfoView> {
    private final k<VodDetails> observableSeasons = new k<>();
    private final o<VodDetails> seasonData = new o<>();
    public SeriesInfoViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public k<VodDetails> getObservableSeasons() {
        return observableSeasons;
    }
    public LiveData<VodDetails> getSeasonData() {
        return seasonData;
    }
    public void loadSeasons(String id) {
        setLoading(true);
        getCompositeDisposable().c(
                getDataManager().getSeriesDetails(getDataManager().buildSeriesRequest("series_info",id))
                        .i(getSchedulerProvider().getIoScheduler())
                        .f(getSchedulerProvider().getUiScheduler())
                        .g(vodDetails -> {
                            if (vodDetails != null) {
                                observableSeasons.g(vodDetails);
                                setSeasonData(vodDetails);
                            }
                            setLoading(false);
                        }, error -> setLoading(false)));
        setLoading(false);
    }
    public void notifyFavoriteClicked() {
        getNavigator().onFavoriteClick();
    }
    public void setSeasonData(VodDetails seasonData) {
        this.seasonData.j(seasonData);
    }
    public void setFavorite(ChannelAction type, boolean mode, String id, int from) {
        boolean hasItemSetting = getDataManager().hasItemSetting(id, from);
        if (hasItemSetting) {
            getCompositeDisposable().c(getDataManager().getItemSetting(id, from)
                    .i(getSchedulerProvider().getIoScheduler())
                    .f(getSchedulerProvider().getUiScheduler())
                    .g(settings -> {
                        switch (type) {
                            case FAVORITE:
                                settings.setFavorite(mode);
                                break;
                            case LOCK:
                                settings.setLocked(mode);
                                break;
                            default:
                                return;
                        }
                        getDataManager().updateItemSetting(settings);
                    }, throwable -> {}));
        } else {
            ChannelStatus channelStatus = new ChannelStatus(id, 0, false, false, from);
            switch (type) {
                case FAVORITE:
                    channelStatus.setFavorite(mode);
                    break;
                case LOCK:
                    channelStatus.setLocked(mode);
                    break;
                default:
                    return;
            }
            getDataManager().insertItemSetting(channelStatus);
        }
    }
}
