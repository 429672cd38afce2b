/*
 * Combines the local store, remote API and settings contracts into one type. It adds helpers that
 * build request bodies, EPG query parameters and timeshift URLs from stored account data, plus one
 * call that stores a whole account at once.
 */
package com.britetro.hahaiptv.repository;

import com.britetro.hahaiptv.data.local.db.DatabaseApi;
import com.britetro.hahaiptv.remote.ApiHelper;
import com.britetro.hahaiptv.settings.Settings;

import java.util.Map;

import org.json.JSONObject;

public interface Repository extends DatabaseApi, ApiHelper, Settings {


    /**
     * Helper methods for repository
     * */

    JSONObject buildSeriesRequest(String action,String series_id);

    JSONObject buildMovieRequest(String action,String vod_id);

    JSONObject buildModeRequest(String mode);

    Map<String, String> getShortEpgParams(String stream_id);

    String buildTimeshiftUrl(String stream_id, String start_date, String duration,String epg_id);

    boolean isHaipBuild();

    void saveAccount(String message, String expire_date, String userAgent, String playerApi,
                     String host, String username, String password, String defaultEpgApi ,String timezone);


}
