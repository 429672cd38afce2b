/*
 * Checks the Repository against a PanelServer started fresh for each test, with the repository
 * built by hand from the same Dagger factories the app graph uses for context, database, DAO,
 * settings, ApiHelper and Gson. Each test sets an activation code or credentials, sends a mode
 * request, and blocks on the returned single with blockingGet so no looper idling is needed. The
 * test then checks the fields the panel sends back. Only the EPG test needs an extra step: it
 * saves the login's account first so the player API and credentials are in place.
 */
package com.britetro.hahaiptv.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.britetro.hahaiptv.data.local.db.AppDatabase;
import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.data.local.db.DatabaseApiFactory;
import com.britetro.hahaiptv.di.module.ApiHelperFactory;
import com.britetro.hahaiptv.di.module.AppDatabaseFactory;
import com.britetro.hahaiptv.di.module.AppModule;
import com.britetro.hahaiptv.di.module.DatabaseNameFactory;
import com.britetro.hahaiptv.di.module.GsonFactory;
import com.britetro.hahaiptv.di.module.LocalDaoFactory;
import com.britetro.hahaiptv.di.module.PrefsHelperFactory;
import com.britetro.hahaiptv.di.module.RepositoryFactory;
import com.britetro.hahaiptv.di.module.SharedPrefNameFactory;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.auth.AuthResponse;
import com.britetro.hahaiptv.model.epg.EpgProgram;
import com.britetro.hahaiptv.model.epg.EpgResponse;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.remote.ApiHelperProvider;
import com.britetro.hahaiptv.settings.Settings;
import com.britetro.hahaiptv.settings.SharedPrefSettingsFactory;
import com.britetro.hahaiptv.stub.PanelServer;

import dagger.internal.DoubleCheck;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's chain to the panel: Repository (built as the dependency graph builds it) -> AppApiHelper ->
// Fast Android Networking stand-in -> stand-in panel server.
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryPanelTest {

    /**
     * Handle returned by PanelServer.start, kept so tests can compare the panel's base URL with
     * what the login reports.
     */
    private PanelServer panel;
    private Repository repository;

    @Before
    public void setUp() throws Exception {
        panel = PanelServer.start();
        final Context context = RuntimeEnvironment.getApplication();
        Provider<Context> contextProvider = () -> context;
        AppModule module = new AppModule();
        // DoubleCheck memoises the factory, so every DAO lookup in this test shares one
        // AppDatabase, as a scoped binding would; a bare factory would build a new database on
        // each get().
        Provider<AppDatabase> database = DoubleCheck.provider(
                AppDatabaseFactory.create(module, DatabaseNameFactory.create(module), contextProvider));
        Provider<DatabaseApi> localDao = LocalDaoFactory.create(module, DatabaseApiFactory.create(database));
        Provider<Settings> settings = PrefsHelperFactory.create(module,
                SharedPrefSettingsFactory.create(contextProvider, SharedPrefNameFactory.create(module)));
        // The ApiHelper comes from ApiHelperProvider's shared instance rather than from a factory
        // built here.
        Provider<ApiHelper> api = ApiHelperFactory.create(module, ApiHelperProvider.getInstance());
        // get() runs once, so all calls in a test go through this one Repository and see the code
        // or credentials set on it.
        repository = RepositoryFactory.create(module, AppRepositoryFactory.create(api, contextProvider, localDao,
                GsonFactory.create(module), settings)).get();
    }

    @After
    public void tearDown() {
        // Static stop pairs with the static start in setUp, so no server outlives its test.
        PanelServer.stop();
    }

    /**
     * Builds a request in "login" mode from whatever code or credentials the repository holds, and
     * waits for the panel's answer.
     */
    private AuthResponse login() {
        return repository.login(repository.buildModeRequest("login")).blockingGet();
    }

    @Test
    public void loginWithGoodCodeReturnsTheAccount() {
        repository.setActiveCode("12345678");

        AuthResponse account = login();

        assertEquals("demo", account.getUsername());
        assertEquals("demo1234", account.getPassword());
        // The panel reports its own base URL as the account host, so the two must match exactly.
        assertEquals(panel.getBaseUrl(), account.getHost());
    }

    @Test
    public void loginWithWrongCodeIsRefused() {
        repository.setActiveCode("11112222");

        AuthResponse refused = login();

        // A refusal arrives as an ordinary response with status 0 and a message, not as an error,
        // so blockingGet returns instead of throwing.
        assertEquals(Integer.valueOf(0), refused.getStatus());
        assertEquals("Invalid activation code", refused.getMessage());
    }

    @Test
    public void withoutSavedCodeTheLoginSendsUserAndPassword() {
        // With no saved code, the login request carries the username and password instead; the
        // panel echoing "family" shows they were sent.
        repository.setActiveCode(null);
        repository.setUsername("family");
        repository.setPassword("family99");

        assertEquals("family", login().getUsername());
    }

    @Test
    public void movieListModeReturnsTheCatalogMovies() {
        repository.setActiveCode("12345678");

        List<Movie> movies = repository.getLatestMovies(repository.buildModeRequest("movies_list")).blockingGet();

        // The catalog holds six movies, and the one with id 101 comes first.
        assertEquals(6, movies.size());
        assertEquals("101", movies.get(0).getMovieId());
        assertEquals("Steel Horizon", movies.get(0).getStreamDisplayName());
    }

    @Test
    public void shortEpgReturnsListingsWithBase64Titles() {
        repository.setActiveCode("12345678");
        AuthResponse account = login();
        // Stores the login result so that getPlayerApi and the EPG params built below carry the
        // account's host and credentials.
        repository.saveAccount(account.getMessage(), account.getExpire(), account.getUserAgent(), account.getPlayerApi(),
                account.getHost(), account.getUsername(), account.getPassword(), account.getEpgApi(), account.getTimezone());

        EpgResponse epg = repository.getShortEpg(repository.getShortEpgParams("301"), repository.getPlayerApi())
                .blockingGet();

        assertNotNull(epg.getEpgListings());
        assertTrue(epg.getEpgListings().size() >= 2);
        for (EpgProgram programme : epg.getEpgListings()) {
            // The panel sends programme titles Base64-encoded, so each one is decoded before the
            // check; the decoded title is the failure message.
            String title = new String(Base64.decode(programme.getTitle(), Base64.DEFAULT));
            assertTrue(title, Arrays.asList("Morning Headlines", "Business Today", "World Report").contains(title));
        }
    }
}
