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


    Single<List<MovieCategory>> getLiveCategories(JSONObject jsonObject);

    Single<List<SeriesInfo>> getVodCategories(JSONObject jsonObject);

    Single<List<ChannelCategory>> getLiveStreams(JSONObject jsonObject);

    Single<List<LiveStream>> getVodStreams(JSONObject jsonObject);

    Single<List<Movie>> getLatestMovies(JSONObject jsonObject);

    Single<EpgResponse> getRawResponse(Map<String, String> map, String longUrl);

    Single<VodDetails> getMovieInfo(JSONObject jsonObject);

    Single<AuthResponse> getSeriesInfo(JSONObject jsonObject);

    Single<List<MovieDetails>> getLatestSeries(JSONObject jsonObject);

    Single<List<SeriesCategory>> getSeriesEpisodes(JSONObject jsonObject);


}
