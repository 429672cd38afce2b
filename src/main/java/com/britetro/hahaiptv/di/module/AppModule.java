/*
 * Holds the provider methods that the factories in this package call to build shared objects: a
 * Room database with its schema migrations, a Gson instance, two fixed strings, and bindings that
 * return an implementation as its interface type. Most methods simply return their argument, so
 * the concrete object is built elsewhere and this class only fixes the type it is exposed as.
 */
package com.britetro.hahaiptv.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.britetro.hahaiptv.data.local.db.AppDatabase;
import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.data.local.db.DatabaseApiImpl;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.remote.AppApiHelper;
import com.britetro.hahaiptv.repository.AppRepository;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.settings.Settings;
import com.britetro.hahaiptv.settings.SharedPrefSettings;
import com.britetro.hahaiptv.utils.DeviceUtilsImpl;
import com.britetro.hahaiptv.utils.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AppModule {

    /**
     * Registers all three migrations so Room can step an older database up one version at a time.
     * For example, a version 1 database runs MIGRATION_1_2, then MIGRATION_2_3, then
     * MIGRATION_3_4. Main-thread queries are permitted, so Room does not throw when it is queried
     * on the UI thread.
     */
    AppDatabase provideAppDatabase(String dbName, Context context) {
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, dbName);
        databaseBuilder.allowMainThreadQueries().addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4);
        return databaseBuilder.build();
    }

    Repository provideRepository(AppRepository repository) {
        return repository;
    }

    String provideDatabaseName() {
        return "hahaiptv.db";
    }

    DatabaseApi provideLocalDao(DatabaseApiImpl databaseApi) {
        return databaseApi;
    }

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked with Gson's @Expose annotation are read or written, and lenient mode
        // accepts JSON that strict parsing would reject.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }


    String provideSharedPrefName() {
        return "snap_pref";
    }

    Settings providePrefsHelper(SharedPrefSettings source) {
        return source;
    }

    ApiHelper provideApiHelper(AppApiHelper helper) {
        return helper;
    }

    /**
     * Returns a new DeviceUtilsImpl on each call, exposed as SchedulerProvider.
     */
    SchedulerProvider provideDeviceUtils() {
        return new DeviceUtilsImpl();
    }

    Context provideContext(Application application) {
        return application;
    }

    /**
     * The columns added here are nullable, unlike the NOT NULL DEFAULT 0 columns of the later
     * migrations, so rows carried over from version 1 hold NULL in them.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE movie_Cat_table  ADD COLUMN isLocked INTEGER");
            database.execSQL("ALTER TABLE movie_Cat_table  ADD COLUMN streamCount INTEGER");

            database.execSQL("ALTER TABLE seriesCat_table  ADD COLUMN isLocked INTEGER");
            database.execSQL("ALTER TABLE seriesCat_table  ADD COLUMN streamCount INTEGER");
        }
    };
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE live_table  ADD COLUMN tvArchive INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE live_table  ADD COLUMN isFavorite INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE live_table  ADD COLUMN isLocked INTEGER NOT NULL DEFAULT 0");

        }
    };
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE live_table  ADD COLUMN hasEPG INTEGER NOT NULL DEFAULT 0");
        }
    };
}
