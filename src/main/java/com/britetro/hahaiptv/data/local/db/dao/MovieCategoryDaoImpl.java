/*
 * Stores and loads MovieCategory rows in movie_Cat_table through Room. insertAll writes the whole
 * list in one transaction with INSERT OR REPLACE, and deleteAll clears the table with a reusable
 * DELETE statement in its own transaction. getAllCategories runs only when its Single is
 * subscribed. It returns just the categories that at least one movie_table row points to, plus the
 * one with catId -1, sorted numerically by catOrder. The locked flag travels as 1, 0 or NULL in
 * the table and as a nullable Boolean in the object.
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

import com.britetro.hahaiptv.model.MovieCategory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementação gerada do DAO {@link MovieCategoryDao}. Room
 * produz essa classe em tempo de compilação e permite executar métodos de consulta ao banco de dados.
 */
public final class MovieCategoryDaoImpl implements MovieCategoryDao {
    /**
     * Shared handle that every insert, delete and query below runs on.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by each insertAll call.
     */
    private final EntityInsertionAdapter<MovieCategory> __insertionAdapterOfMovieCategory;

    /**
     * Reusable DELETE statement borrowed and released by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public MovieCategoryDaoImpl(RoomDatabase __db){
        this.__db=__db;
        this.__insertionAdapterOfMovieCategory=new EntityInsertionAdapter<MovieCategory>(__db) {
                @Override
                public String createQuery() {
                    // A category whose row conflicts on a uniqueness constraint is replaced rather
                    // than aborting the batch.
                    return "INSERT OR REPLACE INTO `movie_Cat_table` (`catId`,`catName`,`catIcon`,`isLocked`,`streamCount`,`catOrder`,`parentId`) VALUES (?,?,?,?,?,?,?)";
                }

        // Binds the seven placeholders in column order; every field is checked here, so each one
        // becomes SQL NULL when missing.
        @Override
        public void bind(SupportSQLiteStatement stmt, MovieCategory value) {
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
            // The locked flag is stored as an integer: true becomes 1, false becomes 0, and null
            // stays NULL, so an unknown state survives a round trip.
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
        // Fixed SQL with no arguments, so one compiled statement can be reused; it clears every
        // category row.
        this.__preparedStmtOfDeleteAll=new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query="DELETE from movie_Cat_table";
                return _query;
            }
        };}
        /**
         * Blocking: the whole list is written in one transaction, and a failure on any row leaves
         * the transaction unmarked, so none of it is committed.
         */
        @Override
        public void insertAll(final List<MovieCategory> catList) {
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();
            try {
                __insertionAdapterOfMovieCategory.insert(catList);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        }

        @Override
        public void deleteAll() {
            __db.assertNotSuspendingTransaction();
            // The statement is borrowed before the transaction and released in finally after it
            // ends, so it goes back even if the delete throws.
            final SupportSQLiteStatement _stmt=__preparedStmtOfDeleteAll.acquire();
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
        public Single<List<MovieCategory>> getAllCategories() {
            // Keeps a category only if at least one movie_table row has that categoryId, plus the
            // row with catId -1 whatever its movie count. Sorting casts catOrder to an integer, so
            // orders "2" and "10" come out 2 then 10, where text order would put "10" first.
            final String _sql="SELECT * from movie_Cat_table Where (Select count(id) from movie_table where movie_table.categoryId= movie_Cat_table.catId)>0 or catId = -1 ORDER BY CAST(catOrder As integer) asc";
            final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql,0);
            // The query runs on each subscription to the Single, on the subscribing thread, and an
            // empty table gives an empty list.
            return RxRoom.createSingle(new Callable<List<MovieCategory>>() {
                @Override
                public List<MovieCategory> call() throws Exception {
                    final Cursor _cursor=DBUtil.query(__db,_statement,false,null);
                    try{
                        final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
                        final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
                        final int _cursorIndexOfCatIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "catIcon");
                        final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
                        final int _cursorIndexOfStreamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "streamCount");
                        final int _cursorIndexOfCatOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "catOrder");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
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
                            // getInt would turn NULL into 0, so NULL is checked first; after that
                            // any nonzero value, such as 1 or 2, becomes true and 0 becomes false.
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
                            // Constructor argument order must follow the MovieCategory parameters;
                            // the seven values are passed in the same order as the columns were
                            // read.
                            _item = new MovieCategory(_tmpCatId,_tmpCatName,_tmpCatIcon,_tmpIsLocked,_tmpStreamCount,_tmpCatOrder,_tmpParentId);
                            _result.add(_item);
                        }
                        return _result;
                    }finally {
                        _cursor.close();
                    }
                }

                // The pooled query goes back to Room only when this callable is garbage-collected,
                // so repeated subscriptions reuse the same statement.
                @Override
                protected void finalize() {
                    _statement.release();
                }
            });
        }
}
