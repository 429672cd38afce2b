/*
 * Declares the app's remote calls, each returning an RxJava Single that emits one parsed response
 * or an error. Every call except getShortEpg takes its request as a JSONObject; getShortEpg takes
 * query parameters and a full URL instead.
 */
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

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ApiHelper {


    Single<List<MovieCategory>> getMovieCategories(JSONObject jsonObject);

    Single<List<SeriesInfo>> getMovieInfo(JSONObject jsonObject);

    Single<List<ChannelCategory>> getLiveCategories(JSONObject jsonObject);

    Single<List<LiveStream>> getLiveStreams(JSONObject jsonObject);

    Single<List<Movie>> getLatestMovies(JSONObject jsonObject);

    /**
     * Unlike the other calls, here the caller chooses the endpoint, and the map entries become
     * query parameters.
     */
    Single<EpgResponse> getShortEpg(Map<String, String> params, String url);

    Single<VodDetails> getSeriesInfo(JSONObject jsonObject);

    Single<AuthResponse> login(JSONObject jsonObject);

    Single<List<MovieDetails>> getLatestSeries(JSONObject jsonObject);

    Single<List<SeriesCategory>> getSeriesCategories(JSONObject jsonObject);


}
