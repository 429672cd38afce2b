package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.d_2;
import androidx.room.k;
import androidx.room.n;
import androidx.room.o;
import androidx.room.r;

import com.britetro.hahaiptv.model.ChannelCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LiveCategoryDaoImpl implements LiveCategoryDao {
  private final k database;

  private final d_2<ChannelCategory> insertionAdapter;

  private final r deleteAllStatement;

  public LiveCategoryDaoImpl(k database) {
    this.database = database;
    this.insertionAdapter = new d_2<ChannelCategory>(database) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `liveCat_table` (`id`,`categoryName`,`categoryType`,`categoryIcon`,`viewOrder`,`chCount`,`isLocked`,`parent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(b.p.a.f_2 statement, ChannelCategory entity) {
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
      }
    };
    new c_2<ChannelCategory>(database) {
      @Override
      public String d() {
        return "UPDATE OR REPLACE `liveCat_table` SET `id` = ?,`categoryName` = ?,`categoryType` = ?,`categoryIcon` = ?,`viewOrder` = ?,`chCount` = ?,`isLocked` = ?,`parent` = ? WHERE `id` = ?";
      }

      @Override
      public void g(b.p.a.f_2 statement, ChannelCategory entity) {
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
    this.deleteAllStatement = new r(database) {
      @Override
      public String d() {
        return "DELETE from liveCat_table";
      }
    };
  }

  @Override
  public void deleteAllLiveCategories() {
    this.database.b();
    final b.p.a.f_2 _stmt = deleteAllStatement.a();
    this.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.database.r();
    } finally {
      this.database.g();
      deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public void insertLiveCategories(List<ChannelCategory> categories
  ) {
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.h(categories);
      this.database.r();
    } finally {
      this.database.g();
    }
  }

  @Override
  public e.a.f_2<List<ChannelCategory>> getAllLiveCategories() {
    final String _sql = "SELECT * from liveCat_table LC_table Where (Select count(id) from live_table where live_table.categoryId= LC_table.id)>0 or id = -1 ORDER BY CAST(viewOrder As integer) asc";
    final androidx.room.n _statement = n.v(_sql, 0);
    return o.a(new Callable<List<ChannelCategory>>() {
      @Override
      public List<ChannelCategory> call() throws Exception {
        final androidx.room.k _tmp = LiveCategoryDaoImpl.this.database;
        final androidx.room.n _tmpStatement = _statement;
        final Cursor _cursor = androidx.room.u.c_2.b(_tmp, _tmpStatement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
          final int _cursorIndexOfCategoryName = androidx.room.u.b_2.b(_cursor, "categoryName");
          final int _cursorIndexOfCategoryType = androidx.room.u.b_2.b(_cursor, "categoryType");
          final int _cursorIndexOfCategoryIcon = androidx.room.u.b_2.b(_cursor, "categoryIcon");
          final int _cursorIndexOfViewOrder = androidx.room.u.b_2.b(_cursor, "viewOrder");
          final int _cursorIndexOfChCount = androidx.room.u.b_2.b(_cursor, "chCount");
          final int _cursorIndexOfLocked = androidx.room.u.b_2.b(_cursor, "isLocked");
          final int _cursorIndexOfParent = androidx.room.u.b_2.b(_cursor, "parent");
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
        _statement.H();
      }
    });
  }
}
