/*
 * Loads live categories and channels for the live screen and exposes them, together with the
 * selected channel's short EPG, as LiveData. On construction it fills the database from the panel
 * if no channels are stored; otherwise it reads the categories from the database. Channel lists
 * are then queried per category, per favourites or by search. It also builds timeshift URLs from
 * the last EPG loaded, stores favourite and lock flags per item, and forwards button actions to
 * the LiveView navigator.
 */
package com.britetro.hahaiptv.ui.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.epg.EpgProgram;
import com.britetro.hahaiptv.model.epg.EpgResponse;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.ChannelAction;
import com.britetro.hahaiptv.utils.SchedulerProvider;

import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LiveViewModel extends BaseViewModel<LiveView> {

    private final MutableLiveData<List<ChannelCategory>> categoriesLive = new MutableLiveData<>();
    private final MutableLiveData<List<LiveStream>> channelsLive = new MutableLiveData<>();
    private final MutableLiveData<EpgResponse> epgLive = new MutableLiveData<>();
    /**
     * Stream id that the value in epgLive belongs to. It is set together with epgLive, so
     * buildEpgUrl uses EPG data only for the same channel.
     */
    private String epgStreamId;

    public LiveViewModel(Repository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Loading starts as soon as the view model exists; LiveData keeps the latest value for
        // observers that attach later.
        openChannels();
    }

    public LiveData<List<ChannelCategory>> getCategories() {
        return categoriesLive;
    }

    public LiveData<List<LiveStream>> getChannels() {
        return channelsLive;
    }

    public LiveData<EpgResponse> getEpg() {
        return epgLive;
    }

    // on opening, categories and channels come from the panel the first time, from the database afterwards
    private void openChannels() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .isChannelsEmpty()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(empty -> {
                    // The panel is asked only when no channel is stored; otherwise the stored
                    // categories are shown without a network call.
                    if (empty) {
                        fetchChannels();
                    } else {
                        loadCachedCategories();
                    }
                }, throwable -> setLoading(false)));
    }

    // Reload: the panel's categories and channels replace the stored ones (item settings stay)
    public void loadChannels() {
        // Turns loading on here because fetchChannels does not do so itself.
        setLoading(true);
        fetchChannels();
    }

    private void fetchChannels() {
        // Categories are requested first, then channels. The database changes only after both
        // responses arrive, so a failure in either leaves the stored data as it was.
        getCompositeDisposable().add(getDataManager()
                .getLiveCategories(getDataManager().buildModeRequest("live_cat"))
                .flatMap(categories -> getDataManager()
                        .getLiveStreams(getDataManager().buildModeRequest("live_list"))
                        .map(channels -> {
                            // A FAVORITE entry with id "-1" is put at index 0 so it heads the
                            // stored list. The old categories are cleared before each insert, so
                            // the entry is not duplicated. The list from the panel must accept
                            // add.
                            categories.add(0, new ChannelCategory("-1", "FAVORITE", 0, "", "-1", 0, false, 0));
                            // Clear-then-insert runs on the io thread inside map; the screen is
                            // refreshed from the database only afterwards, in
                            // loadCachedCategories.
                            getDataManager().clearLiveCategories();
                            getDataManager().insertLiveCategories(categories);
                            getDataManager().clearChannels();
                            getDataManager().insertChannels(channels);
                            return channels;
                        }))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(channels -> loadCachedCategories(), throwable -> setLoading(false)));
    }

    private void loadCachedCategories() {
        getCompositeDisposable().add(getDataManager()
                .getLiveCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(categories -> {
                    // The categories are published before refreshGroups, so the screen reads the
                    // new list when asked to redraw.
                    categoriesLive.setValue(categories);
                    setLoading(false);
                    getNavigator().refreshGroups();
                }, throwable -> setLoading(false)));
    }

    // favourite live channels (origin 1)
    public void loadFavoriteChannels() {
        showChannels(getDataManager().getFavoriteChannels());
    }

    public void loadCategoryChannels(String categoryId) {
        showChannels(getDataManager().getChannelsByCategory(categoryId));
    }

    public void searchChannels(String query) {
        showChannels(getDataManager().searchChannels(query));
    }

    /**
     * Errors are ignored, so after a failure channelsLive keeps the previous list.
     */
    private void showChannels(Single<List<LiveStream>> channels) {
        getCompositeDisposable().add(channels
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(channelsLive::setValue, throwable -> {
                }));
    }

    public void loadEpg(String streamId) {
        getCompositeDisposable().add(getDataManager()
                .getShortEpg(getDataManager().getShortEpgParams(streamId), getDataManager().getPlayerApi())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(epg -> {
                    // epgStreamId is set only on success and right before epgLive, so the two stay
                    // matched.
                    epgStreamId = streamId;
                    epgLive.setValue(epg);
                }, throwable -> {
                }));
    }

    // timeshift of the programme on air (from the channel's last EPG), else of the last hour
    public String buildEpgUrl(String streamId, String extension) {
        // Uses the stored time zone if there is one, otherwise the device default; both formats
        // use it, so parsed EPG times and the formatted start agree.
        TimeZone timeZone = getDataManager().getTimeZone() != null
                ? TimeZone.getTimeZone(getDataManager().getTimeZone()) : TimeZone.getDefault();
        SimpleDateFormat epgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ENGLISH);
        epgFormat.setTimeZone(timeZone);
        startFormat.setTimeZone(timeZone);
        long end = System.currentTimeMillis();
        // Default window is the last 60 minutes up to now, which gives a duration of "60".
        long start = end - 60 * 60 * 1000L;
        EpgResponse epg = epgLive.getValue();
        // EPG data is used only if it belongs to this stream and has at least one listing; the
        // first listing supplies the times.
        if (streamId.equals(epgStreamId) && epg != null && epg.getEpgListings() != null
                && !epg.getEpgListings().isEmpty()) {
            EpgProgram program = epg.getEpgListings().get(0);
            try {
                // If the start fails to parse, both defaults stay. If only the end fails, the
                // programme start is kept and the end stays at now.
                start = epgFormat.parse(program.getStart()).getTime();
                end = epgFormat.parse(program.getEnd()).getTime();
            } catch (ParseException ignored) {
            }
        }
        // Whole minutes, rounded down. A programme from 20:00:00 to 21:30:00 gives "90" and a
        // start text ending in ":20-00".
        String duration = String.valueOf((end - start) / 60000L);
        return getDataManager().buildTimeshiftUrl(streamId, startFormat.format(new Date(start)), duration, extension);
    }

    public void setChannelFlag(ChannelAction channelAction, boolean flag, String id, int type) {
        // hasItemSetting is called directly on the calling thread, before any subscription starts.
        if (getDataManager().hasItemSetting(id, type)) {
            getCompositeDisposable().add(getDataManager()
                    .getItemSetting(id, type)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(channelStatus -> {
                        // Only FAVORITE and LOCK change a flag; any other action returns before
                        // updateItemSetting and leaves the row as it was.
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
                        // The stored row is written back with only the chosen flag changed; the
                        // other flag keeps its stored value.
                        getDataManager().updateItemSetting(channelStatus);
                    }, throwable -> {
                    }));
        } else {
            // New row with both flags off, then only the chosen flag is set; locking a new item
            // therefore stores favourite as false.
            ChannelStatus status = new ChannelStatus(id, 0, false, false, type);
            switch (channelAction) {
                case FAVORITE:
                    status.setFavorite(flag);
                    break;
                case LOCK:
                    status.setLocked(flag);
                    break;
                default:
                    // Any other action returns before insertItemSetting, so no row is created.
                    return;
            }
            getDataManager().insertItemSetting(status);
        }
    }

    /**
     * Only asks the screen to reload its channel list; nothing is fetched here.
     */
    public void reloadChannels() {
        getNavigator().refreshChannels();
    }

    public void openSearch() {
        getNavigator().openSearch();
    }

    public void showTrackSelection() {
        getNavigator().showTrackSelection();
    }

    public void switchAspectRatio() {
        getNavigator().switchAspectRatio();
    }
}
