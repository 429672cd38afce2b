/*
 * Loads one movie's details for MovieInfoActivity and stores its favorite flag. loadInfo fetches
 * on the io scheduler, switches to the ui scheduler, and publishes the first returned item both to
 * an ObservableField and to LiveData. toggleFavorite and play only forward to the navigator, which
 * the activity sets. updateFlag writes the per-item setting, either by updating an existing record
 * or by inserting a new one.
 */
package com.britetro.hahaiptv.ui.movie_info;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.SeriesInfo;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class MovieInfoViewModel extends BaseViewModel<MovieInfoView> {

    private final ObservableField<SeriesInfo> infoObservable = new ObservableField<>();
    private final MutableLiveData<SeriesInfo> infoLive = new MutableLiveData<>();

    public MovieInfoViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public LiveData<SeriesInfo> getInfoLive() {
        return infoLive;
    }

    public ObservableField<SeriesInfo> getInfoObservable() {
        return infoObservable;
    }

    /**
     * Only the first element of the returned list is used. A null list publishes nothing, and both
     * success and error clear the loading flag.
     */
    public void loadInfo(String id) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getMovieInfo(getDataManager().buildMovieRequest("movies_info", id))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(infos -> {
                    if (infos != null) {
                        // infoObservable and infoLive receive the same item: the first is for data
                        // binding, the second for the activity's observer.
                        infoObservable.set(infos.get(0));
                        setInfo(infos.get(0));
                    }
                    setLoading(false);
                }, throwable -> setLoading(false)));

    }

    public void toggleFavorite() {
        getNavigator().onFavoriteClicked();
    }

    public void play() {
        getNavigator().onPlayClicked();
    }

    public void setInfo(SeriesInfo info) {
        infoLive.setValue(info);
    }

    /**
     * The setting is keyed by id and type. When one exists, it is read asynchronously, changed and
     * written back, and a failed read is dropped silently. Only FAVORITE and LOCK change anything;
     * any other action returns before a write.
     */
    public void updateFlag(ChannelAction channelAction, boolean flag, String id, int type) {
        if (getDataManager().hasItemSetting(id, type)) {
            getCompositeDisposable().add(getDataManager()
                    .getItemSetting(id, type)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(channelStatus -> {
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
                        getDataManager().updateItemSetting(channelStatus);
                    }, throwable -> {
                    }));
        } else {
            // A new record starts with both flags false, so only the flag named by channelAction
            // can end up true.
            ChannelStatus status = new ChannelStatus(id, 0, false, false, type);
            switch (channelAction) {
                case FAVORITE:
                    status.setFavorite(flag);
                    break;
                case LOCK:
                    status.setLocked(flag);
                    break;
                default:
                    return;
            }
            getDataManager().insertItemSetting(status);
        }
    }
}
