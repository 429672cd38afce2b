/*
 * Shows a list of LiveStream channels in a list view. setChannels replaces the list and refreshes
 * it, while setChannelFavorite and setChannelLock write a flag onto a channel object and then
 * redraw. getView fills a recycled channel row with a three-digit position number, the display
 * name, favourite, lock and archive icons shown only when the matching flag is 1, and a stream
 * icon loaded through the shared Glide request manager.
 */
package com.britetro.hahaiptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.model.LiveStream;
import com.britetro.hahaiptv.di.module.GlideRequestManagerProvider;

import java.util.List;
import java.util.Locale;

public class LiveAdapter extends BaseAdapter {

    private Context context;
    private List<LiveStream> channels;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null while the list is unset or empty. Otherwise index must be in range, or List.get
     * throws.
     */
    public LiveStream getChannel(int index) {
        if (channels == null || channels.isEmpty()) return null;
        return channels.get(index);
    }

    /**
     * The channel object is changed in place and its membership in the list is not checked. The
     * call does nothing while no list is set or the list is empty.
     */
    public void setChannelFavorite(LiveStream channel, int fav) {
        if (channels == null || channels.isEmpty()) return;
        channel.setFavorite(fav);
        notifyDataSetChanged();
    }

    public void setChannels(List<LiveStream> channels) {
        // A null list is ignored, so the previous channels stay on screen.
        if (channels == null) return;
        this.channels = channels;
        notifyDataSetChanged();
    }

    public void setChannelLock(LiveStream channel, int lock) {
        if (channels == null || channels.isEmpty()) return;
        channel.setLocked(lock);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (channels == null) return 0;
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getChannel, this has no guard for an unset list.
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveStream ch = getChannel(position);
        ViewHolder viewHolder;
        // A recycled view is assumed to carry the ViewHolder tag that was set when it was inflated
        // here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each flag must equal exactly 1 for its icon to show, and any other value hides it. Both
        // branches set visibility, so a recycled row never keeps an icon from its previous
        // channel.
        if (ch.getFavorite() == 1) viewHolder.channelFav.setVisibility(View.VISIBLE);
        else
            viewHolder.channelFav.setVisibility(View.GONE);

        if (ch.getLocked() == 1) viewHolder.channelLock.setVisibility(View.VISIBLE);
        else
            viewHolder.channelLock.setVisibility(View.GONE);

        if (ch.getTvArchive() == 1) viewHolder.channelArchive.setVisibility(View.VISIBLE);
        else
            viewHolder.channelArchive.setVisibility(View.GONE);

        // The number comes from list position, not channel data. Position 0 shows 001 and position
        // 41 shows 042, while position 999 shows 1000 because %03d only pads to a minimum width.
        // Locale.ENGLISH keeps the digits ASCII.
        String pos = String.format(Locale.ENGLISH, "%03d", position + 1);
        viewHolder.channelNumber.setText(pos);
        viewHolder.channelName.setText(ch.getStreamDisplayName());
        // Any exception while building or starting the icon request is swallowed, so a bad icon
        // cannot stop the row from being returned.
        try {
            // The app logo is used both while loading and on error, and every icon request is
            // fully disk cached at high priority.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            GlideRequestManagerProvider.getGlideRequestManager(context)
                    .load(ch.getStreamIcon())
                    .apply(options)
                    .into(viewHolder.channelImage);
        } catch (Exception ignored) {

        }

        return convertView;
    }

    /**
     * Holds the six views of one channel row, bound by ButterKnife to matching ids so getView does
     * not repeat the lookups.
     */
    public class ViewHolder {
        @BindView(R.id.tv_channel_number)
        TextView channelNumber;
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.iv_channel_image)
        ImageView channelImage;
        @BindView(R.id.iv_channel_fav)
        ImageView channelFav;
        @BindView(R.id.iv_channel_lock)
        ImageView channelLock;
        @BindView(R.id.iv_channel_archive)
        ImageView channelArchive;

        public ViewHolder(View itemView) {
            super();
            ButterKnife.bind(this, itemView);
        }
    }
}
