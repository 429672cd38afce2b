package com.britetro.hahaiptv.remote;

import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;
import com.britetro.hahaiptv.model.SeriesInfo;
import com.britetro.hahaiptv.model.auth.AuthResponse;
import com.britetro.hahaiptv.model.epg.EpgResponse;
import com.britetro.hahaiptv.model.vod.VodDetails;

import e.a.f_2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ApiHelper {


    f_2<List<MovieCategory>> getLiveCategories(JSONObject jsonObject);

    f_2<List<SeriesInfo>> getVodCategories(JSONObject jsonObject);

    f_2<List<ChannelCategory>> getLiveStreams(JSONObject jsonObject);

    f_2<List<LiveStream>> getVodStreams(JSONObject jsonObject);

    f_2<List<Movie>> getLatestMovies(JSONObject jsonObject);

    f_2<EpgResponse> getRawResponse(Map<String, String> map, String longUrl);

    f_2<VodDetails> getMovieInfo(JSONObject jsonObject);

    f_2<AuthResponse> getSeriesInfo(JSONObject jsonObject);

    f_2<List<MovieDetails>> getLatestSeries(JSONObject jsonObject);

    f_2<List<SeriesCategory>> getSeriesEpisodes(JSONObject jsonObject);


}
