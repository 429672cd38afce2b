/*
 * Stores and queries per-item settings rows in item_settings_table through Room on top of SQLite.
 * Insert and update bind a ChannelStatus through reusable adapters, and each runs inside its own
 * transaction. The three Boolean checks build an EXISTS query per call, run it synchronously
 * inside a transaction and release the statement afterwards. getItemSetting instead returns a
 * Single whose query runs on each subscription, and it keeps its bound statement until the
 * callback object is finalized. Every lookup matches on both entityId and origin, so one entity id
 * under two origins gives two independent settings.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.britetro.hahaiptv.model.ChannelStatus;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class ItemSettingsDaoImpl implements ItemSettingsDao {
  /**
   * Shared by both adapters and every query; all transactions in this class are opened on it.
   */
  private final RoomDatabase database;

  /**
   * Reused for every insert, binding one ChannelStatus at a time.
   */
  private final EntityInsertionAdapter<ChannelStatus> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<ChannelStatus> updateAdapter;

  public ItemSettingsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChannelStatus>(database) {
      @Override
      public String createQuery() {
        // nullif sends NULL in place of an id of 0, so a ChannelStatus with id 0 is never stored
        // under id 0; the table's key rules decide what a NULL id becomes. Any other id is written
        // as given. With OR REPLACE, a row that clashes with a stored one on a key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `item_settings_table` (`id`,`entityId`,`itemOrder`,`isFavorite`,`isLocked`,`origin`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChannelStatus entity
      ) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntityId());
        }
        statement.bindLong(3, entity.getItemOrder());
        // Booleans are stored as integers, true as 1 and false as 0. The isFavorite == 1 and
        // isLocked == 1 checks below rely on this.
        final int _tmp;
        _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isLocked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getOrigin());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChannelStatus>(database) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the entity's id; if no row has that id,
        // nothing changes. OR REPLACE lets the new values displace any other row they would clash
        // with on a unique key.
        return "UPDATE OR REPLACE `item_settings_table` SET `id` = ?,`entityId` = ?,`itemOrder` = ?,`isFavorite` = ?,`isLocked` = ?,`origin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChannelStatus entity
      ) {
        statement.bindLong(1, entity.getId());
        if (entity.getEntityId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntityId());
        }
        statement.bindLong(3, entity.getItemOrder());
        final int _tmp;
        _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isLocked() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        statement.bindLong(6, entity.getOrigin());
        // Parameter 7 is the WHERE id, taken from the same entity as the SET id, so an update
        // never moves a setting to a different id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public Boolean hasItemSetting(String entityId, int origin) {
    // EXISTS always yields exactly one row holding 0 or 1, so the result is true or false, and the
    // null branches below do not arise for this query. A null entityId binds NULL, and entityId =
    // NULL is never true in SQL, so it returns false.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin=?)";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
      try {
        final Boolean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmp_1;
          if (_cursor.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(0);
          }
          if (_tmp_1 == null) {
            _result = null;
          } else {
            _result = _tmp_1 != 0;
          }
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning. The inner finally closes the
        // cursor and releases the statement, then the outer finally ends the transaction, so all
        // three happen even if the read throws.
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertItemSetting(ChannelStatus itemSettings) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The insert and its commit share one transaction. If insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
      this.insertionAdapter.insert(itemSettings);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Boolean isItemFavorite(String entityId, int origin) {
    // Same EXISTS pattern as hasItemSetting, but the row must also have isFavorite stored as 1. A
    // row that is present but not a favorite gives false, as does no row at all.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin=? AND isFavorite == 1)";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
      try {
        final Boolean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmp_1;
          if (_cursor.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(0);
          }
          if (_tmp_1 == null) {
            _result = null;
          } else {
            _result = _tmp_1 != 0;
          }
        } else {
          _result = null;
        }
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateItemSetting(ChannelStatus itemSettings) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the changed-row count it returns is dropped
      // here.
      this.updateAdapter.handle(itemSettings);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Boolean isItemLocked(String entityId, int origin) {
    // Same as isItemFavorite, but tests the isLocked column.
    final String _sql = "SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ? AND origin=? AND isLocked == 1)";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
      try {
        final Boolean _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmp_1;
          if (_cursor.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(0);
          }
          if (_tmp_1 == null) {
            _result = null;
          } else {
            _result = _tmp_1 != 0;
          }
        } else {
          _result = null;
        }
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<ChannelStatus> getItemSetting(String entityId, int origin) {
    // limit 1 keeps one row even if several share the same entityId and origin; with no ORDER BY,
    // which row is returned is not fixed.
    final String _sql = "SELECT * from item_settings_table WHERE entityId = ? AND origin=? limit 1";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, origin);
    // The arguments are bound now, but the query runs inside call() on each subscription, so later
    // subscribers see current data. The statement is released only in finalize, when the callable
    // is garbage collected.
    return RxRoom.createSingle(new Callable<ChannelStatus>() {
      @Override
      public ChannelStatus call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(ItemSettingsDaoImpl.this.database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the Single if a column is missing from the result.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfItemOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
          final int _cursorIndexOfIsFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfOrigin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
          final ChannelStatus _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmpItemOrder;
            _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero integer reads back as true, so only 0 means false.
            _tmpIsFavorite = _tmp_1 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_2 != 0;
            final int _tmpOrigin;
            _tmpOrigin = _cursor.getInt(_cursorIndexOfOrigin);
            _result = new ChannelStatus(_tmpId,_tmpEntityId,_tmpItemOrder,_tmpIsFavorite,_tmpIsLocked,_tmpOrigin);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A missing row fails the Single with EmptyResultSetException rather than emitting
            // null, since an RxJava Single cannot carry null.
            throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
