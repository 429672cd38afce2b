/*
 * Checks that the application's dependency graph gives each listed screen a ViewModelFactory and
 * that this factory builds every listed view model. injectedFactory creates an activity directly,
 * without any lifecycle, has the app's activity injector fill its members, and reads the private
 * viewModelFactory field back by reflection. The first test repeats this for each activity. The
 * second takes one factory and asks it for each view-model class. Under Robolectric, the
 * application object is the manifest's application class, which is why the cast to QuickPlayerApp
 * holds.
 */
package com.britetro.hahaiptv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.home.HomeViewModel;
import com.britetro.hahaiptv.ui.intro.IntroActivity;
import com.britetro.hahaiptv.ui.intro.IntroViewModel;
import com.britetro.hahaiptv.ui.live.LiveActivity;
import com.britetro.hahaiptv.ui.live.LiveViewModel;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoViewModel;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.movies.MoviesViewModel;
import com.britetro.hahaiptv.ui.series.SeriesActivity;
import com.britetro.hahaiptv.ui.series.SeriesViewModel;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel;
import com.britetro.hahaiptv.ui.settings.SettingsActivity;
import com.britetro.hahaiptv.ui.settings.SettingsViewModel;
import com.britetro.hahaiptv.ui.settings.player.PlayerViewModel;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoViewModel;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsViewModel;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.britetro.hahaiptv.ui.vod_exo.VodViewModel;
import com.britetro.hahaiptv.ui.vod_vlc.VlcPlayerViewModel;
import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The dependency graph the application (manifest android:name) builds in onCreate.
@RunWith(RobolectricTestRunner.class)
public class QuickPlayerAppTest {

    /**
     * Each of these must declare its own field named viewModelFactory, or field() throws
     * NoSuchFieldException and the test fails with an error rather than an assertion.
     */
    private static final List<Class<? extends Activity>> ACTIVITIES = Arrays.asList(
            IntroActivity.class, HomeActivity.class, MoviesActivity.class, MovieInfoActivity.class,
            SeriesActivity.class, SeriesInfoActivity.class, LiveActivity.class, VodActivity.class,
            VodVlcActivity.class, SettingsActivity.class);

    /**
     * Includes the settings sub-view models (user info, user settings, player), which have no
     * entry in ACTIVITIES, so only the factory test covers them.
     */
    private static final List<Class<? extends ViewModel>> VIEW_MODELS = Arrays.asList(
            IntroViewModel.class, HomeViewModel.class, MoviesViewModel.class, MovieInfoViewModel.class,
            SeriesViewModel.class, SeriesInfoViewModel.class, SettingsViewModel.class, UserInfoViewModel.class,
            UserSettingsViewModel.class, PlayerViewModel.class, LiveViewModel.class, VodViewModel.class,
            VlcPlayerViewModel.class);

    private static Object field(Object instance, String name) throws Exception {
        // getDeclaredField looks only at the instance's exact class, not its superclasses, so a
        // field inherited from a base activity would not be found.
        Field field = instance.getClass().getDeclaredField(name);
        // The field is private, so access has to be opened before it can be read.
        field.setAccessible(true);
        return field.get(instance);
    }

    private static ViewModelFactory injectedFactory(Class<? extends Activity> activityClass) throws Exception {
        QuickPlayerApp app = (QuickPlayerApp) RuntimeEnvironment.getApplication();
        // newInstance only constructs the activity: onCreate never runs and no layout is inflated,
        // so injection alone decides the field's value.
        Activity activity = activityClass.newInstance();
        // Member injection from the app's graph; this is the step under test, and without it the
        // field stays null.
        app.activityInjector().inject(activity);
        return (ViewModelFactory) field(activity, "viewModelFactory");
    }

    @Test
    public void everyActivityIsInjectedWithTheViewModelFactory() throws Exception {
        for (Class<? extends Activity> activityClass : ACTIVITIES) {
            // The simple class name is the failure message, so a failure names the screen that got
            // no factory.
            assertNotNull(activityClass.getSimpleName(), injectedFactory(activityClass));
        }
    }

    @Test
    public void theInjectedFactoryCreatesEachViewModel() throws Exception {
        // Any injected factory would serve; HomeActivity's is used, and the first test checks that
        // the others get one too.
        ViewModelFactory factory = injectedFactory(HomeActivity.class);

        for (Class<? extends ViewModel> viewModelClass : VIEW_MODELS) {
            // isInstance is false for null as well as for the wrong type, so either fault fails
            // with the view model's name.
            assertTrue(viewModelClass.getSimpleName(), viewModelClass.isInstance(factory.create(viewModelClass)));
        }
    }
}
