/*
 * Contract for the app's stored settings: login credentials or an activation code, device
 * identity, server endpoints and user agent, a last-update time and a player choice per content
 * type, and account messages. SharedPrefSettings backs it with one SharedPreferences file. The
 * serial number and the EPG endpoint have a setter here but no getter.
 */
package com.britetro.hahaiptv.settings;

public interface Settings {

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    String getActiveCode();

    void setActiveCode(String value);

    /**
     * Derived rather than stored; there is no matching setter.
     */
    Boolean getActivationType();

    Boolean getRememberMe();

    void setRememberMe(Boolean aBoolean);

    String getMacAddress();

    void setMacAddress(String macAddress);

    void setSerialNumber(String value);

    String getUserPassword();

    void setUserPassword(String value);

    Long getMoviesUpdate();

    void setMoviesUpdate(Long aLong);

    Long getSeriesUpdate();

    void setSeriesUpdate(Long aLong);

    Long getLiveUpdate();

    void setLiveUpdate(Long aLong);

    int getPlayerLive();

    void setPlayerLive(int newValue);

    int getPlayerMovies();

    void setPlayerMovies(int newValue);

    int getPlayerSeries();

    void setPlayerSeries(int newValue);

    int getPlayerTvArchive();

    void setPlayerTvArchive(int newValue);

    Boolean getRunOnStartup();

    void setRunOnStartup(Boolean value);

    String getMessage();

    void setMessage(String value);

    String getExpire();

    void setExpire(String value);

    String getUserAgent();

    void setUserAgent(String value);

    String getPlayerApi();

    void setPlayerApi(String value);

    String getHost();

    void setHost(String value);

    void setEpgApi(String defaultEpgApi);

    String getTimeZone();

    void setTimeZone(String tz);
}
