/*
 * Fills the two text fields of an EpisodeAdapter.ViewHolder from an inflated row, putting the
 * group number view into episodeNum and the group name view into episodeName. Each lookup is a
 * required view of the expected type, and unbind does nothing.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {

    public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder target, View source) {
        target.episodeNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'episodeNum'", TextView.class);
        target.episodeName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'episodeName'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
