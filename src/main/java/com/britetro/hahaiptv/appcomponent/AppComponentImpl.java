/*
 * Assembles the application's object graph and injects it into the application and its screens.
 * The builder requires an Application. initialize then wires providers from the Context through
 * the database, settings and repository to one cached view-model factory. QuickPlayerApp receives
 * a dispatching injector keyed by activity class. When an activity is injected, that injector
 * takes a fresh builder for its class, seeds it with the activity and builds a small subcomponent
 * that hands over the shared view-model factory. The settings activity's subcomponent also carries
 * a second dispatching injector for three fragment classes, which read the same cached factory.
 */
package com.britetro.hahaiptv.appcomponent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.britetro.hahaiptv.QuickPlayerApp;
import com.britetro.hahaiptv.QuickPlayerApp_MembersInjector;
import com.britetro.hahaiptv.data.local.db.AppDatabase;
import com.britetro.hahaiptv.activitycomponent.HomeActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.IntroActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.LiveActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.MovieInfoActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.MoviesActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.SeriesActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.SeriesInfoActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.SettingsActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.VodActivitySubcomponent;
import com.britetro.hahaiptv.activitycomponent.VodVlcActivitySubcomponent;
import com.britetro.hahaiptv.ui.home.HomeActivity;
import com.britetro.hahaiptv.ui.home.HomeActivity_MembersInjector;
import com.britetro.hahaiptv.ui.intro.IntroActivity;
import com.britetro.hahaiptv.ui.intro.IntroActivity_MembersInjector;
import com.britetro.hahaiptv.ui.live.LiveActivity;
import com.britetro.hahaiptv.ui.live.LiveActivity_MembersInjector;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoActivity_MembersInjector;
import com.britetro.hahaiptv.ui.movies.MoviesActivity;
import com.britetro.hahaiptv.ui.movies.MoviesActivity_MembersInjector;
import com.britetro.hahaiptv.ui.series.SeriesActivity;
import com.britetro.hahaiptv.ui.series.SeriesActivity_MembersInjector;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity;
import com.britetro.hahaiptv.ui.series_info.SeriesInfoActivity_MembersInjector;
import com.britetro.hahaiptv.ui.settings.SettingsActivity;
import com.britetro.hahaiptv.ui.settings.SettingsActivity_MembersInjector;
import com.britetro.hahaiptv.ui.settings.player.PlayerFragment;
import com.britetro.hahaiptv.ui.settings.player.PlayerFragmentSubcomponent;
import com.britetro.hahaiptv.ui.settings.player.PlayerFragment_MembersInjector;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoFragment;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoFragmentSubcomponent;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoFragment_MembersInjector;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsFragment;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsFragmentSubcomponent;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsFragment_MembersInjector;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity;
import com.britetro.hahaiptv.ui.vod_exo.VodActivity_MembersInjector;
import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity;
import com.britetro.hahaiptv.ui.vod_vlc.VodVlcActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so this class adds no caching around what it supplies. Whether
   * each get() builds a new object depends on the factory itself. Its only consumer is
   * viewModelFactoryProvider.
   */
  private com.britetro.hahaiptv.di.module.DeviceUtilsFactory deviceUtilsFactoryProvider;

  /**
   * Supplies the preference name read by sharedPrefSettingsFactoryProvider. It is uncached here.
   */
  private com.britetro.hahaiptv.di.module.SharedPrefNameFactory sharedPrefNameFactoryProvider;

  /**
   * Combines contextProvider and the preference name. Its result is cached one level up by
   * settingsProvider, not here.
   */
  private com.britetro.hahaiptv.settings.SharedPrefSettingsFactory sharedPrefSettingsFactoryProvider;

  /**
   * Wraps the exact Application given to the builder. contextProvider, and through it the database
   * and settings, derive from this root.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck, so the database and the preference settings are both built against
   * the same Context object.
   */
  private Provider<Context> contextProvider;

  private Provider<com.britetro.hahaiptv.remote.ApiHelper> provideApiHelperProvider;

  /**
   * Supplies the database name that AppDatabaseFactory combines with contextProvider.
   */
  private com.britetro.hahaiptv.di.module.DatabaseNameFactory databaseNameFactoryProvider;

  /**
   * Cached, so the first get() creates the database and every later get() returns that same object
   * to the layers built on it.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<com.britetro.hahaiptv.data.local.db.DatabaseApiImpl> databaseApiImplProvider;

  /**
   * Derived from the cached databaseApiImplProvider and cached again. Consumers typed against
   * DatabaseApi get one stable object per component.
   */
  private Provider<com.britetro.hahaiptv.data.local.db.DatabaseApi> databaseApiProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.britetro.hahaiptv.settings.Settings> settingsProvider;

  /**
   * Concrete repository, fed by five providers. repositoryProvider exposes a Repository derived
   * from it.
   */
  private Provider<com.britetro.hahaiptv.repository.AppRepository> appRepositoryProvider;

  private Provider<com.britetro.hahaiptv.repository.Repository> repositoryProvider;

  /**
   * Cached, so every activity and fragment subcomponent below receives the same ViewModelFactory
   * instance, and through it the same repository.
   */
  private Provider<com.britetro.hahaiptv.factory.ViewModelFactory> viewModelFactoryProvider;

  /**
   * One builder provider per activity class, assigned in initialize. Each get() returns a new
   * builder, so every activity instance gets its own subcomponent.
   */
  private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<IntroActivitySubcomponent.Builder> introActivitySubcomponentBuilderProvider;

  private Provider<SeriesActivitySubcomponent.Builder> seriesActivitySubcomponentBuilderProvider;

  private Provider<SeriesInfoActivitySubcomponent.Builder> seriesInfoActivitySubcomponentBuilderProvider;

  private Provider<MoviesActivitySubcomponent.Builder> moviesActivitySubcomponentBuilderProvider;

  private Provider<MovieInfoActivitySubcomponent.Builder> movieInfoActivitySubcomponentBuilderProvider;

  private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

  private Provider<VodVlcActivitySubcomponent.Builder> vodVlcActivitySubcomponentBuilderProvider;

  private Provider<LiveActivitySubcomponent.Builder> liveActivitySubcomponentBuilderProvider;

  private Provider<SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  /**
   * Private; a component only comes from AppComponentBuilder.build, which has already rejected a
   * missing Application.
   */
  private AppComponentImpl(AppComponentBuilder appComponentBuilder) {
    initialize(appComponentBuilder);
  }

  /**
   * Entry point: set the Application on the returned builder, then call build. Skipping
   * setApplication makes build throw.
   */
  public static Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new DispatchingAndroidInjector is built on each call. The string-keyed map is empty, so
   * lookups rely only on the class-keyed map. It is called once per inject(QuickPlayerApp).
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Maps each of the ten activity classes to its builder provider. An activity whose class is
   * absent gets no subcomponent, so adding an activity needs an entry here, a provider field and
   * its assignment in initialize. The raw Provider casts are needed because a Provider of a
   * specific Builder type does not match the declared value type under Java's invariant generics.
   * The capacity of 10 matches the ten puts.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider)
        .put(SeriesActivity.class, (Provider) seriesActivitySubcomponentBuilderProvider)
        .put(SeriesInfoActivity.class, (Provider) seriesInfoActivitySubcomponentBuilderProvider)
        .put(MoviesActivity.class, (Provider) moviesActivitySubcomponentBuilderProvider)
        .put(MovieInfoActivity.class, (Provider) movieInfoActivitySubcomponentBuilderProvider)
        .put(VodActivity.class, (Provider) vodActivitySubcomponentBuilderProvider)
        .put(VodVlcActivity.class, (Provider) vodVlcActivitySubcomponentBuilderProvider)
        .put(LiveActivity.class, (Provider) liveActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The ten builder providers come first and depend on nothing else, so their position is free.
   * The remaining assignments must stay in dependency order. Each factory receives provider fields
   * as they are at the moment of its create call, so moving, say, the Context assignment below the
   * database assignment would hand AppDatabaseFactory a null contextProvider.
   * viewModelFactoryProvider comes last because it needs both repositoryProvider and
   * deviceUtilsFactoryProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder appComponentBuilder) {
    // get() returns a new, unseeded builder each time. The dispatching injector seeds it with the
    // activity and builds the subcomponent from it.
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.introActivitySubcomponentBuilderProvider = new Provider<IntroActivitySubcomponent.Builder>() {
      @Override
      public IntroActivitySubcomponent.Builder get() {
        return new IntroActivitySubcomponentBuilder();
      }
    };
    this.seriesActivitySubcomponentBuilderProvider = new Provider<SeriesActivitySubcomponent.Builder>() {
      @Override
      public SeriesActivitySubcomponent.Builder get() {
        return new SeriesActivitySubcomponentBuilder();
      }
    };
    this.seriesInfoActivitySubcomponentBuilderProvider = new Provider<SeriesInfoActivitySubcomponent.Builder>() {
      @Override
      public SeriesInfoActivitySubcomponent.Builder get() {
        return new SeriesInfoActivitySubcomponentBuilder();
      }
    };
    this.moviesActivitySubcomponentBuilderProvider = new Provider<MoviesActivitySubcomponent.Builder>() {
      @Override
      public MoviesActivitySubcomponent.Builder get() {
        return new MoviesActivitySubcomponentBuilder();
      }
    };
    this.movieInfoActivitySubcomponentBuilderProvider = new Provider<MovieInfoActivitySubcomponent.Builder>() {
      @Override
      public MovieInfoActivitySubcomponent.Builder get() {
        return new MovieInfoActivitySubcomponentBuilder();
      }
    };
    this.vodActivitySubcomponentBuilderProvider = new Provider<VodActivitySubcomponent.Builder>() {
      @Override
      public VodActivitySubcomponent.Builder get() {
        return new VodActivitySubcomponentBuilder();
      }
    };
    this.vodVlcActivitySubcomponentBuilderProvider = new Provider<VodVlcActivitySubcomponent.Builder>() {
      @Override
      public VodVlcActivitySubcomponent.Builder get() {
        return new VodVlcActivitySubcomponentBuilder();
      }
    };
    this.liveActivitySubcomponentBuilderProvider = new Provider<LiveActivitySubcomponent.Builder>() {
      @Override
      public LiveActivitySubcomponent.Builder get() {
        return new LiveActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
      @Override
      public SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    // Cached. ApiHelperFactory receives appModule plus the provider instance returned by
    // ApiHelperProvider.getInstance(). Only appRepositoryProvider reads it.
    this.provideApiHelperProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.ApiHelperFactory.create(appComponentBuilder.appModule, com.britetro.hahaiptv.remote.ApiHelperProvider.getInstance()));
    // No DoubleCheck is needed: the Application already exists and this provider just returns it.
    this.applicationProvider = InstanceFactory.create(appComponentBuilder.application);
    // Needs applicationProvider, so it must follow that assignment.
    this.contextProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.ContextFactory.create(appComponentBuilder.appModule, applicationProvider));
    this.databaseNameFactoryProvider = com.britetro.hahaiptv.di.module.DatabaseNameFactory.create(appComponentBuilder.appModule);
    // Requires both the name factory and contextProvider assigned above. DoubleCheck turns the
    // factory into a lazily created single instance.
    this.appDatabaseProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.AppDatabaseFactory.create(appComponentBuilder.appModule, databaseNameFactoryProvider, contextProvider));
    // Wraps the cached database; databaseApiProvider then derives the interface-typed object from
    // this provider.
    this.databaseApiImplProvider = DoubleCheck.provider(com.britetro.hahaiptv.data.local.db.DatabaseApiFactory.create(appDatabaseProvider));
    this.databaseApiProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.LocalDaoFactory.create(appComponentBuilder.appModule, databaseApiImplProvider));
    // Cached Gson, shared with the repository.
    this.gsonProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.GsonFactory.create(appComponentBuilder.appModule));
    this.sharedPrefNameFactoryProvider = com.britetro.hahaiptv.di.module.SharedPrefNameFactory.create(appComponentBuilder.appModule);
    // Built after contextProvider and sharedPrefNameFactoryProvider, both of which it takes as
    // arguments.
    this.sharedPrefSettingsFactoryProvider = com.britetro.hahaiptv.settings.SharedPrefSettingsFactory.create(contextProvider, sharedPrefNameFactoryProvider);
    // Caches the settings produced by PrefsHelperFactory from the uncached preference factory.
    this.settingsProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.PrefsHelperFactory.create(appComponentBuilder.appModule, sharedPrefSettingsFactoryProvider));
    // All five inputs (API helper, Context, database API, Gson, settings) are assigned above.
    // Moving this assignment earlier would pass a null provider.
    this.appRepositoryProvider = DoubleCheck.provider(com.britetro.hahaiptv.repository.AppRepositoryFactory.create(provideApiHelperProvider, contextProvider, databaseApiProvider, gsonProvider, settingsProvider));
    this.repositoryProvider = DoubleCheck.provider(com.britetro.hahaiptv.di.module.RepositoryFactory.create(appComponentBuilder.appModule, appRepositoryProvider));
    // Assigned late, but its only reader is viewModelFactoryProvider on the next line, so this
    // position is sufficient.
    this.deviceUtilsFactoryProvider = com.britetro.hahaiptv.di.module.DeviceUtilsFactory.create(appComponentBuilder.appModule);
    // The root of every screen injection. It is the last assignment because nothing here depends
    // on it.
    this.viewModelFactoryProvider = DoubleCheck.provider(com.britetro.hahaiptv.factory.ViewModelFactoryProvider.create(repositoryProvider, deviceUtilsFactoryProvider));
  }

  /**
   * Stores a freshly built activity injector on the application through its members injector. That
   * injector holds the ten builder providers assigned in initialize.
   */
  private QuickPlayerApp injectQuickPlayerApp(QuickPlayerApp instance) {
    QuickPlayerApp_MembersInjector.injectActivityInjector(instance, activityInjector());
    return instance;
  }

  @Override
  public void inject(QuickPlayerApp quickPlayerApp) {
    injectQuickPlayerApp(quickPlayerApp);
  }

  /**
   * Static, so it can exist before any component. Its two fields are read directly by initialize.
   */
  private static final class AppComponentBuilder implements Builder {
    private Application application;

    /**
     * No setter assigns this field, so build always creates a new AppModule.
     */
    private com.britetro.hahaiptv.di.module.AppModule appModule;

    @Override
    public AppComponent build() {
      // Defaults the module so every factory in initialize receives a non-null appModule.
      if (appModule == null) {
        this.appModule = new com.britetro.hahaiptv.di.module.AppModule();
      }
      // Application is mandatory: build fails here, naming android.app.Application, rather than
      // producing a component with a null root.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  
  /**
   * Non-static, because the subcomponent it builds reads the outer viewModelFactoryProvider.
   * seedInstance must be called before build.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeActivitySubcomponent.Builder {
    private HomeActivity homeActivity;

    @Override
    public HomeActivitySubcomponent build() {
      // build without a prior seedInstance fails here, naming HomeActivity.
      if (homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.homeActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no state of its own; injection reads the outer component's cached provider.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder homeActivitySubcomponentBuilder) {

    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Because the provider is cached, this factory is the same instance that every other screen
      // receives.
      HomeActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }
  }

  
  /**
   * Same seed-then-build contract as the other activity builders, for IntroActivity. An unseeded
   * build throws IllegalStateException.
   */
  private final class IntroActivitySubcomponentBuilder extends IntroActivitySubcomponent.Builder {
    private IntroActivity introActivity;

    @Override
    public IntroActivitySubcomponent build() {
      if (introActivity == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroActivity activity) {
      this.introActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Stateless subcomponent; its single injection step supplies the shared view-model factory.
   */
  private final class IntroActivitySubcomponentImpl implements IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(IntroActivitySubcomponentBuilder introActivitySubcomponentBuilder) {

    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(IntroActivity introActivity) {
      injectIntroActivity(introActivity);
    }
  }

  
  /**
   * Builder for SeriesActivity. A null seed throws NullPointerException; a missing seed makes
   * build throw.
   */
  private final class SeriesActivitySubcomponentBuilder extends SeriesActivitySubcomponent.Builder {
    private SeriesActivity seriesActivity;

    @Override
    public SeriesActivitySubcomponent build() {
      if (seriesActivity == null) {
        throw new IllegalStateException(SeriesActivity.class.getCanonicalName() + " must be set");
      }
      return new SeriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesActivity activity) {
      this.seriesActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * Injects only the shared view-model factory into SeriesActivity.
   */
  private final class SeriesActivitySubcomponentImpl implements SeriesActivitySubcomponent {
    private SeriesActivitySubcomponentImpl(SeriesActivitySubcomponentBuilder seriesActivitySubcomponentBuilder) {

    }

    private SeriesActivity injectSeriesActivity(SeriesActivity instance) {
      SeriesActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesActivity seriesActivity) {
      injectSeriesActivity(seriesActivity);
    }
  }

  
  /**
   * Builder for SeriesInfoActivity, keyed under that class in activityInjectorMap.
   */
  private final class SeriesInfoActivitySubcomponentBuilder extends SeriesInfoActivitySubcomponent.Builder {
    private SeriesInfoActivity seriesInfoActivity;

    @Override
    public SeriesInfoActivitySubcomponent build() {
      if (seriesInfoActivity == null) {
        throw new IllegalStateException(SeriesInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new SeriesInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeriesInfoActivity activity) {
      this.seriesInfoActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * Subcomponent whose injection gives SeriesInfoActivity the component-wide view-model factory.
   */
  private final class SeriesInfoActivitySubcomponentImpl implements SeriesInfoActivitySubcomponent {
    private SeriesInfoActivitySubcomponentImpl(SeriesInfoActivitySubcomponentBuilder seriesInfoActivitySubcomponentBuilder) {

    }

    private SeriesInfoActivity injectSeriesInfoActivity(SeriesInfoActivity instance) {
      SeriesInfoActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SeriesInfoActivity seriesInfoActivity) {
      injectSeriesInfoActivity(seriesInfoActivity);
    }
  }

  
  /**
   * Builder for MoviesActivity. A fresh one comes from moviesActivitySubcomponentBuilderProvider
   * on each get().
   */
  private final class MoviesActivitySubcomponentBuilder extends MoviesActivitySubcomponent.Builder {
    private MoviesActivity moviesActivity;

    @Override
    public MoviesActivitySubcomponent build() {
      if (moviesActivity == null) {
        throw new IllegalStateException(MoviesActivity.class.getCanonicalName() + " must be set");
      }
      return new MoviesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoviesActivity activity) {
      this.moviesActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * Stateless. The MoviesActivity injection reads the outer cached provider.
   */
  private final class MoviesActivitySubcomponentImpl implements MoviesActivitySubcomponent {
    private MoviesActivitySubcomponentImpl(MoviesActivitySubcomponentBuilder moviesActivitySubcomponentBuilder) {

    }

    private MoviesActivity injectMoviesActivity(MoviesActivity instance) {
      MoviesActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MoviesActivity moviesActivity) {
      injectMoviesActivity(moviesActivity);
    }
  }

  
  /**
   * Builder for MovieInfoActivity, with the same null and missing-seed checks.
   */
  private final class MovieInfoActivitySubcomponentBuilder extends MovieInfoActivitySubcomponent.Builder {
    private MovieInfoActivity movieInfoActivity;

    @Override
    public MovieInfoActivitySubcomponent build() {
      if (movieInfoActivity == null) {
        throw new IllegalStateException(MovieInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieInfoActivity activity) {
      this.movieInfoActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * Supplies the shared view-model factory to MovieInfoActivity.
   */
  private final class MovieInfoActivitySubcomponentImpl implements MovieInfoActivitySubcomponent {
    private MovieInfoActivitySubcomponentImpl(MovieInfoActivitySubcomponentBuilder movieInfoActivitySubcomponentBuilder) {

    }

    private MovieInfoActivity injectMovieInfoActivity(MovieInfoActivity instance) {
      MovieInfoActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MovieInfoActivity movieInfoActivity) {
      injectMovieInfoActivity(movieInfoActivity);
    }
  }

  /**
   * Builder for VodActivity, from the vod_exo package. It is registered under VodActivity.class.
   */
  private final class VodActivitySubcomponentBuilder extends VodActivitySubcomponent.Builder {
    private VodActivity vodActivity;

    @Override
    public VodActivitySubcomponent build() {
      if (vodActivity == null) {
        throw new IllegalStateException(VodActivity.class.getCanonicalName() + " must be set");
      }
      return new VodActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VodActivity activity) {
      this.vodActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * VodActivity gets the same view-model factory instance as every other screen.
   */
  private final class VodActivitySubcomponentImpl implements VodActivitySubcomponent {
    private VodActivitySubcomponentImpl(VodActivitySubcomponentBuilder vodActivitySubcomponentBuilder) {

    }

    private VodActivity injectVodActivity(VodActivity instance) {
      VodActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VodActivity vodActivity) {
      injectVodActivity(vodActivity);
    }
  }

  
  /**
   * Builder for VodVlcActivity, a separate map key from VodActivity, so each of the two player
   * activities is resolved independently.
   */
  private final class VodVlcActivitySubcomponentBuilder extends VodVlcActivitySubcomponent.Builder {
    private VodVlcActivity vodVlcActivity;

    @Override
    public VodVlcActivitySubcomponent build() {
      if (vodVlcActivity == null) {
        throw new IllegalStateException(VodVlcActivity.class.getCanonicalName() + " must be set");
      }
      return new VodVlcActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VodVlcActivity activity) {
      this.vodVlcActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * Stateless subcomponent for VodVlcActivity.
   */
  private final class VodVlcActivitySubcomponentImpl implements VodVlcActivitySubcomponent {
    private VodVlcActivitySubcomponentImpl(VodVlcActivitySubcomponentBuilder vodVlcActivitySubcomponentBuilder) {

    }

    private VodVlcActivity injectVodVlcActivity(VodVlcActivity instance) {
      VodVlcActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VodVlcActivity vodVlcActivity) {
      injectVodVlcActivity(vodVlcActivity);
    }
  }

  
  /**
   * Builder for LiveActivity, with the same checks as the other activity builders.
   */
  private final class LiveActivitySubcomponentBuilder extends LiveActivitySubcomponent.Builder {
    private LiveActivity liveActivity;

    @Override
    public LiveActivitySubcomponent build() {
      if (liveActivity == null) {
        throw new IllegalStateException(LiveActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveActivity activity) {
      this.liveActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * LiveActivity receives only the shared view-model factory.
   */
  private final class LiveActivitySubcomponentImpl implements LiveActivitySubcomponent {
    private LiveActivitySubcomponentImpl(LiveActivitySubcomponentBuilder liveActivitySubcomponentBuilder) {

    }

    private LiveActivity injectLiveActivity(LiveActivity instance) {
      LiveActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LiveActivity liveActivity) {
      injectLiveActivity(liveActivity);
    }
  }

  /**
   * Builder for SettingsActivity. Unlike the others, the subcomponent it builds sets up its own
   * fragment builders in its constructor.
   */
  private final class SettingsActivitySubcomponentBuilder extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity settingsActivity;

    @Override
    public SettingsActivitySubcomponent build() {
      if (settingsActivity == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      this.settingsActivity = Preconditions.checkNotNull(activity);
    }
  }

  
  /**
   * The only activity subcomponent with state of its own: three fragment builder providers. The
   * fragment subcomponents are inner classes here, so they are built only through a settings
   * activity's fragment injector, yet they still reach the outer component's view-model factory.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    private Provider<UserInfoFragmentSubcomponent.Builder> userInfoFragmentSubcomponentBuilderProvider;

    private Provider<UserSettingsFragmentSubcomponent.Builder> userSettingsFragmentSubcomponentBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run in the constructor, before injectSettingsActivity builds the fragment
     * map; otherwise that map would receive null providers.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder settingsActivitySubcomponentBuilder) {


      initialize(settingsActivitySubcomponentBuilder);
    }

    /**
     * Built anew on each call, once per settings activity injection. Its string-keyed map is
     * empty, as in the activity injector.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Keys are androidx Fragment subclasses. A fragment class not listed among these three has no
     * subcomponent here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentBuilderProvider)
          .put(UserSettingsFragment.class, (Provider) userSettingsFragmentSubcomponentBuilderProvider)
          .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each provider returns a new builder per call, so each fragment instance gets its own
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder settingsActivitySubcomponentBuilder) {
      this.userInfoFragmentSubcomponentBuilderProvider = new Provider<UserInfoFragmentSubcomponent.Builder>() {
        @Override
        public UserInfoFragmentSubcomponent.Builder get() {
          return new UserInfoFragmentSubcomponentBuilder();
        }
      };
      this.userSettingsFragmentSubcomponentBuilderProvider = new Provider<UserSettingsFragmentSubcomponent.Builder>() {
        @Override
        public UserSettingsFragmentSubcomponent.Builder get() {
          return new UserSettingsFragmentSubcomponentBuilder();
        }
      };
      this.playerFragmentSubcomponentBuilderProvider = new Provider<PlayerFragmentSubcomponent.Builder>() {
        @Override
        public PlayerFragmentSubcomponent.Builder get() {
          return new PlayerFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The activity receives its own fragment injector and the same cached view-model factory that
     * other screens get.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      SettingsActivity_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Seed-then-build builder for UserInfoFragment. A null seed throws NullPointerException; a
     * missing seed makes build throw IllegalStateException.
     */
    private final class UserInfoFragmentSubcomponentBuilder extends UserInfoFragmentSubcomponent.Builder {
      private UserInfoFragment userInfoFragment;

      @Override
      public UserInfoFragmentSubcomponent build() {
        if (userInfoFragment == null) {
          throw new IllegalStateException(UserInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new UserInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserInfoFragment fragment) {
        this.userInfoFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserInfoFragmentSubcomponentImpl implements UserInfoFragmentSubcomponent {
      private UserInfoFragmentSubcomponentImpl(UserInfoFragmentSubcomponentBuilder userInfoFragmentSubcomponentBuilder) {

      }

      /**
       * Reaches viewModelFactoryProvider through two levels of inner class, so fragments get the
       * same factory instance as the activities.
       */
      private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
        UserInfoFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(UserInfoFragment userInfoFragment) {
        injectUserInfoFragment(userInfoFragment);
      }
    }

    /**
     * Builder for UserSettingsFragment, with the same checks as the other fragment builders.
     */
    private final class UserSettingsFragmentSubcomponentBuilder extends UserSettingsFragmentSubcomponent.Builder {
      private UserSettingsFragment userSettingsFragment;

      @Override
      public UserSettingsFragmentSubcomponent build() {
        if (userSettingsFragment == null) {
          throw new IllegalStateException(UserSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserSettingsFragment fragment) {
        this.userSettingsFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserSettingsFragmentSubcomponentImpl implements UserSettingsFragmentSubcomponent {
      private UserSettingsFragmentSubcomponentImpl(UserSettingsFragmentSubcomponentBuilder userSettingsFragmentSubcomponentBuilder) {

      }

      /**
       * Supplies the app-wide cached view-model factory to UserSettingsFragment.
       */
      private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
        UserSettingsFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(UserSettingsFragment userSettingsFragment) {
        injectUserSettingsFragment(userSettingsFragment);
      }
    }

    /**
     * Builder for PlayerFragment. A fresh one is returned by each get() of
     * playerFragmentSubcomponentBuilderProvider.
     */
    private final class PlayerFragmentSubcomponentBuilder extends PlayerFragmentSubcomponent.Builder {
      private PlayerFragment playerFragment;

      @Override
      public PlayerFragmentSubcomponent build() {
        if (playerFragment == null) {
          throw new IllegalStateException(PlayerFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PlayerFragment fragment) {
        this.playerFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PlayerFragmentSubcomponentImpl implements PlayerFragmentSubcomponent {
      private PlayerFragmentSubcomponentImpl(PlayerFragmentSubcomponentBuilder playerFragmentSubcomponentBuilder) {

      }

      /**
       * PlayerFragment gets the same factory instance as its host activity and the other
       * fragments.
       */
      private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
        PlayerFragment_MembersInjector.injectViewModelFactory(instance,viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PlayerFragment playerFragment) {
        injectPlayerFragment(playerFragment);
      }
    }
  }
}
