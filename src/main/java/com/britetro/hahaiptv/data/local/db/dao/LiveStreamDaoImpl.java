package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.k;
import androidx.room.n;
import androidx.room.o;
import androidx.room.r;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import b.p.a.f_2;

import com.britetro.hahaiptv.model.LiveStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementação gerada do DAO {@link LiveStreamDao}. Room
 * produz essa classe em tempo de compilação e permite executar queries do banco de dados.
 */
public final class LiveStreamDaoImpl implements LiveStreamDao {
  private final k __db;

  private final d_2<LiveStream> __insertionAdapterOfLiveTable;

  private final r __preparedStmtOfDeleteAll;

  public LiveStreamDaoImpl(k __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveTable = new d_2<LiveStream>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `live_table` (`id`,`streamDisplayName`,`categoryId`,`streamIcon`,`viewOrder`,`tvArchive`,`hasEPG`,`streamUrl`,`isFavorite`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, LiveStream value) {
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
      }
    };
    new androidx.room.c_2<LiveStream>(__db) {
      @Override
      public String d() {
        return "UPDATE OR REPLACE `live_table` SET `id` = ?,`streamDisplayName` = ?,`categoryId` = ?,`streamIcon` = ?,`viewOrder` = ?,`tvArchive` = ?,`hasEPG` = ?,`streamUrl` = ?,`isFavorite` = ?,`isLocked` = ? WHERE `id` = ?";
      }

      @Override
      public void g(f_2 stmt, LiveStream value) {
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
    this.__preparedStmtOfDeleteAll = new r(__db) {
      @Override
      public String d() {
        final String _query = "DELETE from live_table";
        return _query;
      }
    };
  }

  @Override
  public void insertCategories(final List<LiveStream> liveStreams) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfLiveTable.h(liveStreams);
      __db.r();
    } finally {
      __db.g();
    }
  }

  @Override
  public void deleteAllCategories() {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      __db.g();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public e.a.f_2<List<LiveStream>> getAllCategories() {
    final String _sql = "SELECT * from live_table Where (Select count(id) from item_settings_table where item_settings_table.origin=1 and item_settings_table.entityId= live_table.id AND item_settings_table.isFavorite==1)>0  ORDER BY id";
    final n _statement = n.v(_sql, 0);
    return o.a(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = b_2.b(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = b_2.b(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = b_2.b(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = b_2.b(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = b_2.b(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = b_2.b(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = b_2.b(_cursor, "isLocked");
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
        _statement.H();
      }
    });
  }

  @Override
  public e.a.f_2<List<LiveStream>> getCategoriesByParent(final String categoryId) {
    final String _sql = "SELECT id, streamDisplayName, categoryId, streamIcon, viewOrder,tvArchive,hasEPG, streamUrl, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isFavorite == 1)) as isFavorite, (SELECT EXISTS( SELECT 1 from item_settings_table WHERE entityId = ctable.id AND origin=1 AND isLocked == 1)) as isLocked from live_table as ctable where categoryId =? ORDER BY CAST(viewOrder As integer) asc";
    final n _statement = n.v(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return o.a(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = b_2.b(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = b_2.b(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = b_2.b(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = b_2.b(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = b_2.b(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = b_2.b(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = b_2.b(_cursor, "isLocked");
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
        _statement.H();
      }
    });
  }

  @Override
  public e.a.f_2<List<LiveStream>> getCategoriesByType(final String catType) {
    final String _sql = "SELECT * from live_table where streamDisplayName LIKE '%'|| ? || '%'";
    final n _statement = n.v(_sql, 1);
    int _argIndex = 1;
    if (catType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catType);
    }
    return o.a(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = b_2.b(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = b_2.b(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = b_2.b(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = b_2.b(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = b_2.b(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = b_2.b(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = b_2.b(_cursor, "isLocked");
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
        _statement.H();
      }
    });
  }

  @Override
  public e.a.f_2<List<LiveStream>> getVisibleCategories() {
    final String _sql = "SELECT * from live_table";
    final n _statement = n.v(_sql, 0);
    return o.a(new Callable<List<LiveStream>>() {
      @Override
      public List<LiveStream> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.b(_cursor, "id");
          final int _cursorIndexOfStreamDisplayName = b_2.b(_cursor, "streamDisplayName");
          final int _cursorIndexOfCategoryId = b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfStreamIcon = b_2.b(_cursor, "streamIcon");
          final int _cursorIndexOfViewOrder = b_2.b(_cursor, "viewOrder");
          final int _cursorIndexOfTvArchive = b_2.b(_cursor, "tvArchive");
          final int _cursorIndexOfHasEpg = b_2.b(_cursor, "hasEPG");
          final int _cursorIndexOfStreamUrl = b_2.b(_cursor, "streamUrl");
          final int _cursorIndexOfIsFavorite = b_2.b(_cursor, "isFavorite");
          final int _cursorIndexOfIsLocked = b_2.b(_cursor, "isLocked");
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
        _statement.H();
      }
    });
  }
}
