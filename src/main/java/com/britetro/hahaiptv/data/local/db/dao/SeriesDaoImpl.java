/*
 * Stores, clears and reads series records of type MovieDetails in the SQLite table series_table
 * through Room. insertSeries binds the thirteen fields of each object to a fixed INSERT OR REPLACE
 * statement inside one transaction, and deleteAllSeries empties the table with a reusable DELETE
 * statement. The four readers each bind their arguments at once, but the SELECT only runs when the
 * returned RxJava Single is subscribed to. Every reader turns its rows back into MovieDetails
 * objects with the same column-by-column mapping. That mapping must keep the column list, the bind
 * positions and the constructor's argument order in step.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.britetro.hahaiptv.model.MovieDetails;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the one RoomDatabase given to the constructor, so all reads and
 * writes share its connection handling and transactions.
 */
public final class SeriesDaoImpl implements SeriesDao {
    /**
     * Database that owns the connection; its transaction calls wrap both writes, and the readers'
     * queries run through it.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT SQL and the binding of each field to a placeholder, and is reused for every
     * object that insertSeries writes.
     */
    private final androidx.room.EntityInsertionAdapter<MovieDetails> __insertionAdapterOfMovieDetails;

    /**
     * DELETE statement that Room keeps compiled between calls; each use must pair acquire with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SeriesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The thirteen columns in the SQL below and the thirteen bind positions in bind() must
        // match one for one; adding a field to MovieDetails means changing both.
        this.__insertionAdapterOfMovieDetails = new androidx.room.EntityInsertionAdapter<MovieDetails>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an incoming row that collides with an existing row on a
                // uniqueness constraint deletes that row and takes its place instead of failing,
                // so inserting the same list twice leaves no duplicates of constrained keys.
                return "INSERT OR REPLACE INTO `series_table` (`id`,`title`,`icon`,`catid`,`iconBig`,`backdrop`,`genre`,`plot`,`cast`,`rating`,`director`,`releaseDate`,`viewOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions are 1-based and follow the column order of the INSERT: id is 1, title is
            // 2, and so on up to viewOrder at 13.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MovieDetails value) {
                // Each text field that is null is bound as SQL NULL rather than passed to
                // bindString, so absent values are stored as NULL columns.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.icon == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.icon);
                }
                if (value.catid == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.catid);
                }
                if (value.iconBig == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.iconBig);
                }
                if (value.backdrop == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.backdrop);
                }
                if (value.genre == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.genre);
                }
                if (value.plot == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.plot);
                }
                if (value.cast == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.cast);
                }
                if (value.rating == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.rating);
                }
                if (value.director == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.director);
                }
                if (value.releaseDate == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.releaseDate);
                }
                // viewOrder has no null check and is bound as a 64-bit integer, so it is stored as
                // a number and sorts numerically in the readers.
                stmt.bindLong(13, value.viewOrder);
            }
        };
        // Shared statement that removes every row of series_table; it has no placeholders, so
        // nothing is bound before it runs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE from series_table";
                return query;
            }
        };
    }

    /**
     * Writes the whole list as one unit: either every row is stored or, if any insert throws, none
     * are.
     */
    @Override
    public void insertSeries(List<MovieDetails> list) {
        // Room's check that this blocking call is not made inside a suspending transaction, where
        // it could run on the wrong connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter loops over the list and runs the bound INSERT once per element; an empty
            // list inserts nothing and still commits.
            __insertionAdapterOfMovieDetails.insert(list);
            // Only marking success here lets endTransaction commit; if insert throws, this line is
            // skipped and endTransaction rolls back every row already written from the list.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is always closed and the
            // connection is not left locked.
            __db.endTransaction();
        }
    }

    /**
     * Removes all series rows at once; rows in other tables, such as the settings read by
     * getFavoriteSeries, are left as they are.
     */
    @Override
    public void deleteAllSeries() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement, or a new one if another caller holds it; it is
        // taken before the transaction so that the finally block can always release it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs the DELETE; the count of removed rows it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and inside finally, so the statement is returned
            // for reuse even if the delete or the commit throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every series row, with the smallest viewOrder first, as a Single that emits one
     * list.
     */
    @Override
    public Single<List<MovieDetails>> getAllSeries() {
        // The CAST sorts values as integers even if some were stored as text: the texts 10 and 9
        // would sort as 10 before 9, but as integers 9 comes before 10. Rows with equal viewOrder
        // come back in no fixed order.
        final String _sql = "SELECT * from series_table ORDER BY CAST(viewOrder As integer) asc";
        // Takes a query object from Room's pool, sized for zero arguments, since this SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing is read yet; RxRoom runs call() when the Single is subscribed to, on the
        // subscriber's thread, and any exception from call() reaches the subscriber as an error.
        return RxRoom.createSingle(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                // The false flag returns the cursor without first copying it into memory, and null
                // passes no cancellation signal, so the query runs to completion.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up once before the loop; if a column is missing
                    // from the result, this throws at once instead of failing partway through the
                    // rows.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    // The list is sized to the row count up front; with no rows the Single still
                    // emits an empty list rather than failing.
                    final List<MovieDetails> _result = new ArrayList<MovieDetails>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // each row is visited once, in the order set by ORDER BY.
                    while (_cursor.moveToNext()) {
                        final MovieDetails _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpCatid;
                        _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                        final String _tmpIconBig;
                        _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpDirector;
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        final String _tmpReleaseDate;
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        final int _tmpViewOrder;
                        // getString gives null for a NULL column, but getInt gives 0, so a row
                        // whose viewOrder is NULL is built with viewOrder 0.
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        // Arguments must follow the constructor's parameter order, which here
                        // matches the column order of the INSERT.
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if reading a column or
                    // building an object throws.
                    _cursor.close();
                }
            }

            // The pooled query object goes back to Room only when this callable is
            // garbage-collected, not when the query finishes, so it stays usable for later
            // subscriptions to the same Single.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Finds series whose title contains the given text anywhere, in no set order.
     */
    @Override
    public Single<List<MovieDetails>> searchSeries(String query) {
        // The argument is joined between two % wildcards, so the text cat matches the titles Cat
        // Town and Old Tomcat; SQLite's LIKE ignores case for ASCII letters. A % or _ inside the
        // argument acts as a wildcard too, an empty argument matches every non-NULL title, and
        // rows whose title is NULL never match.
        final String _sql = "SELECT * from series_table where title LIKE '%'|| ? || '%'";
        // One argument slot for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL; joining NULL gives NULL, LIKE NULL is never true, and
        // the Single then emits an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The text is bound, not pasted into the SQL, so quotes in it are matched as plain
            // characters.
            _statement.bindString(_argIndex, query);
        }
        // The query runs on subscription with the argument bound above.
        return RxRoom.createSingle(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                // Rows are read and mapped exactly as in getAllSeries; only the SQL and its bound
                // argument differ.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    // Sized to the number of matches; no match yields an empty list.
                    final List<MovieDetails> _result = new ArrayList<MovieDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MovieDetails _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpCatid;
                        _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                        final String _tmpIconBig;
                        _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpDirector;
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        final String _tmpReleaseDate;
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        final int _tmpViewOrder;
                        // A NULL viewOrder becomes 0 here as well.
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, as in getAllSeries.
                    _cursor.close();
                }
            }

            // As above, the pooled query with its bound argument is released only when this
            // callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the series in one category, with the smallest viewOrder first.
     */
    @Override
    public Single<List<MovieDetails>> getSeriesByCategory(String categoryId) {
        // catid must equal the argument exactly, with case counted, so the argument 5A does not
        // match a stored 5a. Ordering uses the same integer CAST as getAllSeries.
        final String _sql = "SELECT * from series_table where catid=? ORDER BY CAST(viewOrder As integer) asc";
        // One argument slot for the catid placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // catid = NULL is never true in SQL, so a null argument matches nothing, even rows whose
        // catid is NULL, and the Single emits an empty list.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // The query runs on subscription with the category bound above.
        return RxRoom.createSingle(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                // Same mapping as getAllSeries from here to the return.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    // An unknown category gives an empty list, not an error.
                    final List<MovieDetails> _result = new ArrayList<MovieDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MovieDetails _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpCatid;
                        _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                        final String _tmpIconBig;
                        _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpDirector;
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        final String _tmpReleaseDate;
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        final int _tmpViewOrder;
                        // A NULL viewOrder becomes 0 here too.
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor never outlives the call.
                    _cursor.close();
                }
            }

            // The query and its bound category return to the pool only when this callable is
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the series marked as favorites in item_settings_table, with the smallest viewOrder
     * first.
     */
    @Override
    public Single<List<MovieDetails>> getFavoriteSeries() {
        // For each series row, the subquery counts the settings rows whose origin is 4, whose
        // entityId equals that series id and whose isFavorite is 1, and the row is kept when the
        // count is above 0. As this is a filter, not a join, a series with two matching settings
        // rows has a count of 2 and still appears once. A series with no settings row, or one
        // whose isFavorite is 0, has a count of 0 and is left out.
        final String _sql = "SELECT * from series_table Where (Select count(id) from item_settings_table where item_settings_table.origin=4 and item_settings_table.entityId= series_table.id AND item_settings_table.isFavorite==1)>0  ORDER BY CAST(viewOrder As integer) asc";
        // Zero arguments, because the origin and favorite values are written into the SQL rather
        // than bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on subscription, so it sees the favorite flags as they stand at that moment, not
        // when this method was called.
        return RxRoom.createSingle(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                // Same mapping as getAllSeries; only the rows differ, chosen by the subquery
                // filter.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
                    // If no series is marked as a favorite, this is an empty list.
                    final List<MovieDetails> _result = new ArrayList<MovieDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MovieDetails _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpIcon;
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        final String _tmpCatid;
                        _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
                        final String _tmpIconBig;
                        _tmpIconBig = _cursor.getString(_cursorIndexOfIconBig);
                        final String _tmpBackdrop;
                        _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
                        final String _tmpGenre;
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                        final String _tmpPlot;
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        final String _tmpCast;
                        _tmpCast = _cursor.getString(_cursorIndexOfCast);
                        final String _tmpRating;
                        _tmpRating = _cursor.getString(_cursorIndexOfRating);
                        final String _tmpDirector;
                        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                        final String _tmpReleaseDate;
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        final int _tmpViewOrder;
                        // A NULL viewOrder becomes 0, as in the other readers.
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even on error.
                    _cursor.close();
                }
            }

            // As in the other readers, the pooled query goes back to Room only when this callable
            // is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
