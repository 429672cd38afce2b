/*
 * Maps LiveStream objects to and from the live_table SQLite table through one Room database
 * handle. Writes are blocking: insertChannels pushes a whole list through an INSERT OR REPLACE
 * adapter inside a single transaction, and deleteAllChannels runs a shared DELETE statement in its
 * own transaction. Each read builds a pooled query when called but runs it only when the returned
 * Single is subscribed. It then walks the cursor and turns each row into a LiveStream through the
 * ten-argument constructor. The favourite and per-category reads also consult item_settings_table
 * rows with origin 1, while the all-channels and search reads use only live_table's own columns.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import com.britetro.hahaiptv.model.LiveStream;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementação gerada do DAO {@link LiveStreamDao}. Room
 * produz essa classe em tempo de compilação e permite executar queries do banco de dados.
 */
public final class LiveStreamDaoImpl implements LiveStreamDao {
  /**
   * The single database handle that every method uses for transactions and queries; it is set once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding logic, so each insertChannels call
   * reuses it instead of rebuilding the SQL.
   */
  private final EntityInsertionAdapter<LiveStream> __insertionAdapterOfLiveTable;

  /**
   * Reusable DELETE statement: deleteAllChannels borrows it with acquire and must hand it back
   * with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement helpers; no SQL runs until one of the DAO methods is called.
   */
  public LiveStreamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveTable = new EntityInsertionAdapter<LiveStream>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row
        // takes its place, so a conflicting channel is overwritten rather than failing the whole
        // batch.
        return "INSERT OR REPLACE INTO `live_table` (`id`,`streamDisplayName`,`categoryId`,`streamIcon`,`viewOrder`,`tvArchive`,`hasEPG`,`streamUrl`,`isFavorite`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the ten placeholders in the same order as the column list above; boxed fields are
      // checked first, so a null Java value becomes SQL NULL instead of throwing on unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, LiveStream value) {
        if (value.streamId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.streamId);
        }
        if (value.streamDisplayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.streamDisplayName);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.categoryId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.streamIcon);
        }
        if (value.viewOrder == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.viewOrder);
        }
        // These four fields are bound without a null check, so every stored row gets a number in
        // these columns.
        stmt.bindLong(6, value.tvArchive);
        stmt.bindLong(7, value.hasEpg);
        if (value.streamUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.streamUrl);
        }
        stmt.bindLong(9, value.isFavorite);
        stmt.bindLong(10, value.isLocked);
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<LiveStream>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`streamDisplayName` = ?,`categoryId` = ?,`streamIcon` = ?,`viewOrder` = ?,`tvArchive` = ?,`hasEPG` = ?,`streamUrl` = ?,`isFavorite` = ?,`isLocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveStream value) {
        if (value.streamId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.streamId);
        }
        if (value.streamDisplayName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.streamDisplayName);
        }
        if (value.categoryId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.categoryId);
        }
        if (value.streamIcon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.streamIcon);
        }
        if (value.viewOrder == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.viewOrder);
        }
        stmt.bindLong(6, value.tvArchive);
        stmt.bindLong(7, value.hasEpg);
        if (value.streamUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.streamUrl);
        }
        stmt.bindLong(9, value.isFavorite);
        stmt.bindLong(10, value.isLocked);
        if (value.streamId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.streamId);
        }
      }
    };
    // The statement text is fixed, so one compiled DELETE can be shared across calls; it removes
    // every row and leaves the table itself in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from live_table";
        return _query;
      }
    };
  }

  /**
   * Blocking call: all items go in under one transaction. If any row fails, the finally block ends
   * the transaction without marking it successful, and none of the batch is kept. An empty list
   * commits without writing anything.
   */
  @Override
  public void insertChannels(final List<LiveStream> liveStreams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveTable.insert(liveStreams);
      // Marks the batch for commit; reached only if every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking call that empties live_table in one transaction; the borrowed statement is released
   * in the finally block after the transaction ends, so it goes back even when the delete throws.
   */
  @Override
  public void deleteAllChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<LiveStream>> getFavoriteChannels() {
    // Keeps only channels whose id has at least one item_settings_table row with origin 1 and
    // isFavorite 1, ordered by id. Example: a settings row with entityId 7, origin 1 and
    // isFavorite 1 brings channel 7 into the list, but the same row with origin 2 does not.
    // Because the projection is SELECT *, the isFavorite and isLocked values in each result come
    // from live_table itself, not from the settings row.
    final String _sql = "SELECT * from live_table Where (Select count(id) from item_settings_table where item_settings_table.origin=1 and item_settings_table.entityId= live_table.id AND item_settings_table.isFavorite==1)>0  ORDER BY id";
    // Takes a query object from Room's pool with zero bind arguments; it is handed back only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on every subscription, on whatever thread subscribes, not when this method
    // returns, so each subscriber sees the table as it is at that moment.
    return RxRoom.createSingle(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        // Runs the pooled query against the shared database without copying the cursor and without
        // a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws, so the
          // result set must include all ten names used below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          // Pre-sizes the list to the row count; with no matching rows the loop never runs and an
          // empty list is emitted rather than an error.
          final List<LiveStream> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStream _item;
            final Integer _tmpStreamId;
            // Nullable integer columns are tested with isNull first because getInt would report a
            // SQL NULL as 0, which could not be told apart from a real id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            // Text columns need no check, since getString already yields null for a SQL NULL.
            _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            // These four columns go into plain ints, so a NULL in the table would arrive here as
            // 0.
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            // Argument order must match the LiveStream constructor's parameter order; swapping two
            // Integer or two String values here would still compile and silently mix up fields.
            _item = new LiveStream(_tmpStreamId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, so the same bound
      // statement serves every subscription to the Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LiveStream>> getChannelsByCategory(final String categoryId) {
    // Unlike getFavoriteChannels, this projection computes isFavorite and isLocked per channel
    // with EXISTS over item_settings_table rows with origin 1. Each value is 0 or 1 and hides the
    // stored live_table columns of the same names. Rows are sorted by viewOrder as an integer, so
    // "9" comes before "10"; a NULL viewOrder stays NULL after the cast and sorts first.
    final String _sql = "SELECT id, streamDisplayName, categoryId, streamIcon, viewOrder,tvArchive,hasEPG, streamUrl, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isFavorite == 1)) as isFavorite, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isLocked == 1)) as isLocked from live_table as ctable where categoryId =? ORDER BY CAST(viewOrder As integer) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is categoryId; a null argument binds NULL, and categoryId = NULL is
    // never true, so the Single then emits an empty list.
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return RxRoom.createSingle(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          // These two names resolve to the EXISTS aliases in the query, not to the stored columns.
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveStream> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStream _item;
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item = new LiveStream(_tmpStreamId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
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
  public Single<List<LiveStream>> searchChannels(final String query) {
    // Matches channels whose name contains the query anywhere. SQLite LIKE ignores case only for
    // ASCII letters, and % or _ typed in the query act as wildcards. An empty query matches every
    // non-null name, and with no ORDER BY the rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * from live_table where streamDisplayName LIKE '%'|| ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query makes the concatenated pattern NULL, so LIKE matches nothing and the result is
    // an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Like getAllChannels, this reads the stored isFavorite and isLocked columns, so
          // settings rows have no effect on search results.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveStream> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStream _item;
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item = new LiveStream(_tmpStreamId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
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
  public Single<List<LiveStream>> getAllChannels() {
    // Returns every stored channel, with no filter and no ORDER BY.
    final String _sql = "SELECT * from live_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final List<LiveStream> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveStream _item;
            final Integer _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpStreamDisplayName;
            _tmpStreamDisplayName = _cursor.getString(_cursorIndexOfStreamDisplayName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpStreamIcon;
            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            final Integer _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
            }
            final int _tmpTvArchive;
            _tmpTvArchive = _cursor.getInt(_cursorIndexOfTvArchive);
            final int _tmpHasEpg;
            _tmpHasEpg = _cursor.getInt(_cursorIndexOfHasEpg);
            final String _tmpStreamUrl;
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
            final int _tmpIsFavorite;
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
            final int _tmpIsLocked;
            _tmpIsLocked = _cursor.getInt(_cursorIndexOfIsLocked);
            _item = new LiveStream(_tmpStreamId,_tmpStreamDisplayName,_tmpCategoryId,_tmpStreamIcon,_tmpViewOrder,_tmpTvArchive,_tmpHasEpg,_tmpStreamUrl,_tmpIsFavorite,_tmpIsLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-query release as the other readers: the statement goes back to Room's pool
      // only after this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
