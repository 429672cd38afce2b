/*
 * Tests DatabaseApi against a real database file under Robolectric. openDatabase builds the
 * database and the API before each test, and closeDatabase closes it afterwards. Rows go in
 * through the insert calls, items are marked through setFlag the way the screens mark them, and
 * results are read with blockingGet or blockingFirst, so every check runs synchronously on the
 * test thread. LIVE, MOVIES and SERIES are the origin codes that tie an item_settings_table row to
 * a content table. The migration test instead writes a version 1 file by hand and reopens it.
 */
package com.britetro.hahaiptv.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.britetro.hahaiptv.di.module.AppDatabaseFactory;
import com.britetro.hahaiptv.di.module.AppModule;
import com.britetro.hahaiptv.di.module.DatabaseNameFactory;
import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DatabaseApiImpl on a real Room database (the generated AppDatabase_Impl and DAO impls), opened and joined as the
 * app's Dagger graph does it: AppModule.provideAppDatabase (with its migrations) through AppDatabaseFactory, and
 * DatabaseApiFactory.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseApiImplTest {
    /**
     * Origin values stored with each item setting; a setting is looked up by entity id and origin
     * together, so the same id can be marked separately under each origin.
     */
    private static final int LIVE = 1;
    private static final int MOVIES = 3;
    private static final int SERIES = 4;

    private AppDatabase database;
    private DatabaseApi api;

    @Before
    public void openDatabase() {
        AppModule module = new AppModule();
        database = AppDatabaseFactory.provideAppDatabase(module, DatabaseNameFactory.provideDatabaseName(module),
                RuntimeEnvironment.getApplication());
        // get() is called right away, so api is bound to the database this call just opened;
        // calling openDatabase again rebinds both fields.
        api = DatabaseApiFactory.create(() -> database).get();
    }

    @After
    public void closeDatabase() {
        // Closing releases the file, so the migration test can delete and recreate it.
        database.close();
    }

    // --- a version 1 database (before the columns added by AppModule's migrations) is upgraded and kept ---

    @Test
    public void version1DatabaseIsMigratedKeepingChannelsCategoriesAndFavourites() {
        // The database opened before the test is closed first, so its file can be deleted and
        // rewritten by hand.
        database.close();
        Context context = RuntimeEnvironment.getApplication();
        String name = DatabaseNameFactory.provideDatabaseName(new AppModule());
        // Removes the existing file, so the hand-written schema below starts from nothing.
        context.deleteDatabase(name);
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        // Version 1 shapes: live_table has no archive or EPG column, and movie_Cat_table has no
        // lock or count column; the assertions below check what the upgrade leaves in those
        // places.
        v1.execSQL("CREATE TABLE `live_table` (`id` INTEGER NOT NULL, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `streamUrl` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `liveCat_table` (`id` TEXT NOT NULL, `categoryName` TEXT, `categoryType` INTEGER, `categoryIcon` TEXT, `viewOrder` TEXT, `chCount` INTEGER, `isLocked` INTEGER, `parent` INTEGER, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `movie_table` (`id` TEXT NOT NULL, `streamDisplayName` TEXT, `categoryId` TEXT, `streamIcon` TEXT, `backdrop` TEXT, `viewOrder` TEXT, `plot` TEXT, `rating` TEXT, `genre` TEXT, `cast` TEXT, `year` TEXT, `streamUrl` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `movie_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        v1.execSQL("CREATE TABLE `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `catid` TEXT, `iconBig` TEXT, `backdrop` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `seriesCat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        v1.execSQL("CREATE TABLE `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
        // Channel 5 in category 7; the settings row below refers to it by the text '5', while the
        // channel id here is an integer.
        v1.execSQL("INSERT INTO live_table VALUES (5, 'Sport 1', 7, NULL, 1, 'http://tv/live/{user}/{pass}/5.ts')");
        // The FAVORITE row with id '-1', which must still be the first movie category after the
        // upgrade.
        v1.execSQL("INSERT INTO movie_Cat_table VALUES ('-1', 'FAVORITE', '0', '0', '0')");
        // Origin 1 is LIVE, so after the upgrade this row should make channel 5 a favourite.
        v1.execSQL("INSERT INTO item_settings_table (entityId, itemOrder, isFavorite, isLocked, origin) VALUES ('5', 0, 1, 0, 1)");
        // setVersion writes SQLite's user_version, which Room reads as the schema version, so
        // reopening runs the upgrade path from 1.
        v1.setVersion(1);
        v1.close();

        // Reopens through the app's provider, as on a device holding an old file.
        openDatabase();

        List<LiveStream> favourites = api.getFavoriteChannels().blockingGet();
        // The favourite survives, and the join still matches the text '5' to channel 5.
        assertEquals(Arrays.asList(5), streamIds(favourites));
        assertEquals("Sport 1", favourites.get(0).getStreamDisplayName());
        // Channel columns added by the upgrade read as 0 for the old row.
        assertEquals(0, favourites.get(0).getTvArchive());
        assertEquals(0, favourites.get(0).hasEpg);
        MovieCategory favoriteRow = api.getMovieCategories().blockingGet().get(0);
        assertEquals("FAVORITE", favoriteRow.getCategoryName());
        // Category columns added by the upgrade stay null on the old row rather than taking a
        // default.
        assertNull(favoriteRow.getLocked());
        assertNull(favoriteRow.getStreamCount());
    }

    // --- rows written to each table come back through the calls the screens use ---

    @Test
    public void liveChannelsOfACategoryComeBackInViewOrderWithTheirFlags() {
        // Inserted out of view order, with channel 13 in category 8, so the result checks both
        // filtering by category 7 and sorting by viewOrder.
        api.insertChannels(Arrays.asList(
                new LiveStream(12, "News 24", 7, "http://icons/12.png", 2, 1, 1, "http://tv/live/{user}/{pass}/12.ts", 0, 0),
                new LiveStream(11, "Sport 1", 7, "http://icons/11.png", 1, 0, 0, "http://tv/live/{user}/{pass}/11.ts", 0, 0),
                new LiveStream(13, "Kids", 8, null, 1, 0, 0, "http://tv/live/{user}/{pass}/13.ts", 0, 0)));
        // The favourite and lock values asserted below come from these two settings rows.
        setFlag("12", LIVE, true, false);
        setFlag("11", LIVE, false, true);

        // The category id is passed as the string "7", although categoryId is stored as an
        // integer.
        List<LiveStream> channels = api.getChannelsByCategory("7").blockingGet();

        // Channel 13 is excluded, and 11 (viewOrder 1) comes before 12 (viewOrder 2).
        assertEquals(2, channels.size());
        LiveStream first = channels.get(0);
        assertEquals(Integer.valueOf(11), first.getStreamId());
        assertEquals("Sport 1", first.getStreamDisplayName());
        assertEquals(Integer.valueOf(7), first.getCategoryId());
        assertEquals("http://icons/11.png", first.getStreamIcon());
        assertEquals(Integer.valueOf(1), first.viewOrder);
        assertEquals(0, first.getTvArchive());
        assertEquals("http://tv/live/{user}/{pass}/11.ts", first.getStreamUrl());
        assertEquals(0, first.getFavorite());
        assertEquals(1, first.getLocked());
        LiveStream second = channels.get(1);
        assertEquals(Integer.valueOf(12), second.getStreamId());
        assertEquals(1, second.getTvArchive());
        assertEquals(1, second.hasEpg);
        assertEquals(1, second.getFavorite());
        assertEquals(0, second.getLocked());
        // Lower-case "news" finds "News 24", so the search ignores case.
        assertEquals(Arrays.asList(12), streamIds(api.searchChannels("news").blockingGet()));
    }

    @Test
    public void moviesOfACategoryComeBackWithEveryColumn() {
        // m2 is inserted before m1, and m3 sits in category 6, so the expected [m1, m2] shows both
        // the filter and the sort.
        api.insertMovies(Arrays.asList(
                movie("m2", "Second", "5", "2"),
                movie("m1", "First", "5", "1"),
                movie("m3", "Other", "6", "1")));

        List<Movie> movies = api.getMoviesByCategory("5").blockingGet();

        assertEquals(Arrays.asList("m1", "m2"), movieIds(movies));
        Movie m = movies.get(0);
        assertEquals("First", m.getStreamDisplayName());
        assertEquals("5", m.categoryId);
        assertEquals("http://icons/m1.png", m.getStreamIcon());
        assertEquals("http://backdrops/m1.jpg", m.backdrop);
        assertEquals("1", m.viewOrder);
        assertEquals("plot m1", m.plot);
        assertEquals("7.5", m.getRating());
        assertEquals("Drama", m.genre);
        assertEquals("cast m1", m.cast);
        assertEquals("2020", m.year);
        assertEquals("http://tv/movie/m1.mp4", m.streamUrl);
        // "oth" matches only "Other"; neither "First" nor "Second" contains it.
        assertEquals(Arrays.asList("m3"), movieIds(api.searchMovies("oth").blockingGet()));
    }

    @Test
    public void seriesOfACategoryComeBackWithEveryColumn() {
        // Same pattern as movies, except that here the view order is an int.
        api.insertSeries(Arrays.asList(series("s2", "B", "9", 2), series("s1", "A", "9", 1), series("s3", "C", "10", 1)));

        List<MovieDetails> list = api.getSeriesByCategory("9").blockingGet();

        assertEquals(Arrays.asList("s1", "s2"), seriesIds(list));
        MovieDetails s = list.get(0);
        assertEquals("A", s.getTitle());
        assertEquals("http://icons/s1.png", s.getIcon());
        assertEquals("9", s.catid);
        assertEquals("http://icons/s1_big.png", s.iconBig);
        assertEquals("http://backdrops/s1.jpg", s.backdrop);
        assertEquals("Comedy", s.genre);
        assertEquals("plot s1", s.plot);
        assertEquals("cast s1", s.cast);
        assertEquals("8.1", s.getRating());
        assertEquals("director s1", s.director);
        assertEquals("2019-01-01", s.releaseDate);
        assertEquals(1, s.viewOrder);
        // s3 is in category 10, so search is not limited to one category.
        assertEquals(Arrays.asList("s3"), seriesIds(api.searchSeries("C").blockingGet()));
    }

    @Test
    public void itemSettingIsInsertedThenUpdatedInPlace() {
        // Nothing is stored yet, so the first setFlag takes the insert branch.
        assertFalse(api.hasItemSetting("m1", MOVIES));

        setFlag("m1", MOVIES, true, false);
        ChannelStatus stored = api.getItemSetting("m1", MOVIES).blockingGet();
        assertEquals("m1", stored.getEntityId());
        assertEquals(MOVIES, stored.getOrigin());
        assertTrue(stored.isFavorite());
        assertFalse(stored.isLocked());

        // The row now exists, so this call takes the update branch.
        setFlag("m1", MOVIES, false, true);
        ChannelStatus updated = api.getItemSetting("m1", MOVIES).blockingGet();
        // The same row id shows that the update rewrote the existing row instead of adding a
        // second one.
        assertEquals(stored.getId(), updated.getId());
        assertFalse(api.isItemFavorite("m1", MOVIES));
        assertTrue(api.isItemLocked("m1", MOVIES));
        // m1 was only ever marked under MOVIES, so nothing is stored for it under SERIES.
        assertFalse(api.hasItemSetting("m1", SERIES));
    }

    // --- favourites (item_settings_table joined by origin) return only favourited items ---

    @Test
    public void favouriteChannelsAreOnlyTheLiveItemsMarkedFavourite() {
        api.insertChannels(Arrays.asList(
                new LiveStream(1, "A", 7, null, 1, 0, 0, "u1", 0, 0),
                new LiveStream(2, "B", 7, null, 2, 0, 0, "u2", 0, 0),
                new LiveStream(3, "C", 7, null, 3, 0, 0, "u3", 0, 0)));
        // Channel 2 is a favourite, 1 is only locked, and 3 is a favourite under MOVIES, so only 2
        // counts as a favourite channel.
        setFlag("2", LIVE, true, false);
        setFlag("1", LIVE, false, true);
        setFlag("3", MOVIES, true, false);

        assertEquals(Arrays.asList(2), streamIds(api.getFavoriteChannels().blockingGet()));
    }

    @Test
    public void favouriteMoviesAreOnlyTheMoviesMarkedFavourite() {
        api.insertMovies(Arrays.asList(movie("1", "A", "5", "1"), movie("2", "B", "5", "2"), movie("3", "C", "5", "3")));
        // Movie 3 is a favourite, 1 is locked, and 2 is a favourite under SERIES, so the expected
        // result is [3].
        setFlag("3", MOVIES, true, false);
        setFlag("1", MOVIES, false, true);
        setFlag("2", SERIES, true, false);

        // This call takes the origin as an argument; MOVIES is the one that matches the flags set
        // above.
        assertEquals(Arrays.asList("3"), movieIds(api.getFavoriteMovies(MOVIES).blockingGet()));
    }

    @Test
    public void favouriteSeriesAreOnlyTheSeriesMarkedFavourite() {
        api.insertSeries(Arrays.asList(series("1", "A", "9", 1), series("2", "B", "9", 2), series("3", "C", "9", 3)));
        // Series 1 is a favourite, 2 is locked, and 3 is a favourite under LIVE, so the expected
        // result is [1].
        setFlag("1", SERIES, true, false);
        setFlag("2", SERIES, false, true);
        setFlag("3", LIVE, true, false);

        assertEquals(Arrays.asList("1"), seriesIds(api.getFavoriteSeries().blockingGet()));
    }

    // --- category lists keep the FAVORITE row (-1) and the categories that have content ---

    @Test
    public void liveCategoriesKeepFavoriteAndNonEmptyCategories() {
        // -1 is kept although it has no channels, and 9 has none and is dropped; the result is -1,
        // 7, 8, not the order of insertion.
        api.insertLiveCategories(Arrays.asList(
                new ChannelCategory("-1", "FAVORITE", 0, null, "0", 0, false, 0),
                new ChannelCategory("8", "Kids", 1, "http://icons/c8.png", "2", 1, true, 0),
                new ChannelCategory("7", "Sport", 1, null, "1", 2, false, 0),
                new ChannelCategory("9", "Empty", 1, null, "3", 0, false, 0)));
        api.insertChannels(Arrays.asList(
                new LiveStream(1, "A", 7, null, 1, 0, 0, "u1", 0, 0),
                new LiveStream(2, "B", 8, null, 1, 0, 0, "u2", 0, 0)));

        List<ChannelCategory> categories = api.getLiveCategories().blockingGet();

        List<String> ids = new ArrayList<>();
        for (ChannelCategory c : categories) ids.add(c.getCategoryId());
        assertEquals(Arrays.asList("-1", "7", "8"), ids);
        ChannelCategory kids = categories.get(2);
        assertEquals("Kids", kids.getCategoryName());
        assertEquals(Integer.valueOf(1), kids.categoryType);
        assertEquals("http://icons/c8.png", kids.categoryIcon);
        assertEquals(Integer.valueOf(1), kids.chCount);
        assertTrue(kids.getLocked());
        assertEquals(Integer.valueOf(0), kids.parent);
    }

    @Test
    public void movieCategoriesKeepFavoriteAndNonEmptyCategories() {
        // -1 is kept with no movies, and category 6, with none, is dropped.
        api.insertMovieCategories(Arrays.asList(
                new MovieCategory("-1", "FAVORITE", "0", true, 0, "0", "0"),
                new MovieCategory("5", "Action", "http://icons/c5.png", false, 12, "1", "0"),
                new MovieCategory("6", "Empty", null, false, 0, "2", "0")));
        api.insertMovies(Arrays.asList(movie("m1", "First", "5", "1")));

        List<MovieCategory> categories = api.getMovieCategories().blockingGet();

        assertEquals(2, categories.size());
        assertEquals("-1", categories.get(0).getCategoryId());
        assertEquals("FAVORITE", categories.get(0).getCategoryName());
        MovieCategory action = categories.get(1);
        assertEquals("5", action.getCategoryId());
        assertEquals("Action", action.getCategoryName());
        assertEquals("http://icons/c5.png", action.categoryIcon);
        assertFalse(action.getLocked());
        // The stored 12 comes back although only one movie is in the category, so the count is the
        // column as written, not a tally.
        assertEquals(Integer.valueOf(12), action.getStreamCount());
        assertEquals("1", action.catOrder);
        assertEquals("0", action.parentId);
    }

    @Test
    public void seriesCategoriesKeepFavoriteAndNonEmptyCategories() {
        // Here it is the FAVORITE row whose lock flag is false while Comedy's is true, so the
        // flags are read per row.
        api.insertSeriesCategories(Arrays.asList(
                new SeriesCategory("-1", "FAVORITE", "0", false, 0, "0", "0"),
                new SeriesCategory("9", "Comedy", "http://icons/c9.png", true, 3, "1", "2"),
                new SeriesCategory("10", "Empty", null, false, 0, "2", "0")));
        api.insertSeries(Arrays.asList(series("s1", "A", "9", 1)));

        List<SeriesCategory> categories = api.getSeriesCategories().blockingGet();

        assertEquals(2, categories.size());
        assertEquals("-1", categories.get(0).getCategoryId());
        SeriesCategory comedy = categories.get(1);
        assertEquals("9", comedy.getCategoryId());
        assertEquals("Comedy", comedy.getCategoryName());
        assertEquals("http://icons/c9.png", comedy.categoryIcon);
        assertTrue(comedy.getLocked());
        assertEquals(Integer.valueOf(3), comedy.getStreamCount());
        assertEquals("1", comedy.catOrder);
        // The parent id comes back exactly as written ("2").
        assertEquals("2", comedy.parentId);
    }

    // --- clearing one table leaves the others ---

    @Test
    public void eachClearEmptiesOnlyItsOwnTable() {
        // Listed in the same order as the emptiness checks below, so clear index i must match
        // table index i.
        Runnable[] clears = {
                api::clearChannels, api::clearLiveCategories, api::clearMovies,
                api::clearMovieCategories, api::clearSeries, api::clearSeriesCategories};
        for (int cleared = 0; cleared < clears.length; cleared++) {
            // The same rows are inserted again on every pass, over tables that still hold them, so
            // these inserts accept an existing key without throwing.
            fillEveryTable();
            clears[cleared].run();
            boolean[] empty = {
                    api.isChannelsEmpty().blockingFirst(),
                    api.getLiveCategories().blockingGet().isEmpty(),
                    api.isMoviesEmpty().blockingFirst(),
                    api.isMovieCategoriesEmpty().blockingFirst(),
                    api.isSeriesEmpty().blockingFirst(),
                    api.isSeriesCategoriesEmpty().blockingFirst()};
            for (int table = 0; table < empty.length; table++) {
                // Only the cleared table is empty; for example, at cleared 2 (clearMovies) the
                // expected pattern is false, false, true, false, false, false.
                assertEquals("clear #" + cleared + ", table #" + table, table == cleared, empty[table]);
            }
            // No clear touches item settings, so channel 1's favourite survives every pass.
            assertTrue(api.isItemFavorite("1", LIVE));
        }
    }

    // --- helpers ---

    /** One row in each table; the category tables get their FAVORITE row, which their lists always show. */
    private void fillEveryTable() {
        api.insertChannels(Arrays.asList(new LiveStream(1, "A", 7, null, 1, 0, 0, "u1", 0, 0)));
        api.insertLiveCategories(Arrays.asList(new ChannelCategory("-1", "FAVORITE", 0, null, "0", 0, false, 0)));
        api.insertMovies(Arrays.asList(movie("m1", "First", "5", "1")));
        api.insertMovieCategories(Arrays.asList(new MovieCategory("-1", "FAVORITE", "0", true, 0, "0", "0")));
        api.insertSeries(Arrays.asList(series("s1", "A", "9", 1)));
        api.insertSeriesCategories(Arrays.asList(new SeriesCategory("-1", "FAVORITE", "0", false, 0, "0", "0")));
        // The first call inserts the setting, and every later pass updates it.
        setFlag("1", LIVE, true, false);
    }

    /** What the screens do to mark an item (MovieInfoViewModel.updateFlag): update the stored row, or insert one. */
    private void setFlag(String id, int origin, boolean favorite, boolean locked) {
        // Checks first, then fetches; the update needs the stored row so its id is kept.
        if (api.hasItemSetting(id, origin)) {
            ChannelStatus status = api.getItemSetting(id, origin).blockingGet();
            status.setFavorite(favorite);
            status.setLocked(locked);
            api.updateItemSetting(status);
        } else {
            // No row id is passed; the database assigns one, which
            // itemSettingIsInsertedThenUpdatedInPlace later compares.
            api.insertItemSetting(new ChannelStatus(id, 0, favorite, locked, origin));
        }
    }

    private static Movie movie(String id, String name, String categoryId, String order) {
        return new Movie(id, name, categoryId, "http://icons/" + id + ".png", "http://backdrops/" + id + ".jpg", order,
                "plot " + id, "7.5", "Drama", "cast " + id, "2020", "http://tv/movie/" + id + ".mp4");
    }

    private static MovieDetails series(String id, String title, String categoryId, int order) {
        return new MovieDetails(id, title, "http://icons/" + id + ".png", categoryId, "http://icons/" + id + "_big.png",
                "http://backdrops/" + id + ".jpg", "Comedy", "plot " + id, "cast " + id, "8.1", "director " + id,
                "2019-01-01", order);
    }

    /**
     * Keeps list order, so assertEquals checks order as well as membership.
     */
    private static List<Integer> streamIds(List<LiveStream> list) {
        List<Integer> ids = new ArrayList<>();
        for (LiveStream s : list) ids.add(s.getStreamId());
        return ids;
    }

    private static List<String> movieIds(List<Movie> list) {
        List<String> ids = new ArrayList<>();
        for (Movie m : list) ids.add(m.getMovieId());
        return ids;
    }

    private static List<String> seriesIds(List<MovieDetails> list) {
        List<String> ids = new ArrayList<>();
        for (MovieDetails m : list) ids.add(m.getMovieId());
        return ids;
    }
}
