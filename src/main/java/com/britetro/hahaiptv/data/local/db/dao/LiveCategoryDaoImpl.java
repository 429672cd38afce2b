/*
 * Stores live channel categories in liveCat_table through Room. Inserts bind each ChannelCategory
 * through a reusable INSERT OR REPLACE adapter, and delete-all reuses one shared DELETE statement;
 * each runs inside one transaction. The read returns a Single that, on each subscription, selects
 * categories having at least one row in live_table, plus the row with id -1. It orders them by
 * viewOrder as a number and maps every nullable column to a null field. The read therefore depends
 * on live_table's contents as well as this table's.
 */
package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.britetro.hahaiptv.model.ChannelCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LiveCategoryDaoImpl implements LiveCategoryDao {
  /**
   * The database that every statement, transaction and query in this class uses.
   */
  private final RoomDatabase database;

  /**
   * Reused for every category insert; OR REPLACE in its SQL makes a category whose id already
   * exists overwrite the stored row.
   */
  private final EntityInsertionAdapter<ChannelCategory> insertionAdapter;

  /**
   * One DELETE statement, handed out by acquire and returned by release, rather than rebuilt on
   * each call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public LiveCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChannelCategory>(database) {
      @Override
      public String createQuery() {
        // Column id receives categoryId and column isLocked receives locked. Because field and
        // column names differ, the binding order below must follow this column list.
        return "INSERT OR REPLACE INTO `liveCat_table` (`id`,`categoryName`,`categoryType`,`categoryIcon`,`viewOrder`,`chCount`,`isLocked`,`parent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChannelCategory entity) {
        // Every field is nullable: a null binds SQL NULL, and any other value binds as text or
        // integer to match its Java type.
        if (entity.categoryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.categoryId);
        }
        if (entity.categoryName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.categoryName);
        }
        if (entity.categoryType == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.categoryType);
        }
        if (entity.categoryIcon == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.categoryIcon);
        }
        if (entity.viewOrder == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.viewOrder);
        }
        if (entity.chCount == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.chCount);
        }
        // locked is a Boolean with three states: null stays NULL, true binds 1 and false binds 0.
        final Integer _tmp;
        if (entity.locked == null) {
          _tmp = null;
        } else {
          _tmp = entity.locked ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.parent == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.parent);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ChannelCategory>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryName` = ?,`categoryType` = ?,`categoryIcon` = ?,`viewOrder` = ?,`chCount` = ?,`isLocked` = ?,`parent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ChannelCategory entity) {
        if (entity.categoryId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.categoryId);
        }
        if (entity.categoryName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.categoryName);
        }
        if (entity.categoryType == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.categoryType);
        }
        if (entity.categoryIcon == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.categoryIcon);
        }
        if (entity.viewOrder == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.viewOrder);
        }
        if (entity.chCount == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.chCount);
        }
        final Integer _tmp;
        if (entity.locked == null) {
          _tmp = null;
        } else {
          _tmp = entity.locked ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.parent == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.parent);
        }
        if (entity.categoryId == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.categoryId);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE from liveCat_table";
      }
    };
  }

  @Override
  public void deleteAllLiveCategories() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally after the
    // transaction ends, so it is returned even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertLiveCategories(List<ChannelCategory> categories
  ) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is written in one transaction. If one row fails, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of this call.
      this.insertionAdapter.insert(categories);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<List<ChannelCategory>> getAllLiveCategories() {
    // A category is kept when its id matches the categoryId of at least one live_table row, or
    // when its id is -1, whatever its channels. Casting viewOrder to integer sorts numerically:
    // values 2, 10 and 9 come out as 2, 9, 10, where text order would give 10, 2, 9. SQLite casts
    // non-numeric text to 0, and it sorts NULL before any number in ascending order.
    final String _sql = "SELECT * from liveCat_table LC_table Where (Select count(id) from live_table where live_table.categoryId= LC_table.id)>0 or id = -1 ORDER BY CAST(viewOrder As integer) asc";
    // The query has no parameters, so the statement is bound with zero arguments and can be run
    // again on each subscription.
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChannelCategory>>() {
      @Override
      public List<ChannelCategory> call() throws Exception {
        // Runs on subscription, not when getAllLiveCategories is called, so each subscriber reads
        // the table as it is at that moment.
        final Cursor _cursor = androidx.room.util.DBUtil.query(LiveCategoryDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          final int _cursorIndexOfCategoryIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
          final int _cursorIndexOfViewOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewOrder");
          final int _cursorIndexOfChCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "chCount");
          final int _cursorIndexOfLocked = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          // Sized to the cursor's row count. When no rows match, the Single emits an empty list
          // rather than an error.
          final List<ChannelCategory> _result = new ArrayList<ChannelCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelCategory _item;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final Integer _tmpCategoryType;
            if (_cursor.isNull(_cursorIndexOfCategoryType)) {
              _tmpCategoryType = null;
            } else {
              _tmpCategoryType = _cursor.getInt(_cursorIndexOfCategoryType);
            }
            final String _tmpCategoryIcon;
            if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
              _tmpCategoryIcon = null;
            } else {
              _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
            }
            final String _tmpViewOrder;
            if (_cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = _cursor.getString(_cursorIndexOfViewOrder);
            }
            final Integer _tmpChCount;
            if (_cursor.isNull(_cursorIndexOfChCount)) {
              _tmpChCount = null;
            } else {
              _tmpChCount = _cursor.getInt(_cursorIndexOfChCount);
            }
            // isLocked reads back with three states: NULL becomes null, 0 becomes false, and any
            // other integer becomes true.
            final Boolean _tmpLocked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if (_tmp_1 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_1 != 0;
            }
            final Integer _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getInt(_cursorIndexOfParent);
            }
            // Built in the same field order the insert binds: id, name, type, icon, viewOrder,
            // chCount, locked, parent.
            _item = new ChannelCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryType,_tmpCategoryIcon,_tmpViewOrder,_tmpChCount,_tmpLocked,_tmpParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement is released only when the garbage collector finalizes this callable,
        // so it stays bound for every resubscription until then.
        _statement.release();
      }
    });
  }
}
