/*
 * Holds an authentication reply as read by Gson. It carries the status and message, host,
 * credentials and expiry, activation counts, app version and update details, API endpoints, user
 * agent, on-screen messages and timezone. Every field carries @Expose plus a @SerializedName
 * naming its JSON key, so it is read even by a Gson set to skip unannotated fields. Keys missing
 * from the reply leave their field null.
 */
package com.britetro.hahaiptv.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthResponse {
    /**
     * Boxed Integer, so a missing status reads as null, and unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("host")
    public String host;

    @Expose
    @SerializedName("rememberVal")
    public Integer rememberVal;
    @Expose
    @SerializedName("expire")
    public String expire;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("password")
    public String password;
    /**
     * A JSON array of strings; null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("allowed_output_formats")
    public List<String> allowedOutputFormats;
    @Expose
    @SerializedName("server_name")
    public String serverName;
    @Expose
    @SerializedName("code_id")
    public String codeId;
    @Expose
    @SerializedName("act_limit")
    public Integer actLimit;
    @Expose
    @SerializedName("act_cnt")
    public Integer actCnt;
    @Expose
    @SerializedName("adm_act_cnt")
    public Integer admActCnt;
    @Expose
    @SerializedName("app_ver")
    public String appVer;

    /**
     * Kept as text even though the name suggests a flag, so any test on it is a string comparison.
     */
    @Expose
    @SerializedName("force_update")
    public String forceUpdate;

    @Expose
    @SerializedName("update_url")
    public String updateUrl;
    @Expose
    @SerializedName("apk_page")
    public String apkPage;

    /**
     * A String, not a number; code that needs a count must parse it and handle text that does not
     * parse.
     */
    @Expose
    @SerializedName("max_connections")
    public String maxConnections;
    @Expose
    @SerializedName("user_agent")
    public String userAgent;

    @Expose
    @SerializedName("player_api")
    public String playerApi;
    @Expose
    @SerializedName("epg_api")
    public String epgApi;
    @Expose
    @SerializedName("osd_msg")
    private String osdMsg;
    /**
     * Private like osdMsg, so outside code reads it only through getOsdMsgGlobal.
     */
    @Expose
    @SerializedName("osd_msg_global")
    private String osdMsgGlobal;
    @Expose
    @SerializedName("update_ch")
    public String updateCh;

    @Expose
    @SerializedName("timezone")
    public String timezone;

    /**
     * Each getter returns its field as stored, null included.
     */
    public String getEpgApi() {
        return epgApi;
    }

    public String getExpire() {
        return expire;
    }

    public String getHost() {
        return host;
    }

    public String getMessage() {
        return message;
    }

    public String getOsdMsgGlobal() {
        return osdMsgGlobal;
    }

    public String getPassword() {
        return password;
    }

    public String getPlayerApi() {
        return playerApi;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUsername() {
        return username;
    }
}
