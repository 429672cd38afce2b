/*
 * Shows SeriesCategory objects in a list view using the generic list item row. setCategories
 * replaces the list and refreshes it, and getView reuses rows to show each category's name and a
 * zero-padded stream count. The category image view is bound but never set here, so it stays as
 * the layout defines it.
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
import com.britetro.hahaiptv.model.SeriesCategory;

import java.util.List;
import java.util.Locale;

public class SeriesCatAdapter extends BaseAdapter {

    private Context context;
    private List<SeriesCategory> categories;

    public SeriesCatAdapter(Context context) {
        this.context = context;
    }

    public SeriesCategory getCategory(int pos) {
        if (categories == null) return null;
        // With exactly one category, every pos returns that one, so getCategory(5) on a one-item
        // list gives item 0. With more categories, pos must be in range.
        return (categories.size() == 1) ? categories.get(0) : categories.get(pos);
    }

    public void setCategories(List<SeriesCategory> categories) {
        // Null is accepted and makes getCount report zero.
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
        // Unlike getCategory, this has no single-item rule or null check.
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused view is expected to carry the ViewHolder tag set when it was inflated here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SeriesCategory cat = categories.get(position);

        viewHolder.channelName.setText(cat.getCategoryName());
        // %04d pads to at least four digits, so a count of 7 shows 0007 and a count of 12345 shows
        // 12345.
        String count = String.format(Locale.ENGLISH, "%04d", cat.getStreamCount());
        viewHolder.streamCount.setText(count);

        return convertView;
    }


    /**
     * Holds the row's three views, bound by ButterKnife when a row is first inflated.
     */
    public class ViewHolder {
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.iv_channel_image)
        ImageView catImage;
        @BindView(R.id.tv_stream_count)
        TextView streamCount;

        public ViewHolder(View itemView) {
            super();
            ButterKnife.bind(this, itemView);
        }
    }


}
