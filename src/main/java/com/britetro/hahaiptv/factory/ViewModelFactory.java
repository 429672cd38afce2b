/*
 * Builds every screen's ViewModel from one shared Repository and SchedulerProvider, picking the
 * class to construct by testing the requested type against a fixed list. The Android
 * ViewModelProvider calls create only when its store holds no instance for that key, so each call
 * here yields a fresh object that then lives as long as that store.
 */
package com.britetro.hahaiptv.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.ui.home.HomeViewModel;
import com.britetro.hahaiptv.ui.intro.IntroViewModel;
import com.britetro.hahaiptv.ui.live.LiveViewModel;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoViewModel;
import com.britetro.hahaiptv.ui.movies.MoviesViewModel;
import com.britetro.hahaiptv.ui.series.SeriesViewModel;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel;
import com.britetro.hahaiptv.ui.settings.SettingsViewModel;
import com.britetro.hahaiptv.ui.settings.player.PlayerViewModel;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoViewModel;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsViewModel;
import com.britetro.hahaiptv.ui.vod_exo.VodViewModel;
import com.britetro.hahaiptv.ui.vod_vlc.VlcPlayerViewModel;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Shared by reference with every ViewModel this factory creates, so all screens see the same
     * repository.
     */
    private final Repository repository;
    private final SchedulerProvider schedulerProvider;

    public ViewModelFactory(Repository repository, SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each branch asks whether the requested class is the candidate or a supertype of it, not the
     * other way round. Asking for HomeViewModel fails the first test and matches the second. A
     * request for a common base type, such as ViewModel itself, already matches the first test and
     * returns an IntroViewModel, so the order of these branches decides such requests.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> aClass) {

        if (aClass.isAssignableFrom(IntroViewModel.class)) {
            return (T) new IntroViewModel(repository, schedulerProvider);
        }


        if (aClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(repository, schedulerProvider);
        }

        if (aClass.isAssignableFrom(MoviesViewModel.class)) {
            return (T) new MoviesViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(MovieInfoViewModel.class)) {
            return (T) new MovieInfoViewModel(repository, schedulerProvider);
        }

        if (aClass.isAssignableFrom(SeriesViewModel.class)) {
            return (T) new SeriesViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(SeriesInfoViewModel.class)) {
            return (T) new SeriesInfoViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(UserSettingsViewModel.class)) {
            return (T) new UserSettingsViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(repository, schedulerProvider);
        }

        if (aClass.isAssignableFrom(LiveViewModel.class)) {
            return (T) new LiveViewModel(repository, schedulerProvider);
        }

        if (aClass.isAssignableFrom(VodViewModel.class)) {
            return (T) new VodViewModel(repository, schedulerProvider);
        }
        if (aClass.isAssignableFrom(VlcPlayerViewModel.class)) {
            return (T) new VlcPlayerViewModel(repository, schedulerProvider);
        }


        // Reached for any requested class that is neither a listed ViewModel nor a supertype of
        // one, for example a ViewModel subclass added without a branch above.
        throw new IllegalArgumentException("Unknown ViewModel class: " + aClass.getName());
    }

}
