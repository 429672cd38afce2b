package com.britetro.hahaiptv.data.local.db.dao;

import android.database.Cursor;

import androidx.room.k;
import androidx.room.n;
import androidx.room.o;
import androidx.room.r;

import com.britetro.hahaiptv.model.MovieDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SeriesDaoImpl implements SeriesDao {
    private final k __db;

    private final androidx.room.d_2<MovieDetails> __insertionAdapterOfMovieDetails;

    private final r __preparedStmtOfDeleteAll;

    public SeriesDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfMovieDetails = new androidx.room.d_2<MovieDetails>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `series_table` (`id`,`title`,`icon`,`catid`,`iconBig`,`backdrop`,`genre`,`plot`,`cast`,`rating`,`director`,`releaseDate`,`viewOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(b.p.a.f_2 stmt, MovieDetails value) {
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
                stmt.bindLong(13, value.viewOrder);
            }
        };
        this.__preparedStmtOfDeleteAll = new r(__db) {
            @Override
            public String d() {
                final String query = "DELETE from series_table";
                return query;
            }
        };
    }

    @Override
    public void insertAll(List<MovieDetails> list) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfMovieDetails.h(list);
            __db.r();
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final b.p.a.f_2 _stmt = __preparedStmtOfDeleteAll.a();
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
    public e.a.f_2<List<MovieDetails>> getAllSeries() {
        final String _sql = "SELECT * from series_table ORDER BY CAST(viewOrder As integer) asc";
        final n _statement = n.v(_sql, 0);
        return o.a(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.u.b_2.b(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.u.b_2.b(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.u.b_2.b(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.u.b_2.b(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.u.b_2.b(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.u.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.u.b_2.b(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.u.b_2.b(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.u.b_2.b(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.u.b_2.b(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.u.b_2.b(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.u.b_2.b(_cursor, "viewOrder");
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
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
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
    public e.a.f_2<List<MovieDetails>> searchSeries(String query) {
        final String _sql = "SELECT * from series_table where title LIKE '%'|| ? || '%'";
        final n _statement = n.v(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        return o.a(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.u.b_2.b(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.u.b_2.b(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.u.b_2.b(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.u.b_2.b(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.u.b_2.b(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.u.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.u.b_2.b(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.u.b_2.b(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.u.b_2.b(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.u.b_2.b(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.u.b_2.b(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.u.b_2.b(_cursor, "viewOrder");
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
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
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
    public e.a.f_2<List<MovieDetails>> getSeriesByCategory(String categoryId) {
        final String _sql = "SELECT * from series_table where catid=? ORDER BY CAST(viewOrder As integer) asc";
        final n _statement = n.v(_sql, 1);
        int _argIndex = 1;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        return o.a(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.u.b_2.b(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.u.b_2.b(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.u.b_2.b(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.u.b_2.b(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.u.b_2.b(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.u.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.u.b_2.b(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.u.b_2.b(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.u.b_2.b(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.u.b_2.b(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.u.b_2.b(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.u.b_2.b(_cursor, "viewOrder");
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
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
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
    public e.a.f_2<List<MovieDetails>> getFavoriteSeries() {
        final String _sql = "SELECT * from series_table Where (Select count(id) from item_settings_table where item_settings_table.origin=4 and item_settings_table.entityId= series_table.id AND item_settings_table.isFavorite==1)>0  ORDER BY CAST(viewOrder As integer) asc";
        final n _statement = n.v(_sql, 0);
        return o.a(new Callable<List<MovieDetails>>() {
            @Override
            public List<MovieDetails> call() throws Exception {
                final Cursor _cursor = androidx.room.u.c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
                    final int _cursorIndexOfTitle = androidx.room.u.b_2.b(_cursor, "title");
                    final int _cursorIndexOfIcon = androidx.room.u.b_2.b(_cursor, "icon");
                    final int _cursorIndexOfCatid = androidx.room.u.b_2.b(_cursor, "catid");
                    final int _cursorIndexOfIconBig = androidx.room.u.b_2.b(_cursor, "iconBig");
                    final int _cursorIndexOfBackdrop = androidx.room.u.b_2.b(_cursor, "backdrop");
                    final int _cursorIndexOfGenre = androidx.room.u.b_2.b(_cursor, "genre");
                    final int _cursorIndexOfPlot = androidx.room.u.b_2.b(_cursor, "plot");
                    final int _cursorIndexOfCast = androidx.room.u.b_2.b(_cursor, "cast");
                    final int _cursorIndexOfRating = androidx.room.u.b_2.b(_cursor, "rating");
                    final int _cursorIndexOfDirector = androidx.room.u.b_2.b(_cursor, "director");
                    final int _cursorIndexOfReleaseDate = androidx.room.u.b_2.b(_cursor, "releaseDate");
                    final int _cursorIndexOfViewOrder = androidx.room.u.b_2.b(_cursor, "viewOrder");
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
                        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
                        _item = new MovieDetails(_tmpId,_tmpTitle,_tmpIcon,_tmpCatid,_tmpIconBig,_tmpBackdrop,_tmpGenre,_tmpPlot,_tmpCast,_tmpRating,_tmpDirector,_tmpReleaseDate,_tmpViewOrder);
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
