/*
 * Implements the remote calls with Rx2AndroidNetworking. Most calls POST to the panel URL read
 * from a properties resource. The request JSON is turned into text, XORed with the panel key by
 * DecInterceptor and sent as the form field json, and the reply is parsed into the model class or
 * list that the method returns. getShortEpg instead sends a GET with query parameters to a URL the
 * caller chooses.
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

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class AppApiHelper implements ApiHelper {

    // panel URL, from the setting shipped with the app
    public static String getPanelUrl() {
        return getPanelSetting("panel.url");
    }

    /**
     * Loads panel.properties, looked up relative to this class's package, again on every call, so
     * nothing is cached. Returns null on an IOException while loading, and getProperty gives null
     * for a name the file lacks.
     */
    static String getPanelSetting(String name) {
        Properties properties = new Properties();
        try (InputStream in = AppApiHelper.class.getResourceAsStream("panel.properties")) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties.getProperty(name);
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        // xorWithKey gives null when the panel key cannot be read. The same build, encode and send
        // steps repeat in each POST method below; they differ only in the reply class and in
        // whether one object or a list is parsed.
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(MovieCategory.class);
    }

    @Override
    public Single<List<SeriesInfo>> getMovieInfo(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(SeriesInfo.class);
    }

     @Override
    public Single<List<ChannelCategory>> getLiveCategories(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(ChannelCategory.class);
    }

    @Override
    public Single<List<LiveStream>> getLiveStreams(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(LiveStream.class);
    }

    @Override
    public Single<List<Movie>> getLatestMovies(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(Movie.class);
    }



    @Override
    public Single<EpgResponse> getShortEpg(Map<String, String> params, String url) {
        // The URL is used as given rather than getPanelUrl, and nothing is XOR-encoded; each map
        // entry becomes one query parameter.
        Rx2ANRequest.GetRequestBuilder request =  Rx2AndroidNetworking.get(url);
        request.addQueryParameter(params);
        // Runs this request on a client built just for it, with OkHttp's default settings.
        request.setOkHttpClient(new OkHttpClient().newBuilder().build());
        return request.build().getObjectSingle(EpgResponse.class);
    }

    @Override
    public Single<VodDetails> getSeriesInfo(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        // getObjectSingle parses one object, unlike the list calls above.
        return req.build().getObjectSingle(VodDetails.class);
    }

    @Override
    public Single<AuthResponse> login(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        // Login uses the same encoded POST as the data calls, and the reply is parsed as a single
        // AuthResponse.
        return req.build().getObjectSingle(AuthResponse.class);
    }

    @Override
    public Single<List<MovieDetails>> getLatestSeries(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(MovieDetails.class);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(JSONObject jsonObject) {
        Rx2ANRequest.PostRequestBuilder req = Rx2AndroidNetworking.post(getPanelUrl());
        req.addBodyParameter("json", DecInterceptor.xorWithKey(jsonObject.toString()));
        return req.build().getObjectListSingle(SeriesCategory.class);
    }

}
