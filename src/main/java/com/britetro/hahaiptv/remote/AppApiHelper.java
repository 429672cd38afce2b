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

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class AppApiHelper implements ApiHelper {

    public static native String getValue();
    @Override
    public f_2<List<MovieCategory>> getLiveCategories(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(MovieCategory.class);
    }

    @Override
    public f_2<List<SeriesInfo>> getVodCategories(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(SeriesInfo.class);
    }

     @Override
    public f_2<List<ChannelCategory>> getLiveStreams(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(ChannelCategory.class);
    }

    @Override
    public f_2<List<LiveStream>> getVodStreams(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(LiveStream.class);
    }

    @Override
    public f_2<List<Movie>> getLatestMovies(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(Movie.class);
    }



    @Override
    public f_2<EpgResponse> getRawResponse(Map<String, String> headerMap, String longUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        OkHttpClient okHttpClient =  httpClient.build();
        c.a.c.a_2.j request =  c.c.b_2.a(longUrl);
        request.q(headerMap);
        ((c.c.a_2.a_3) request).r(okHttpClient);
        return ((c.c.a_2.a_3) request).s().P(EpgResponse.class);
    }

    @Override
    public f_2<VodDetails> getMovieInfo(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().P(VodDetails.class);
    }

    @Override
    public f_2<AuthResponse> getSeriesInfo(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().P(AuthResponse.class);
    }

    @Override
    public f_2<List<MovieDetails>> getLatestSeries(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(MovieDetails.class);
    }

    @Override
    public f_2<List<SeriesCategory>> getSeriesEpisodes(JSONObject jsonObject) {
        c.a.c.a_2.k req = c.c.b_2.b(getValue());
        req.s("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return ((c.c.a_2.b_2) req).t().N(SeriesCategory.class);
    }

}
