/*
 * Wires a SeriesCatAdapter.ViewHolder from a list item row: the channel name text view to
 * channelName, the channel image to catImage and the stream count text view to streamCount. Each
 * lookup is a required view of the expected type, and unbind does nothing.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

public class SeriesCatAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SeriesCatAdapter$ViewHolder_ViewBinding(SeriesCatAdapter.ViewHolder target, View source) {
        target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        target.catImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'catImage'", ImageView.class);
        target.streamCount = Utils.findRequiredViewAsType(source, R.id.tv_stream_count, "field 'streamCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
