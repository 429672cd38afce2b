/*
 * Stores and reads Movie rows in movie_table through Room. insertMovies writes a list with a
 * shared INSERT OR REPLACE inside one transaction, and deleteAllMovies empties the table with a
 * shared DELETE statement. Each read method builds a RoomSQLiteQuery and binds any arguments when
 * the method is called, not on subscription. It returns a Single whose Callable runs the query on
 * subscription and maps each cursor row back into a Movie. The database, the insertion adapter and
 * the delete statement are created once in the constructor and shared by every call on the
 * instance.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.britetro.hahaiptv.model.Movie;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MovieDaoImpl implements MovieDao {
    /**
     * Database that every statement and query runs against; it also opens and closes the
     * transactions that wrap each write.
     */
    private final RoomDatabase database;

    /**
     * Prepared insert for Movie rows, shared by every insertMovies call instead of being built per
     * call.
     */
    private final EntityInsertionAdapter<Movie> insertionAdapter;

    /**
     * Shared DELETE statement: deleteAllMovies acquires it before use and releases it afterwards
     * so the same object can be handed out again on a later call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Takes the Room database that owns movie_table; the insert adapter and delete statement built
     * below are tied to that database.
     */
    public MovieDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Movie>(database) {
            @Override
            public String createQuery() {
                // The column list is in the same order as the 1-based bind positions used in
                // bind(), so adding or reordering a column means changing both places. OR REPLACE
                // makes a row that clashes with a stored row on a unique or primary key overwrite
                // that row instead of failing, so inserting the same movie again updates it rather
                // than throwing.
                return "INSERT OR REPLACE INTO `movie_table` (`id`,`streamDisplayName`,`categoryId`,`streamIcon`,`backdrop`,`viewOrder`,`plot`,`rating`,`genre`,`cast`,`year`,`streamUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Movie value) {
                if (value.movieId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.movieId);
                }
                if (value.streamDisplayName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.streamDisplayName);
                }
                if (value.categoryId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.categoryId);
                }
                if (value.streamIcon == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.streamIcon);
                }
                if (value.backdrop == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.backdrop);
                }
                if (value.viewOrder == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.viewOrder);
                }
                if (value.plot == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.plot);
                }
                if (value.rating == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.rating);
                }
                if (value.genre == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.genre);
                }
                if (value.cast == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.cast);
                }
                if (value.year == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.year);
                }
                if (value.streamUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.streamUrl);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<Movie>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `movie_table` SET `id` = ?,`streamDisplayName` = ?,`categoryId` = ?,`streamIcon` = ?,`backdrop` = ?,`viewOrder` = ?,`plot` = ?,`rating` = ?,`genre` = ?,`cast` = ?,`year` = ?,`streamUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Movie value) {
                if (value.movieId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.movieId);
                }
                if (value.streamDisplayName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.streamDisplayName);
                }
                if (value.categoryId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.categoryId);
                }
                if (value.streamIcon == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.streamIcon);
                }
                if (value.backdrop == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.backdrop);
                }
                if (value.viewOrder == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.viewOrder);
                }
                if (value.plot == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.plot);
                }
                if (value.rating == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.rating);
                }
                if (value.genre == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.genre);
                }
                if (value.cast == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.cast);
                }
                if (value.year == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.year);
                }
                if (value.streamUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.streamUrl);
                }
                if (value.movieId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.movieId);
                }
            }
        };
        // Statement that removes every row of movie_table; it has no parameters, so nothing needs
        // binding before it runs.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from movie_table";
                return _query;
            }
        };
    }

    /**
     * Acquires the shared statement, runs it inside a transaction and releases it in the finally
     * block even if the delete throws. If executeUpdateDelete fails, setTransactionSuccessful is
     * skipped and endTransaction rolls the delete back, leaving the table as it was.
     */
    @Override
    public void deleteAllMovies() {
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The statement is released only after the transaction has ended, whether it committed
            // or rolled back.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Single<List<Movie>> getAllMovies() {
        // Casting viewOrder to integer sorts it numerically rather than as text: values "9" and
        // "10" give 9 before 10, where text order would put "10" first. In SQLite, text with no
        // leading digits casts to 0, and a NULL stays NULL, which sorts before every number in
        // ascending order.
        final String _sql = "SELECT * from movie_table ORDER BY CAST(viewOrder As integer) asc";
        // The query has no placeholders, so it is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Callable runs again on each subscription and returns whatever the table holds at
        // that moment; an empty table gives an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                // Runs the query on the calling thread of the Callable; false asks for no cursor
                // copy and null passes no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up once by name, so the column order of SELECT *
                    // does not matter; a missing column throws before any row is read.
                    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    // Sized to the cursor's row count so that adding each row never has to grow
                    // the list.
                    final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
                    // Each row becomes one Movie; a NULL column comes back from getString as a
                    // null String, so nullable fields round-trip unchanged.
                    while (_cursor.moveToNext()) {
                        final Movie _item;
                        final String _tmpMovieId;
                        _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
                        final String _tmpStreamDisplayName;
                        _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpStreamIcon;
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpViewOrder;
                        _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpYear;
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        // All twelve constructor parameters are Strings, so a swapped argument
                        // still compiles; the order here must match the Movie constructor's
                        // parameter order.
                        _item = new Movie(_tmpMovieId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or row read
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query object goes back to Room only when the Callable is
                // garbage-collected, so the Single can be subscribed again with the same bound
                // query until then.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Movie>> getFavoriteMovies(int origin) {
        // A movie is kept when at least one item_settings_table row has the bound origin, an
        // entityId equal to the movie's id and isFavorite equal to 1. For example, with origin 2,
        // a movie that has such a row under origin 2 is returned, while one marked favourite only
        // under origin 3 is not. Results are ordered by viewOrder cast to integer, as in
        // getAllMovies.
        final String _sql = "SELECT * from movie_table Where (Select count(id) from item_settings_table where item_settings_table.origin=? and item_settings_table.entityId= movie_table.id AND item_settings_table.isFavorite==1)>0  ORDER BY CAST(viewOrder As integer) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // origin fills the single placeholder as an integer when this method runs, so the returned
        // Single always queries that origin.
        _statement.bindLong(_argIndex, origin);
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Row mapping is the same as in getAllMovies; only the SQL and its bound
                    // argument differ.
                    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Movie _item;
                        final String _tmpMovieId;
                        _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
                        final String _tmpStreamDisplayName;
                        _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpStreamIcon;
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpViewOrder;
                        _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpYear;
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        _item = new Movie(_tmpMovieId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes every item in one transaction, so either all movies are stored or, if any insert
     * throws, none are. The adapter runs INSERT OR REPLACE once per element, and an empty list
     * simply commits an empty transaction.
     */
    @Override
    public void insertMovies(List<Movie> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(items);
            // Marks the batch to commit; if an insert throws before this line, endTransaction
            // rolls back every row written so far.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<Movie>> searchMovies(String query) {
        // The bound text is joined as '%' || ? || '%', so it matches titles containing it
        // anywhere: "man" matches both "Batman" and "Manhattan". SQLite LIKE ignores case for
        // ASCII letters by default, and a % or _ inside the query acts as a wildcard. There is no
        // ORDER BY, so the order of the results is not defined.
        final String _sql = "SELECT * from movie_table where streamDisplayName LIKE '%'|| ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null query binds NULL; concatenating NULL gives NULL and LIKE NULL matches no row, so
        // the Single emits an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Same name-based column lookup and row mapping as the other read methods.
                    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Movie _item;
                        final String _tmpMovieId;
                        _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
                        final String _tmpStreamDisplayName;
                        _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpStreamIcon;
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpViewOrder;
                        _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpYear;
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        _item = new Movie(_tmpMovieId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Movie>> getMoviesByCategory(String catId) {
        // Exact match on categoryId, sorted numerically by viewOrder in the same way as
        // getAllMovies.
        final String _sql = "SELECT * from movie_table where categoryId=? ORDER BY CAST(viewOrder As integer) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null catId binds NULL, and categoryId = NULL is never true in SQL, so the result is
        // empty; rows with a NULL categoryId are not returned.
        if (catId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catId);
        }
        return RxRoom.createSingle(new Callable<List<Movie>>() {
            @Override
            public List<Movie> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Same column lookup and row mapping as getAllMovies.
                    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
                    final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Movie _item;
                        final String _tmpMovieId;
                        _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
                        final String _tmpStreamDisplayName;
                        _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpStreamIcon;
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpViewOrder;
                        _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpYear;
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        final String _tmpStreamUrl;
                        _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                        _item = new Movie(_tmpMovieId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpBackdrop,_tmpViewOrder,_tmpPlot,_tmpRating,_tmpGenre,_tmpCast,_tmpYear,_tmpStreamUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
