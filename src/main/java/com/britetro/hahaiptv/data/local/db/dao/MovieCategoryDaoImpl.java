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

import com.britetro.hahaiptv.model.MovieCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementação gerada do DAO {@link MovieCategoryDao}. Room
 * produz essa classe em tempo de compilação e permite executar métodos de consulta ao banco de dados.
 */
public final class MovieCategoryDaoImpl implements MovieCategoryDao {
    private final k __db;

    private final d_2<MovieCategory> __insertionAdapterOfMovieCategory;

    private final r __preparedStmtOfDeleteAll;
    public MovieCategoryDaoImpl(k __db){
        this.__db=__db;
        this.__insertionAdapterOfMovieCategory=new d_2<MovieCategory>(__db) {
                @Override
                public String d() {
                    return "INSERT OR REPLACE INTO `movie_Cat_table` (`catId`,`catName`,`catIcon`,`isLocked`,`streamCount`,`catOrder`,`parentId`) VALUES (?,?,?,?,?,?,?)";
                }

        @Override
        public void g(f_2 stmt, MovieCategory value) {
            if (value.categoryId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.categoryId);
            }
            if (value.categoryName== null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.categoryName);
            }
            if (value.categoryIcon == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.categoryIcon);
            }
            final Integer _tmp;
            if (value.getLocked() == null) {
                _tmp = null;
            } else {
                _tmp = value.getLocked() ? 1 : 0;
            }
            if (_tmp == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, _tmp);
            }
            if (value.getStreamCount() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, value.getStreamCount());
            }
            if (value.catOrder == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.catOrder);
            }
            if (value.parentId == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.parentId);
            }
        }};
        this.__preparedStmtOfDeleteAll=new r(__db) {
            @Override
            public String d() {
                final String _query="DELETE from movie_Cat_table";
                return _query;
            }
        };}
        @Override
        public void insertAll(final List<MovieCategory> catList) {
            __db.b();
            __db.c();
            try {
                __insertionAdapterOfMovieCategory.h(catList);
                __db.r();
            } finally {
                __db.g();
            }
        }

        @Override
        public void deleteAll() {
            __db.b();
            final f_2 _stmt=__preparedStmtOfDeleteAll.a();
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
        public e.a.f_2<List<MovieCategory>> getAllCategories() {
            final String _sql="SELECT * from movie_Cat_table Where (Select count(id) from movie_table where movie_table.categoryId= movie_Cat_table.catId)>0 or catId = -1 ORDER BY CAST(catOrder As integer) asc";
            final n _statement=n.v(_sql,0);
            return o.a(new Callable<List<MovieCategory>>() {
                @Override
                public List<MovieCategory> call() throws Exception {
                    final Cursor _cursor=c_2.b(__db,_statement,false,null);
                    try{
                        final int _cursorIndexOfCatId = b_2.b(_cursor, "catId");
                        final int _cursorIndexOfCatName = b_2.b(_cursor, "catName");
                        final int _cursorIndexOfCatIcon = b_2.b(_cursor, "catIcon");
                        final int _cursorIndexOfIsLocked = b_2.b(_cursor, "isLocked");
                        final int _cursorIndexOfStreamCount = b_2.b(_cursor, "streamCount");
                        final int _cursorIndexOfCatOrder = b_2.b(_cursor, "catOrder");
                        final int _cursorIndexOfParentId = b_2.b(_cursor, "parentId");
                        final List<MovieCategory> _result = new ArrayList<MovieCategory>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final MovieCategory _item;
                            final String _tmpCatId;
                            _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                            final String _tmpCatName;
                            _tmpCatName = _cursor.getString(_cursorIndexOfCatName);
                            final String _tmpCatIcon;
                            _tmpCatIcon = _cursor.getString(_cursorIndexOfCatIcon);
                            final Boolean _tmpIsLocked;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
                            }
                            _tmpIsLocked = _tmp == null ? null : _tmp != 0;
                            final Integer _tmpStreamCount;
                            if (_cursor.isNull(_cursorIndexOfStreamCount)) {
                                _tmpStreamCount = null;
                            } else {
                                _tmpStreamCount = _cursor.getInt(_cursorIndexOfStreamCount);
                            }
                            final String _tmpCatOrder;
                            _tmpCatOrder = _cursor.getString(_cursorIndexOfCatOrder);
                            final String _tmpParentId;
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            _item = new MovieCategory(_tmpCatId,_tmpCatName,_tmpCatIcon,_tmpIsLocked,_tmpStreamCount,_tmpCatOrder,_tmpParentId);
                            _result.add(_item);
                        }
                        return _result;
                    }finally {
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
