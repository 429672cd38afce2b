/*
 * Wires the six views of a LiveCatAdapter.ViewHolder from a channel list row: the number and name
 * text views plus the lock, image, favourite and archive icons. Each is looked up by id as a
 * required view of the expected type. All the work happens in the constructor, and unbind has no
 * body.
 */
package com.britetro.hahaiptv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

public class LiveCatAdapter$ViewHolder_ViewBinding implements Unbinder {

    public LiveCatAdapter$ViewHolder_ViewBinding(LiveCatAdapter.ViewHolder target, View source) {
        target.channelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
        target.channelLock = Utils.findRequiredViewAsType(source, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
        target.channelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
        target.channelFav = Utils.findRequiredViewAsType(source, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
        target.channelArchive = Utils.findRequiredViewAsType(source, R.id.iv_channel_archive, "field 'channelArchive'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
