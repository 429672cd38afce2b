/*
 * Serves as the app's single data access point by forwarding each call to one of three
 * collaborators. The remote API client fetches lists, details, EPG and login. The local database
 * caches categories, channels, movies, series and per-item settings. The settings store holds
 * account values and player choices. Request bodies are assembled here from stored account values,
 * so settings must hold the credentials, MAC address and activation choice before any request
 * builder runs. Overloads that take a JSONObject go to the network, while the no-argument ones
 * read the local cache.
 */
package com.britetro.hahaiptv.repository;

import android.content.Context;
import android.os.Build;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.settings.Settings;
import com.britetro.hahaiptv.model.ChannelCategory;
import com.britetro.hahaiptv.model.ChannelStatus;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.model.Movie;
import com.britetro.hahaiptv.model.MovieCategory;
import com.britetro.hahaiptv.model.MovieDetails;
import com.britetro.hahaiptv.model.SeriesCategory;
import com.britetro.hahaiptv.model.SeriesInfo;
import com.britetro.hahaiptv.model.auth.AuthResponse;
import com.britetro.hahaiptv.model.epg.EpgResponse;
import com.britetro.hahaiptv.model.vod.VodDetails;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppRepository implements Repository {
    private final ApiHelper apiService;
    private final DatabaseApi localDao;
    private final Settings prefs;

    /**
     * Only the API client, database and settings are kept in fields, and every method below reads
     * one of these three.
     */
    public AppRepository(ApiHelper apiService, Context context,
                         DatabaseApi localDao, Gson gson, Settings prefs) {
        this.apiService = apiService;
        this.localDao = localDao;
        this.prefs = prefs;
    }

    /**
     * Returns a fixed string, so isHaipBuild gives the same answer on every call.
     */
    private String getAppPackage() {
        return "com.example.hahaiptv";
    }


    /**
     * Player choices are stored as ints per content type (live, movies, series, TV archive), and
     * each has its own getter.
     */
    @Override
    public void setPlayerTvArchive(int newValue) {
        prefs.setPlayerTvArchive(newValue);
    }

    @Override
    public void insertMovies(List<Movie> movies) {
        localDao.insertMovies(movies);
    }

    /**
     * Starts from a fresh auth body and adds the mode and series id. For example, action "a" and
     * id "7" give the auth keys plus "mode":"a" and "series_id":"7". If a put fails, the error is
     * only printed and the body is returned without the later keys.
     */
    @Override
    public JSONObject buildSeriesRequest(String action, String series_id) {
        JSONObject jsonBody = buildAuthRequest();
        try {
            jsonBody.put("mode", action);
            jsonBody.put("series_id", series_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;

    }


    /**
     * Fetches movie categories over the network for the given request body; the no-argument
     * overload reads the cached copy from the database instead.
     */
    @Override
    public Single<List<MovieCategory>> getMovieCategories(JSONObject json) {
        return apiService.getMovieCategories(json);
    }

    @Override
    public void insertSeriesCategories(List<SeriesCategory> seriesCategories) {
        localDao.insertSeriesCategories(seriesCategories);
    }

    @Override
    public void clearMovieCategories() {
        localDao.clearMovieCategories();
    }

    /**
     * The stored value is read back by getMoviesUpdate; live and series keep their own separate
     * pairs.
     */
    @Override
    public void setMoviesUpdate(Long aLong) {
        prefs.setMoviesUpdate(aLong);
    }

    /**
     * Writes every account field to settings through this class's own setters, so getUsername,
     * getPassword, getHost and the other getters used by the request builders return these values
     * afterwards. The expiry date goes to setExpire and the default EPG API to setEpgApi; nothing
     * is validated or returned.
     */
    @Override
    public void saveAccount(String message, String expire_date, String userAgent, String playerApi,
                            String host, String username, String password, String defaultEpgApi, String timezone) {
        setMessage(message);
        setExpire(expire_date);
        setUserAgent(userAgent);
        setUsername(username);
        setPassword(password);
        setPlayerApi(playerApi);
        setHost(host);
        setEpgApi(defaultEpgApi);
        setTimeZone(timezone);
    }

    /**
     * Builds query parameters for the short EPG call from the stored username and password. Stream
     * "15" with user "u" and password "p" yields username=u, password=p, action=get_short_epg,
     * stream_id=15. A new HashMap is returned each time, and getShortEpg takes such a map together
     * with a URL.
     */
    @Override
    public Map<String, String> getShortEpgParams(String stream_id) {
        Map<String, String> params = new HashMap<>();
        params.put("username", getUsername());
        params.put("password", getPassword());
        params.put("action", "get_short_epg");
        params.put("stream_id", stream_id);
        return params;
    }

    @Override
    public void insertChannels(List<LiveStream> channels) {
        localDao.insertChannels(channels);
    }

    @Override
    public String getPlayerApi() {
        return prefs.getPlayerApi();
    }

    @Override
    public void setUsername(String username) {
        prefs.setUsername(username);
    }

    @Override
    public void clearChannels() {
        localDao.clearChannels();
    }

    @Override
    public void setPassword(String password) {
        prefs.setPassword(password);
    }

    @Override
    public void setEpgApi(String defaultEpgApi) {
        prefs.setEpgApi(defaultEpgApi);
    }

    @Override
    public Single<List<SeriesInfo>> getMovieInfo(JSONObject jsonObject) {
        return apiService.getMovieInfo(jsonObject);
    }

    @Override
    public String getHost() {
        return prefs.getHost();
    }

    @Override
    public String getExpire() {
        return prefs.getExpire();
    }

    @Override
    public void setPlayerLive(int newValue) {
        prefs.setPlayerLive(newValue);
    }

    @Override
    public void setSeriesUpdate(Long aLong) {
        prefs.setSeriesUpdate(aLong);
    }

    @Override
    public String getMessage() {
        return prefs.getMessage();
    }

    @Override
    public Boolean getActivationType() {
        return prefs.getActivationType();
    }

    @Override
    public int getPlayerLive() {
        return prefs.getPlayerLive();
    }

    @Override
    public void setMacAddress(String macAddress) {
        prefs.setMacAddress(macAddress);
    }

    @Override
    public void setRunOnStartup(Boolean value) {
        prefs.setRunOnStartup(value);
    }

    @Override
    public void insertSeries(List<MovieDetails> series) {
        localDao.insertSeries(series);
    }

    @Override
    public void setUserPassword(String value) {
        prefs.setUserPassword(value);
    }

    /**
     * Emptiness checks come back from the database as Observables, so callers subscribe instead of
     * getting an immediate answer.
     */
    @Override
    public Observable<Boolean> isSeriesCategoriesEmpty() {
        return localDao.isSeriesCategoriesEmpty();
    }

    @Override
    public Single<List<ChannelCategory>> getLiveCategories(JSONObject body) {
        return apiService.getLiveCategories(body);
    }

    @Override
    public String getTimeZone() {
        return prefs.getTimeZone();
    }

    @Override
    public Long getMoviesUpdate() {
        return prefs.getMoviesUpdate();
    }

    @Override
    public int getPlayerSeries() {
        return prefs.getPlayerSeries();
    }

    /**
     * Same shape as buildSeriesRequest, but the id goes under "movie_id"; the vod_id argument is
     * placed there unchanged.
     */
    @Override
    public JSONObject buildMovieRequest(String action, String vod_id) {
        JSONObject jsonBody = buildAuthRequest();
        try {
            jsonBody.put("mode", action);
            jsonBody.put("movie_id", vod_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    @Override
    public void setRememberMe(Boolean aBoolean) {
        prefs.setRememberMe(aBoolean);
    }

    @Override
    public Boolean getRememberMe() {
        return prefs.getRememberMe();
    }

    /**
     * Builds the credential part shared by every mode request. Activated devices send only their
     * stored code; others send the fixed code with username and password. The stored MAC address
     * fills both "mac" and "sn", and the device name comes from Build.DEVICE. A new object is
     * created per call, so callers can add keys without affecting other requests.
     */
    public JSONObject buildAuthRequest() {
        JSONObject jsonBody = new JSONObject();
        try {
            // getActivationType returns a Boolean that is unboxed here, so the setting must hold a
            // value before a request is built.
            if (getActivationType()) {
                jsonBody.put("code", getActiveCode());
            } else {
                jsonBody.put("code", "00000000");
                jsonBody.put("user", getUsername());
                jsonBody.put("pass", getPassword());
            }
            jsonBody.put("mac", getMacAddress());
            jsonBody.put("sn", getMacAddress());
            jsonBody.put("model", Build.DEVICE);
            jsonBody.put("group", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonBody;
    }

    @Override
    public Boolean getRunOnStartup() {
        return prefs.getRunOnStartup();
    }

    @Override
    public Long getSeriesUpdate() {
        return prefs.getSeriesUpdate();
    }

    @Override
    public Observable<Boolean> isMoviesEmpty() {
        return localDao.isMoviesEmpty();
    }

    @Override
    public void setUserAgent(String value) {
        prefs.setUserAgent(value);
    }

    @Override
    public void clearSeriesCategories() {
        localDao.clearSeriesCategories();
    }

    @Override
    public String getUsername() {
        return prefs.getUsername();
    }

    @Override
    public Single<List<LiveStream>> getLiveStreams(JSONObject jsonObject) {
        return apiService.getLiveStreams(jsonObject);
    }

    @Override
    public void clearSeries() {
        localDao.clearSeries();
    }

    @Override
    public Boolean hasItemSetting(String itemId, int type) {
        return localDao.hasItemSetting(itemId, type);
    }

    @Override
    public Single<List<Movie>> getLatestMovies(JSONObject jsonObject) {
        return apiService.getLatestMovies(jsonObject);
    }

    @Override
    public void insertItemSetting(ChannelStatus channelStatus) {
        localDao.insertItemSetting(channelStatus);
    }

    @Override
    public void setPlayerApi(String value) {
        prefs.setPlayerApi(value);
    }

    /**
     * Favorite and lock checks return a Boolean straight from the database, not a deferred stream
     * like the list queries.
     */
    @Override
    public Boolean isItemFavorite(String itemId, int type) {
        return localDao.isItemFavorite(itemId, type);
    }

    @Override
    public void setHost(String value) {
        prefs.setHost(value);
    }

    @Override
    public Single<List<MovieDetails>> getSeriesByCategory(String category_id) {
        return localDao.getSeriesByCategory(category_id);
    }

    @Override
    public void insertLiveCategories(List<ChannelCategory> channelCategories) {
        localDao.insertLiveCategories(channelCategories);
    }

    @Override
    public Single<List<MovieDetails>> searchSeries(String name) {
        return localDao.searchSeries(name);
    }

    @Override
    public String getPassword() {
        return prefs.getPassword();
    }

    @Override
    public void setActiveCode(String value) {
        prefs.setActiveCode(value);
    }

    @Override
    public Single<List<Movie>> getMoviesByCategory(String category_id) {
        return localDao.getMoviesByCategory(category_id);
    }

    @Override
    public Single<List<ChannelCategory>> getLiveCategories() {
        return localDao.getLiveCategories();
    }

    @Override
    public void clearMovies() {
        localDao.clearMovies();
    }

    @Override
    public Boolean isItemLocked(String itemId, int type) {
        return localDao.isItemLocked(itemId, type);
    }

    @Override
    public void updateItemSetting(ChannelStatus channelStatus) {
        localDao.updateItemSetting(channelStatus);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories() {
        return localDao.getSeriesCategories();
    }

    @Override
    public Observable<Boolean> isSeriesEmpty() {
        return localDao.isSeriesEmpty();
    }

    @Override
    public Single<List<LiveStream>> getChannelsByCategory(String category_id) {
        return localDao.getChannelsByCategory(category_id);
    }

    /**
     * Returns the auth body plus only a "mode" key, for requests that need no item id; mode "x"
     * adds "mode":"x" after the credential keys.
     */
    @Override
    public JSONObject buildModeRequest(String mode) {
        JSONObject jsonBody = buildAuthRequest();
        try {
            jsonBody.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    @Override
    public Single<List<LiveStream>> searchChannels(String query) {
        return localDao.searchChannels(query);
    }

    @Override
    public void setTimeZone(String tz) {
        prefs.setTimeZone(tz);
    }

    @Override
    public Single<ChannelStatus> getItemSetting(String itemId, int type) {
        return localDao.getItemSetting(itemId, type);
    }

    @Override
    public String getMacAddress() {
        return prefs.getMacAddress();
    }

    @Override
    public Single<List<Movie>> searchMovies(String name) {
        return localDao.searchMovies(name);
    }

    @Override
    public Single<List<LiveStream>> getFavoriteChannels() {
        return localDao.getFavoriteChannels();
    }

    @Override
    public Single<List<MovieCategory>> getMovieCategories() {
        return localDao.getMovieCategories();
    }

    @Override
    public void setPlayerSeries(int newValue) {
        prefs.setPlayerSeries(newValue);
    }

    /**
     * Joins the stored host and credentials with the arguments into a path, with no encoding. Host
     * "H", user "u", password "p", duration "120", start "S", stream "42" and epg_id "ts" give
     * "H/timeshift/u/p/120/S/42.ts". Because the host is joined directly before "/timeshift/", a
     * host ending in "/" produces a double slash.
     */
    @Override
    public String buildTimeshiftUrl(String stream_id, String start_date,
                                    String duration, String epg_id) {
        return getHost() + "/timeshift/" + getUsername() + "/" + getPassword() +
                "/" + duration + "/" + start_date + "/" + stream_id + "." + epg_id; // Final URL with epg_id
    }

    @Override
    public void setExpire(String value) {
        prefs.setExpire(value);
    }

    /**
     * Checks the fixed string from getAppPackage for the substring "haip", so the result is
     * constant for the build.
     */
    @Override
    public boolean isHaipBuild() {
        return getAppPackage().contains("haip");
    }

    @Override
    public Observable<Boolean> isChannelsEmpty() {
        return localDao.isChannelsEmpty();
    }

    @Override
    public void setMessage(String value) {
        prefs.setMessage(value);
    }

    @Override
    public String getActiveCode() {
        return prefs.getActiveCode();
    }

    /**
     * Passes the parameter map and URL straight to the API client; getShortEpgParams builds a
     * suitable map.
     */
    @Override
    public Single<EpgResponse> getShortEpg(Map<String, String> params, String url) {
        return apiService.getShortEpg(params, url);
    }

    @Override
    public void setSerialNumber(String value) {
        prefs.setSerialNumber(value);
    }

    @Override
    public Long getLiveUpdate() {
        return prefs.getLiveUpdate();
    }

    @Override
    public Single<List<MovieDetails>> getFavoriteSeries() {
        return localDao.getFavoriteSeries();
    }

    @Override
    public Single<VodDetails> getSeriesInfo(JSONObject jsonObject) {
        return apiService.getSeriesInfo(jsonObject);
    }

    @Override
    public void clearLiveCategories() {
        localDao.clearLiveCategories();
    }

    @Override
    public String getUserAgent() {
        return prefs.getUserAgent();
    }

    /**
     * Sends the given body unchanged to the API client; nothing from the response is stored by
     * this method.
     */
    @Override
    public Single<AuthResponse> login(JSONObject jsonBody) {
        return apiService.login(jsonBody);
    }

    @Override
    public void insertMovieCategories(List<MovieCategory> categories) {
        localDao.insertMovieCategories(categories);
    }

    @Override
    public int getPlayerTvArchive() {
        return prefs.getPlayerTvArchive();
    }

    @Override
    public Single<List<Movie>> getFavoriteMovies(int origin) {
        return localDao.getFavoriteMovies(origin);
    }

    @Override
    public int getPlayerMovies() {
        return prefs.getPlayerMovies();
    }


    @Override
    public Single<List<MovieDetails>> getLatestSeries(JSONObject jsonObject) {
        return apiService.getLatestSeries(jsonObject);
    }

    @Override
    public Observable<Boolean> isMovieCategoriesEmpty() {
        return localDao.isMovieCategoriesEmpty();
    }

    /**
     * Fetches remote series categories for the given request, unlike the no-argument
     * getSeriesCategories, which reads the local table.
     */
    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(JSONObject jsonObject) {
        return apiService.getSeriesCategories(jsonObject);
    }

    @Override
    public void setLiveUpdate(Long aLong) {
        prefs.setLiveUpdate(aLong);
    }

    @Override
    public void setPlayerMovies(int newValue) {
        prefs.setPlayerMovies(newValue);
    }

    /**
     * Read from settings separately from getPassword; the two are written by setUserPassword and
     * setPassword respectively.
     */
    @Override
    public String getUserPassword() {
        return prefs.getUserPassword();
    }

}
