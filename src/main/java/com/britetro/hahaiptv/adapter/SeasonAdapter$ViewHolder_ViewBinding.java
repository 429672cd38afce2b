/*
 * Fills the two text fields of a SeasonAdapter.ViewHolder from a group item row, putting the group
 * number view into seasonNum and the group name view into seasonName. Both are required views of
 * the expected type, and unbind is empty.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

public class SeasonAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SeasonAdapter$ViewHolder_ViewBinding(SeasonAdapter.ViewHolder target, View source) {
        target.seasonNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'seasonNum'", TextView.class);
        target.seasonName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'seasonName'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
