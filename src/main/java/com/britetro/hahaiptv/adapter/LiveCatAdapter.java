/*
 * Shows ChannelCategory objects in a list view, using the same channel row layout as the live
 * channel list. setCategories replaces the list and refreshes it, and getView reuses rows to show
 * a two-digit position and the category name. The ViewHolder hides the favourite, image and
 * archive icons once when a row is inflated, and leaves the lock icon as the layout sets it.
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

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.model.ChannelCategory;

import java.util.List;
import java.util.Locale;

public class LiveCatAdapter extends BaseAdapter {

    private Context context;
    private List<ChannelCategory> categories;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    public ChannelCategory getCategory(int index) {

        if (categories == null) return null;
        // With exactly one category, any index returns that one, so getCategory(3) on a one-item
        // list gives item 0. With more categories, index must be in range.
        return (categories.size()==1)? categories.get(0) : categories.get(index);
    }


    public void setCategories(List<ChannelCategory> categories) {
        // Null is stored as given, and getCount then reports zero.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (categories == null) return 0;
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The list is read directly here, with no single-item rule, so position must index it.
        ChannelCategory cat = categories.get(position);
        // %02d pads to a minimum of two digits, so position 0 shows 01 and position 99 shows 100.
        String pos = String.format(Locale.ENGLISH, "%02d", position + 1);
        viewHolder.channelNumber.setText(pos);
        viewHolder.channelName.setText(cat.getCategoryName());

        return convertView;
    }


    public class ViewHolder {
        @BindView(R.id.tv_channel_number)
        TextView channelNumber;
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.iv_channel_lock)
        ImageView channelLock;
        @BindView(R.id.iv_channel_image)
        ImageView channelImage;
        @BindView(R.id.iv_channel_fav)
        ImageView channelFav;
        @BindView(R.id.iv_channel_archive)
        ImageView channelArchive;

        public ViewHolder(View itemView) {
            super();
            ButterKnife.bind(this, itemView);
            // Hiding happens once per inflated row and getView never touches these views, so
            // reused rows stay hidden.
            channelFav.setVisibility(View.GONE);
            channelImage.setVisibility(View.GONE);
            channelArchive.setVisibility(View.GONE);
        }
    }


}
