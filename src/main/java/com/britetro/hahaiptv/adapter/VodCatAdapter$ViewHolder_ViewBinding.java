/*
 * Binds the three views of a category list row to the holder's fields, looking each one up by
 * resource id and casting it to the widget type the field declares.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

public class VodCatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VodCatAdapter$ViewHolder_ViewBinding(VodCatAdapter.ViewHolder holder, View view) {
        // Each lookup fails with an error naming the quoted field if the row layout lacks that id
        // or holds another widget type there.
        holder.channelName = Utils.findRequiredViewAsType(view, R.id.tv_channel_name,
                "field 'channelName'", TextView.class);
        holder.catImage = Utils.findRequiredViewAsType(view, R.id.iv_channel_image,
                "field 'catImage'", ImageView.class);
        holder.streamCount = Utils.findRequiredViewAsType(view, R.id.tv_stream_count,
                "field 'streamCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The bound views are left in place.
    }
}
