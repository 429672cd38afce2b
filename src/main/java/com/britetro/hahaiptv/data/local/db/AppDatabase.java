/*
 * Declares the Room database with one DAO accessor per table and a way to empty every table at
 * once. clearAllTables deletes the rows of all seven tables inside a single transaction, then
 * checkpoints the write-ahead log and compacts the file. Only row data is removed and the schema
 * stays in place.
 */
package com.britetro.hahaiptv.data.local.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.britetro.hahaiptv.data.local.db.dao.LiveStreamDao;
import com.britetro.hahaiptv.data.local.db.dao.ItemSettingsDao;
import com.britetro.hahaiptv.data.local.db.dao.LiveCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.MovieDao;
import com.britetro.hahaiptv.data.local.db.dao.MovieCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.SeriesCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.SeriesDao;

/**
 * The app's Room database (schema version 4). Room's generated {@link AppDatabase_Impl} creates the tables and the DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {

    /** item_settings_table: favourite and lock flags per item and origin. */
    public abstract ItemSettingsDao getItemSettingsDao();

    /** liveCat_table: live categories. */
    public abstract LiveCategoryDao getLiveCategoryDao();

    /** live_table: live channels. */
    public abstract LiveStreamDao getLiveStreamDao();

    /** movie_Cat_table: movie categories. */
    public abstract MovieCategoryDao getMovieCategoryDao();

    /** movie_table: movies. */
    public abstract MovieDao getMovieDao();

    /** seriesCat_table: series categories. */
    public abstract SeriesCategoryDao getSeriesCategoryDao();

    /** series_table: series. */
    public abstract SeriesDao getSeriesDao();

    @Override
    public void clearAllTables() {
        // Must be called off the main thread; assertNotMainThread throws otherwise.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is never reached and endTransaction
            // rolls everything back, so no table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `live_table`");
            _db.execSQL("DELETE FROM `liveCat_table`");
            _db.execSQL("DELETE FROM `movie_table`");
            _db.execSQL("DELETE FROM `movie_Cat_table`");
            _db.execSQL("DELETE FROM `series_table`");
            _db.execSQL("DELETE FROM `seriesCat_table`");
            _db.execSQL("DELETE FROM `item_settings_table`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded. The checkpoint copies the log back into
            // the main file before the VACUUM that follows.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller had an
            // outer transaction open around this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
