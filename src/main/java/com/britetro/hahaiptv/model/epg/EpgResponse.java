/*
 * Wraps a programme guide reply; Gson fills epgListings from the epg_listings array, and it stays
 * null when that key is missing.
 */
package com.britetro.hahaiptv.model.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {
    @Expose
    @SerializedName("epg_listings")
    private List<EpgProgram> epgListings = null;

    public List<EpgProgram> getEpgListings() {
        return epgListings;
    }
}
