/*
 * Implements the app's SQLite database with Room. It creates seven tables: live streams, movies,
 * series, their three category tables and per-item settings. Each time the file is opened it
 * checks that the on-disk schema matches the expected one, and it hands out DAO implementations
 * that are built lazily. createOpenHelper wraps a RoomOpenHelper delegate for schema version 4
 * inside the platform open helper, and RoomOpenHelper calls the delegate's create, drop, open and
 * validate hooks as the file is created, migrated or opened. createInvalidationTracker names the
 * same seven tables, so writes through any DAO can notify observers. Every DAO receives this same
 * database instance.
 */
package com.britetro.hahaiptv.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.britetro.hahaiptv.data.local.db.dao.LiveStreamDao;
import com.britetro.hahaiptv.data.local.db.dao.ItemSettingsDao;
import com.britetro.hahaiptv.data.local.db.dao.ItemSettingsDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.LiveCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.LiveCategoryDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.MovieDao;
import com.britetro.hahaiptv.data.local.db.dao.LiveStreamDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.MovieCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.MovieCategoryDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.MovieDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.SeriesCategoryDao;
import com.britetro.hahaiptv.data.local.db.dao.SeriesCategoryDaoImpl;
import com.britetro.hahaiptv.data.local.db.dao.SeriesDao;
import com.britetro.hahaiptv.data.local.db.dao.SeriesDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The table layout is spelled out in four places: createAllTables, dropAllTables, onValidateSchema
 * and the invalidation tracker's table list. A schema change must be made in all four
 * consistently.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter is first called. The fields are volatile so that a
   * value written inside a getter's synchronized block is visible to threads reading it on the
   * unsynchronized fast path.
   */
  private volatile LiveStreamDao liveStreamDao;

  private volatile MovieDao movieDao;

  private volatile LiveCategoryDao liveCategoryDao;

  private volatile MovieCategoryDao movieCategoryDao;

  private volatile SeriesCategoryDao seriesCategoryDao;

  private volatile SeriesDao seriesDao;

  private volatile ItemSettingsDao itemSettingsDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables and no views, so both maps are empty and the tracker watches
    // only the real tables listed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE statements exactly, including case (movie_Cat_table
    // but seriesCat_table). A table left out here would not trigger invalidation when written, so
    // observed queries on it would not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_table", "liveCat_table",
        "movie_table", "movie_Cat_table", "series_table", "seriesCat_table",
        "item_settings_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to Delegate is the schema version. RoomOpenHelper compares the trailing hash
    // arguments with the value stored in room_master_table. The first of them is the same string
    // that createAllTables inserts, so the two must always change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Live stream ids are INTEGER primary keys, while movie, series and category keys are
        // TEXT. A row inserted without isFavorite or isLocked gets 0 in that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_table` (`id` INTEGER NOT NULL, `streamDisplayName` TEXT, `categoryId` INTEGER, `streamIcon` TEXT, `viewOrder` INTEGER, `tvArchive` INTEGER NOT NULL, `hasEPG` INTEGER NOT NULL, `streamUrl` TEXT, `isFavorite` INTEGER NOT NULL DEFAULT 0, `isLocked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // No foreign key ties any item table to a category table. Deleting a category row
        // therefore leaves the rows that carry its id untouched, and an item may hold a category
        // id that has no matching row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `liveCat_table` (`id` TEXT NOT NULL, `categoryName` TEXT, `categoryType` INTEGER, `categoryIcon` TEXT, `viewOrder` TEXT, `chCount` INTEGER, `isLocked` INTEGER, `parent` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_table` (`id` TEXT NOT NULL, `streamDisplayName` TEXT, `categoryId` TEXT, `streamIcon` TEXT, `backdrop` TEXT, `viewOrder` TEXT, `plot` TEXT, `rating` TEXT, `genre` TEXT, `cast` TEXT, `year` TEXT, `streamUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie_Cat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `isLocked` INTEGER, `streamCount` INTEGER, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series_table` (`id` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `catid` TEXT, `iconBig` TEXT, `backdrop` TEXT, `genre` TEXT, `plot` TEXT, `cast` TEXT, `rating` TEXT, `director` TEXT, `releaseDate` TEXT, `viewOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seriesCat_table` (`catId` TEXT NOT NULL, `catName` TEXT, `catIcon` TEXT, `isLocked` INTEGER, `streamCount` INTEGER, `catOrder` TEXT, `parentId` TEXT, PRIMARY KEY(`catId`))");
        // Unlike the other tables, item_settings_table has an AUTOINCREMENT surrogate key, and
        // entityId carries no unique constraint. Several rows may therefore hold the same entityId
        // and differ only in id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_settings_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` TEXT, `itemOrder` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `origin` INTEGER NOT NULL)");
        // room_master_table keeps one row keyed by id 42 that records the identity hash. INSERT OR
        // REPLACE overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4cd2459de9b0c227d7158899a5a7cc19')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table this class creates, but leaves room_master_table alone. RoomOpenHelper
        // calls this during a destructive migration and then rebuilds the schema with
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `live_table`");
        _db.execSQL("DROP TABLE IF EXISTS `liveCat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `movie_table`");
        _db.execSQL("DROP TABLE IF EXISTS `movie_Cat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `series_table`");
        _db.execSQL("DROP TABLE IF EXISTS `seriesCat_table`");
        _db.execSQL("DROP TABLE IF EXISTS `item_settings_table`");
        // Registered callbacks hear about the destructive migration only after all seven tables
        // are gone. The guard skips notification entirely when mCallbacks is null.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called when the database file is first created, after createAllTables has run, so
        // registered callbacks already see the full schema.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before user
        // callbacks run, so that both work against this opened connection.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations have run, removes any full-text-search sync triggers left in the
        // database. None of the tables declared here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table is checked the same way. The expected columns are built, then compared with
        // TableInfo.read of the actual file. The first mismatch returns a failure naming the table
        // and its model class, so the tables after it are not examined. Column arguments are name,
        // type, not-null, primary-key position and default value; for example, id here is INTEGER,
        // NOT NULL and position 1, which makes it the sole primary key column.
        final HashMap<String, TableInfo.Column> _columnsLiveTable = new HashMap<String, TableInfo.Column>(10);
        _columnsLiveTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLiveTable.put("streamDisplayName", new TableInfo.Column("streamDisplayName", "TEXT", false, 0, null, 1));
        _columnsLiveTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsLiveTable.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        _columnsLiveTable.put("viewOrder", new TableInfo.Column("viewOrder", "INTEGER", false, 0, null, 1));
        _columnsLiveTable.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", true, 0, null, 1));
        _columnsLiveTable.put("hasEPG", new TableInfo.Column("hasEPG", "INTEGER", true, 0, null, 1));
        _columnsLiveTable.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        // isFavorite and isLocked in live_table are the only columns in the whole schema with a
        // default value, "0". This mirrors DEFAULT 0 in createAllTables.
        _columnsLiveTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, "0", 1));
        _columnsLiveTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, "0", 1));
        // The sets are empty, so no foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveTable = new TableInfo("live_table", _columnsLiveTable, _foreignKeysLiveTable, _indicesLiveTable);
        final TableInfo _existingLiveTable = TableInfo.read(_db, "live_table");
        // RoomOpenHelper turns a false result into an exception, so the database will not open
        // until this table matches. The message puts the expected and found descriptions side by
        // side.
        if (!_infoLiveTable.equals(_existingLiveTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_table(com.britetro.hahaiptv.model.LiveStream).\n"
                  + " Expected:\n" + _infoLiveTable + "\n"
                  + " Found:\n" + _existingLiveTable);
        }
        // In liveCat_table, id and viewOrder are TEXT. isLocked here is a nullable INTEGER, unlike
        // the NOT NULL isLocked column of live_table.
        final HashMap<String, TableInfo.Column> _columnsLiveCatTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLiveCatTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLiveCatTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsLiveCatTable.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", false, 0, null, 1));
        _columnsLiveCatTable.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", false, 0, null, 1));
        _columnsLiveCatTable.put("viewOrder", new TableInfo.Column("viewOrder", "TEXT", false, 0, null, 1));
        _columnsLiveCatTable.put("chCount", new TableInfo.Column("chCount", "INTEGER", false, 0, null, 1));
        _columnsLiveCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, 1));
        _columnsLiveCatTable.put("parent", new TableInfo.Column("parent", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveCatTable = new TableInfo("liveCat_table", _columnsLiveCatTable, _foreignKeysLiveCatTable, _indicesLiveCatTable);
        final TableInfo _existingLiveCatTable = TableInfo.read(_db, "liveCat_table");
        if (!_infoLiveCatTable.equals(_existingLiveCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "liveCat_table(com.britetro.hahaiptv.model.ChannelCategory).\n"
                  + " Expected:\n" + _infoLiveCatTable + "\n"
                  + " Found:\n" + _existingLiveCatTable);
        }
        // movie_table stores every column as TEXT, including id and viewOrder, and only id is NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMovieTable = new HashMap<String, TableInfo.Column>(12);
        _columnsMovieTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMovieTable.put("streamDisplayName", new TableInfo.Column("streamDisplayName", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("viewOrder", new TableInfo.Column("viewOrder", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsMovieTable.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovieTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovieTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovieTable = new TableInfo("movie_table", _columnsMovieTable, _foreignKeysMovieTable, _indicesMovieTable);
        final TableInfo _existingMovieTable = TableInfo.read(_db, "movie_table");
        if (!_infoMovieTable.equals(_existingMovieTable)) {
          return new RoomOpenHelper.ValidationResult(false, "movie_table(com.britetro.hahaiptv.model.Movie).\n"
                  + " Expected:\n" + _infoMovieTable + "\n"
                  + " Found:\n" + _existingMovieTable);
        }
        // movie_Cat_table and seriesCat_table have identical column sets but are checked
        // separately under their own names. A change to one table's entity leaves the other
        // table's check unaffected.
        final HashMap<String, TableInfo.Column> _columnsMovieCatTable = new HashMap<String, TableInfo.Column>(7);
        _columnsMovieCatTable.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
        _columnsMovieCatTable.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        _columnsMovieCatTable.put("catIcon", new TableInfo.Column("catIcon", "TEXT", false, 0, null, 1));
        _columnsMovieCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, 1));
        _columnsMovieCatTable.put("streamCount", new TableInfo.Column("streamCount", "INTEGER", false, 0, null, 1));
        _columnsMovieCatTable.put("catOrder", new TableInfo.Column("catOrder", "TEXT", false, 0, null, 1));
        _columnsMovieCatTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovieCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovieCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovieCatTable = new TableInfo("movie_Cat_table", _columnsMovieCatTable, _foreignKeysMovieCatTable, _indicesMovieCatTable);
        final TableInfo _existingMovieCatTable = TableInfo.read(_db, "movie_Cat_table");
        if (!_infoMovieCatTable.equals(_existingMovieCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "movie_Cat_table(com.britetro.hahaiptv.model.MovieCategory).\n"
                  + " Expected:\n" + _infoMovieCatTable + "\n"
                  + " Found:\n" + _existingMovieCatTable);
        }
        // series_table refers to its category through catid, with a lower-case i, while the
        // category tables use catId. Column names are compared exactly. Apart from id, viewOrder
        // is the only NOT NULL column in this table.
        final HashMap<String, TableInfo.Column> _columnsSeriesTable = new HashMap<String, TableInfo.Column>(13);
        _columnsSeriesTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSeriesTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("catid", new TableInfo.Column("catid", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("iconBig", new TableInfo.Column("iconBig", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        _columnsSeriesTable.put("viewOrder", new TableInfo.Column("viewOrder", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesTable = new TableInfo("series_table", _columnsSeriesTable, _foreignKeysSeriesTable, _indicesSeriesTable);
        final TableInfo _existingSeriesTable = TableInfo.read(_db, "series_table");
        if (!_infoSeriesTable.equals(_existingSeriesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "series_table(com.britetro.hahaiptv.model.MovieDetails).\n"
                  + " Expected:\n" + _infoSeriesTable + "\n"
                  + " Found:\n" + _existingSeriesTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSeriesCatTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSeriesCatTable.put("catId", new TableInfo.Column("catId", "TEXT", true, 1, null, 1));
        _columnsSeriesCatTable.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, 1));
        _columnsSeriesCatTable.put("catIcon", new TableInfo.Column("catIcon", "TEXT", false, 0, null, 1));
        _columnsSeriesCatTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", false, 0, null, 1));
        _columnsSeriesCatTable.put("streamCount", new TableInfo.Column("streamCount", "INTEGER", false, 0, null, 1));
        _columnsSeriesCatTable.put("catOrder", new TableInfo.Column("catOrder", "TEXT", false, 0, null, 1));
        _columnsSeriesCatTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesCatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesCatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeriesCatTable = new TableInfo("seriesCat_table", _columnsSeriesCatTable, _foreignKeysSeriesCatTable, _indicesSeriesCatTable);
        final TableInfo _existingSeriesCatTable = TableInfo.read(_db, "seriesCat_table");
        if (!_infoSeriesCatTable.equals(_existingSeriesCatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "seriesCat_table(com.britetro.hahaiptv.model.SeriesCategory).\n"
                  + " Expected:\n" + _infoSeriesCatTable + "\n"
                  + " Found:\n" + _existingSeriesCatTable);
        }
        // In item_settings_table every column except entityId is NOT NULL. id is expected as
        // INTEGER at primary-key position 1, matching its AUTOINCREMENT declaration.
        final HashMap<String, TableInfo.Column> _columnsItemSettingsTable = new HashMap<String, TableInfo.Column>(6);
        _columnsItemSettingsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsItemSettingsTable.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, 1));
        _columnsItemSettingsTable.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, 1));
        _columnsItemSettingsTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsItemSettingsTable.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsItemSettingsTable.put("origin", new TableInfo.Column("origin", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemSettingsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemSettingsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemSettingsTable = new TableInfo("item_settings_table", _columnsItemSettingsTable, _foreignKeysItemSettingsTable, _indicesItemSettingsTable);
        final TableInfo _existingItemSettingsTable = TableInfo.read(_db, "item_settings_table");
        if (!_infoItemSettingsTable.equals(_existingItemSettingsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "item_settings_table(com.britetro.hahaiptv.model.ChannelStatus).\n"
                  + " Expected:\n" + _infoItemSettingsTable + "\n"
                  + " Found:\n" + _existingItemSettingsTable);
        }
        // Reached only when all seven tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4cd2459de9b0c227d7158899a5a7cc19", "54f67f17484efd961f5e27a1eaf842e8");
    // The platform helper is configured with the context, the database name and the RoomOpenHelper
    // callback, so every create, upgrade and open event passes through the delegate above. The
    // factory carried in the configuration decides which SQLite helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ItemSettingsDao getItemSettingsDao() {
    // Uses double-checked locking. The unsynchronized read serves the common case, and the second
    // null check inside synchronized(this) guarantees that at most one ItemSettingsDaoImpl is
    // created, even when two threads miss the first check at the same time.
    if (itemSettingsDao != null) {
      return itemSettingsDao;
    } else {
      synchronized(this) {
        if(itemSettingsDao == null) {
          itemSettingsDao = new ItemSettingsDaoImpl(this);
        }
        return itemSettingsDao;
      }
    }
  }

  @Override
  public LiveCategoryDao getLiveCategoryDao() {
    // Same pattern as above. All getters lock on this, so creating one DAO briefly blocks creation
    // of any other.
    if (liveCategoryDao != null) {
      return liveCategoryDao;
    } else {
      synchronized(this) {
        if(liveCategoryDao == null) {
          liveCategoryDao = new LiveCategoryDaoImpl(this);
        }
        return liveCategoryDao;
      }
    }
  }

  @Override
  public LiveStreamDao getLiveStreamDao() {
    // Once set, liveStreamDao is never reset, so every caller gets the same LiveStreamDaoImpl for
    // the lifetime of this database object.
    if (liveStreamDao != null) {
      return liveStreamDao;
    } else {
      synchronized(this) {
        if(liveStreamDao == null) {
          liveStreamDao = new LiveStreamDaoImpl(this);
        }
        return liveStreamDao;
      }
    }
  }

  @Override
  public MovieCategoryDao getMovieCategoryDao() {
    // The returned instance is the one stored in the field inside the lock, so a thread that lost
    // the race receives the other thread's object, not a second copy.
    if (movieCategoryDao != null) {
      return movieCategoryDao;
    } else {
      synchronized(this) {
        if(movieCategoryDao == null) {
          movieCategoryDao = new MovieCategoryDaoImpl(this);
        }
        return movieCategoryDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    // MovieDaoImpl is bound to this database at construction, so it shares the open helper and
    // invalidation tracker set up above.
    if (movieDao != null) {
      return movieDao;
    } else {
      synchronized(this) {
        if(movieDao == null) {
          movieDao = new MovieDaoImpl(this);
        }
        return movieDao;
      }
    }
  }

  @Override
  public SeriesCategoryDao getSeriesCategoryDao() {
    // Same lazy pattern: the first call constructs SeriesCategoryDaoImpl under the lock, and later
    // calls return it without locking.
    if (seriesCategoryDao != null) {
      return seriesCategoryDao;
    } else {
      synchronized(this) {
        if(seriesCategoryDao == null) {
          seriesCategoryDao = new SeriesCategoryDaoImpl(this);
        }
        return seriesCategoryDao;
      }
    }
  }

  @Override
  public SeriesDao getSeriesDao() {
    // seriesDao follows the same lazy, at-most-once construction and shares this database's
    // connection and tracker.
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesDaoImpl(this);
        }
        return seriesDao;
      }
    }
  }
}
