package com.britetro.hahaiptv.data.local.db.dao;

import com.britetro.hahaiptv.model.MovieDetails;

import java.util.List;

public interface SeriesDao {
    e.a.f_2<List<MovieDetails>> f();

    e.a.f_2<List<MovieDetails>> c();

    e.a.f_2<List<MovieDetails>> e(String catId);

    e.a.f_2<List<MovieDetails>> d(String query);

    void a(List<MovieDetails> series);

    void b();
}
