/*
 * Stores and reads SeriesCategory rows in seriesCat_table through Room. insertSeriesCategories
 * writes a list with a shared INSERT OR REPLACE in one transaction, and deleteAllSeriesCategories
 * empties the table with a shared DELETE. getAllSeriesCategories returns a Single that, on
 * subscription, reads only the categories that have at least one row in series_table or whose
 * catId is -1. The nullable Boolean lock flag is stored as 1, 0 or NULL and read back with any
 * non-zero value meaning true.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.britetro.hahaiptv.model.SeriesCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeriesCategoryDaoImpl implements SeriesCategoryDao {
    private final RoomDatabase database;

    /**
     * Prepared insert shared by every insertSeriesCategories call.
     */
    private final EntityInsertionAdapter<SeriesCategory> insertionAdapter;

    /**
     * Shared DELETE statement; it is acquired and released around each deleteAllSeriesCategories
     * call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public SeriesCategoryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SeriesCategory>(database) {
            @Override
            public String createQuery() {
                // The column order matches bind positions 1 to 7 in bind(), so both must change
                // together. A category that clashes with a stored row on a unique or primary key
                // replaces that row.
                return "INSERT OR REPLACE INTO `seriesCat_table` (`catId`,`catName`,`catIcon`,`isLocked`,`streamCount`,`catOrder`,`parentId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SeriesCategory value) {
                if (value.categoryId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.categoryId);
                }
                if (value.categoryName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.categoryName);
                }
                if (value.categoryIcon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.categoryIcon);
                }
                final Integer _tmp;
                // Turns the nullable Boolean into 1, 0 or null: true binds 1, false binds 0, and
                // null stays SQL NULL, so an unknown lock state is not stored as unlocked.
                _tmp = value.getLocked() == null ? null : (value.getLocked() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                // streamCount is bound as a long, and a null count becomes NULL.
                if (value.getStreamCount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getStreamCount());
                }
                if (value.catOrder == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.catOrder);
                }
                if (value.parentId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.parentId);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from seriesCat_table";
                return _query;
            }
        };
    }

    /**
     * Acquires the shared statement and runs it in a transaction, releasing it in finally; a
     * failing delete skips setTransactionSuccessful and is rolled back.
     */
    @Override
    public void deleteAllSeriesCategories() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void insertSeriesCategories(List<SeriesCategory> categories) {
        // One transaction covers the whole list: if any element fails to insert, every row from
        // this call is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<SeriesCategory>> getAllSeriesCategories() {
        // A category is listed when series_table holds at least one row whose catid equals its
        // catId, or when its catId is -1, whatever its count. A category with no series is
        // therefore dropped unless its id is -1. Sorting casts catOrder to integer, so "2" comes
        // before "10".
        final String _sql = "SELECT * from seriesCat_table Where (Select count(id) from series_table where series_table.catid= seriesCat_table.catId)>0 or catId = -1 ORDER BY CAST(catOrder As integer) asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<SeriesCategory>>() {
            @Override
            public List<SeriesCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indices are looked up by column name once, before the loop; a missing column
                    // throws immediately.
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
                    final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "catIcon");
                    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                    final int _cursorIndexOfStreamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCount");
                    final int _cursorIndexOfCatOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "catOrder");
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final List<SeriesCategory> _result = new ArrayList<SeriesCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SeriesCategory _item;
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        final String _tmpCategoryIcon;
                        _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
                        final Boolean _tmpLocked;
                        final Integer _tmp;
                        // isLocked is read through a nullable Integer so that SQL NULL stays null
                        // instead of collapsing to 0.
                        if (_cursor.isNull(_cursorIndexOfLocked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLocked);
                        }
                        // Any non-zero value reads back as true, so a stored 2 gives true; only 0
                        // gives false.
                        _tmpLocked = _tmp == null ? null : (_tmp != 0);
                        final Integer _tmpStreamCount;
                        // The isNull check keeps a missing count as null; reading it with getInt
                        // alone would return 0.
                        if (_cursor.isNull(_cursorIndexOfStreamCount)) {
                            _tmpStreamCount = null;
                        } else {
                            _tmpStreamCount = _cursor.getInt(_cursorIndexOfStreamCount);
                        }
                        final String _tmpCatOrder;
                        _tmpCatOrder = _cursor.getString(_cursorIndexOfCatOrder);
                        final String _tmpParentId;
                        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        // Constructor arguments follow the same field order that the insert binds.
                        _item = new SeriesCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryIcon,_tmpLocked,_tmpStreamCount,_tmpCatOrder,_tmpParentId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room only when the Callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
