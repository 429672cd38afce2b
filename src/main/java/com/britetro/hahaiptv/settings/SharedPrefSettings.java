/*
 * Stores each setting under its own key in one private SharedPreferences file named by the caller.
 * When a key is absent, each getter returns a fixed default. Credentials, messages, expiry and
 * user agent default to an empty string; the activation code, MAC address, player API, host and
 * time zone default to null; update times and player choices default to 0; the two flags default
 * to false. Setters write through apply, so the next getter sees the new value at once while the
 * disk write happens in the background. getActivationType is worked out from the stored code and
 * has no key of its own.
 */
package com.britetro.hahaiptv.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefSettings implements Settings {

    /**
     * These strings are the names stored on disk; renaming one makes values saved under the old
     * name unreadable.
     */
    private static final String PREF_KEY_USERNAME = "PREF_KEY_USERNAME";
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";
    private static final String PREF_KEY_ACTIVE_CODE = "PREF_KEY_ACTIVE_CODE";
    private static final String PREF_KEY_REMEMBER_ME = "PREF_KEY_REMEMBER_ME";
    private static final String PREF_KEY_MAC_ADDRESS = "PREF_KEY_MAC_ADDRESS";
    private static final String PREF_KEY_SERIAL_NUMBER = "PREF_KEY_SERIAL_NUMBER";
    private static final String PREF_KEY_USER_PASSWORD = "PREF_KEY_USER_PASSWORD";
    private static final String PREF_KEY_MOVIES_UPDATE = "PREF_KEY_MOVIES_UPDATE";
    private static final String PREF_KEY_SERIES_UPDATE = "PREF_KEY_SERIES_UPDATE";
    private static final String PREF_KEY_LIVE_UPDATE = "PREF_KEY_LIVE_UPDATE";
    private static final String PREF_KEY_PLAYER_LIVE = "PREF_KEY_PLAYER_LIVE";
    private static final String PREF_KEY_PLAYER_MOVIES = "PREF_KEY_PLAYER_MOVIES";
    private static final String PREF_KEY_PLAYER_SERIES = "PREF_KEY_PLAYER_SERIES";
    private static final String PREF_KEY_PLAYER_TV_ARCHIVE = "PREF_KEY_PLAYER_TV_ARCHIVE";
    private static final String PREF_KEY_RUN_ON_STARTUP = "PREF_KEY_RUN_ON_STARTUP";
    private static final String PREF_KEY_MESSAGE = "PREF_KEY_MESSAGE";
    private static final String PREF_KEY_EXPIRE = "PREF_KEY_EXPIRE";
    private static final String PREF_KEY_USER_AGENT = "PREF_KEY_USER_AGENT";
    private static final String PREF_KEY_PLAYER_API = "PREF_KEY_PLAYER_API";
    private static final String PREF_KEY_HOST = "PREF_KEY_HOST";
    private static final String PREF_KEY_EPG_API = "PREF_KEY_EPG_API";
    private static final String PREF_KEY_TIME_ZONE = "PREF_KEY_TIME_ZONE";

    /**
     * The only field; every accessor goes straight to it, and nothing is cached here.
     */
    private final SharedPreferences prefs;

    public SharedPrefSettings(Context context, String prefFileName) {
        // MODE_PRIVATE makes the file readable only by this app.
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getUsername() {
        // Returns an empty string, not null, when no username was saved, so callers can test
        // isEmpty without a null check.
        return prefs.getString(PREF_KEY_USERNAME, "");
    }

    @Override
    public void setUsername(String username) {
        prefs.edit().putString(PREF_KEY_USERNAME, username).apply();
    }

    @Override
    public String getPassword() {
        return prefs.getString(PREF_KEY_PASSWORD, "");
    }

    @Override
    public void setPassword(String password) {
        prefs.edit().putString(PREF_KEY_PASSWORD, password).apply();
    }

    @Override
    public String getActiveCode() {
        // Returns null, not an empty string, when no code was saved; getActivationType treats both
        // as no code.
        return prefs.getString(PREF_KEY_ACTIVE_CODE, null);
    }

    @Override
    public void setActiveCode(String value) {
        prefs.edit().putString(PREF_KEY_ACTIVE_CODE, value).apply();
    }

    // code mode when an activation code is saved, user/pass mode otherwise
    @Override
    public Boolean getActivationType() {
        String code = getActiveCode();
        // Example: null or "" gives false; any saved code of one character or more, even spaces,
        // gives true.
        return code != null && !code.isEmpty();
    }

    @Override
    public Boolean getRememberMe() {
        return prefs.getBoolean(PREF_KEY_REMEMBER_ME, false);
    }

    @Override
    public void setRememberMe(Boolean aBoolean) {
        // A null argument is stored as false, because putBoolean takes a primitive.
        prefs.edit().putBoolean(PREF_KEY_REMEMBER_ME, aBoolean != null && aBoolean).apply();
    }

    @Override
    public String getMacAddress() {
        return prefs.getString(PREF_KEY_MAC_ADDRESS, null);
    }

    @Override
    public void setMacAddress(String macAddress) {
        prefs.edit().putString(PREF_KEY_MAC_ADDRESS, macAddress).apply();
    }

    @Override
    public void setSerialNumber(String value) {
        prefs.edit().putString(PREF_KEY_SERIAL_NUMBER, value).apply();
    }

    @Override
    public String getUserPassword() {
        return prefs.getString(PREF_KEY_USER_PASSWORD, "");
    }

    @Override
    public void setUserPassword(String value) {
        prefs.edit().putString(PREF_KEY_USER_PASSWORD, value).apply();
    }

    @Override
    public Long getMoviesUpdate() {
        // Returns 0 until a time is saved.
        return prefs.getLong(PREF_KEY_MOVIES_UPDATE, 0L);
    }

    @Override
    public void setMoviesUpdate(Long aLong) {
        // The argument is unboxed to long, so it must not be null; the same holds for the series
        // and live setters below.
        prefs.edit().putLong(PREF_KEY_MOVIES_UPDATE, aLong).apply();
    }

    @Override
    public Long getSeriesUpdate() {
        return prefs.getLong(PREF_KEY_SERIES_UPDATE, 0L);
    }

    @Override
    public void setSeriesUpdate(Long aLong) {
        prefs.edit().putLong(PREF_KEY_SERIES_UPDATE, aLong).apply();
    }

    @Override
    public Long getLiveUpdate() {
        return prefs.getLong(PREF_KEY_LIVE_UPDATE, 0L);
    }

    @Override
    public void setLiveUpdate(Long aLong) {
        prefs.edit().putLong(PREF_KEY_LIVE_UPDATE, aLong).apply();
    }

    @Override
    public int getPlayerLive() {
        // Returns 0 until a value is saved, as do the other player getters.
        return prefs.getInt(PREF_KEY_PLAYER_LIVE, 0);
    }

    @Override
    public void setPlayerLive(int newValue) {
        prefs.edit().putInt(PREF_KEY_PLAYER_LIVE, newValue).apply();
    }

    @Override
    public int getPlayerMovies() {
        return prefs.getInt(PREF_KEY_PLAYER_MOVIES, 0);
    }

    @Override
    public void setPlayerMovies(int newValue) {
        prefs.edit().putInt(PREF_KEY_PLAYER_MOVIES, newValue).apply();
    }

    @Override
    public int getPlayerSeries() {
        return prefs.getInt(PREF_KEY_PLAYER_SERIES, 0);
    }

    @Override
    public void setPlayerSeries(int newValue) {
        prefs.edit().putInt(PREF_KEY_PLAYER_SERIES, newValue).apply();
    }

    @Override
    public int getPlayerTvArchive() {
        return prefs.getInt(PREF_KEY_PLAYER_TV_ARCHIVE, 0);
    }

    @Override
    public void setPlayerTvArchive(int newValue) {
        prefs.edit().putInt(PREF_KEY_PLAYER_TV_ARCHIVE, newValue).apply();
    }

    @Override
    public Boolean getRunOnStartup() {
        return prefs.getBoolean(PREF_KEY_RUN_ON_STARTUP, false);
    }

    @Override
    public void setRunOnStartup(Boolean value) {
        // null is stored as false, as in setRememberMe.
        prefs.edit().putBoolean(PREF_KEY_RUN_ON_STARTUP, value != null && value).apply();
    }

    @Override
    public String getMessage() {
        return prefs.getString(PREF_KEY_MESSAGE, "");
    }

    @Override
    public void setMessage(String value) {
        prefs.edit().putString(PREF_KEY_MESSAGE, value).apply();
    }

    @Override
    public String getExpire() {
        return prefs.getString(PREF_KEY_EXPIRE, "");
    }

    @Override
    public void setExpire(String value) {
        prefs.edit().putString(PREF_KEY_EXPIRE, value).apply();
    }

    @Override
    public String getUserAgent() {
        return prefs.getString(PREF_KEY_USER_AGENT, "");
    }

    @Override
    public void setUserAgent(String value) {
        prefs.edit().putString(PREF_KEY_USER_AGENT, value).apply();
    }

    @Override
    public String getPlayerApi() {
        // Defaults to null, unlike the empty-string defaults above, so callers must handle null.
        return prefs.getString(PREF_KEY_PLAYER_API, null);
    }

    @Override
    public void setPlayerApi(String value) {
        prefs.edit().putString(PREF_KEY_PLAYER_API, value).apply();
    }

    @Override
    public String getHost() {
        return prefs.getString(PREF_KEY_HOST, null);
    }

    @Override
    public void setHost(String value) {
        prefs.edit().putString(PREF_KEY_HOST, value).apply();
    }

    @Override
    public void setEpgApi(String defaultEpgApi) {
        // Write-only: Settings has no matching getter.
        prefs.edit().putString(PREF_KEY_EPG_API, defaultEpgApi).apply();
    }

    @Override
    public String getTimeZone() {
        // Returns null when unset; LiveViewModel.buildEpgUrl then falls back to the device's
        // default time zone.
        return prefs.getString(PREF_KEY_TIME_ZONE, null);
    }

    @Override
    public void setTimeZone(String tz) {
        prefs.edit().putString(PREF_KEY_TIME_ZONE, tz).apply();
    }
}
