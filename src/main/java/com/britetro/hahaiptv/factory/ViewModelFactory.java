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

    private final Repository repository;
    private final SchedulerProvider prefs;

    public ViewModelFactory(Repository repository, SchedulerProvider prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> aClass) {

        if (aClass.isAssignableFrom(IntroViewModel.class)) {
            return (T) new IntroViewModel(repository, prefs);
        }


        if (aClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(repository, prefs);
        }

        if (aClass.isAssignableFrom(MoviesViewModel.class)) {
            return (T) new MoviesViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(MovieInfoViewModel.class)) {
            return (T) new MovieInfoViewModel(repository, prefs);
        }

        if (aClass.isAssignableFrom(SeriesViewModel.class)) {
            return (T) new SeriesViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(SeriesInfoViewModel.class)) {
            return (T) new SeriesInfoViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(UserSettingsViewModel.class)) {
            return (T) new UserSettingsViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(PlayerViewModel.class)) {
            return (T) new PlayerViewModel(repository, prefs);
        }

        if (aClass.isAssignableFrom(LiveViewModel.class)) {
            return (T) new LiveViewModel(repository, prefs);
        }

        if (aClass.isAssignableFrom(VodViewModel.class)) {
            return (T) new VodViewModel(repository, prefs);
        }
        if (aClass.isAssignableFrom(VlcPlayerViewModel.class)) {
            return (T) new VlcPlayerViewModel(repository, prefs);
        }


        throw new IllegalArgumentException("Unknown ViewModel class: " + aClass.getName());
    }

}
