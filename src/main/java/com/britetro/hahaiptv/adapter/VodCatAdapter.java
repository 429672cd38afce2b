/*
 * Adapts a list of movie categories to a list view. setCategories stores the list and triggers a
 * redraw, after which getCount and getView read it by position. Each row shows the category name
 * and its stream count padded to four digits.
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
import com.britetro.hahaiptv.model.MovieCategory;

import java.util.List;
import java.util.Locale;

public class VodCatAdapter extends BaseAdapter {

    private Context context;
    private List<MovieCategory> categories;

    public VodCatAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns null before any list is set. With exactly one category, any position returns that
     * one; otherwise the position must lie within the list.
     */
    public MovieCategory getCategory(int position) {
        if (categories == null)
            return null;
        if (categories.size() == 1) {
            return categories.get(0);
        } else {
            return categories.get(position);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy. notifyDataSetChanged makes the view ask getCount
     * and getView again.
     */
    public void setCategories(List<MovieCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list means zero rows, so the view can be attached before setCategories is called.
        if (categories == null)
            return 0;
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder is
        // stored in the tag. A recycled row already carries that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MovieCategory category = categories.get(position);
        holder.channelName.setText(category.getCategoryName());
        // Pads to at least four digits, using the English locale's ASCII numerals: 7 shows as
        // 0007, and 12345 stays 12345.
        String count = String.format(Locale.ENGLISH, "%04d", category.getStreamCount()); // Apply the format
        holder.streamCount.setText(count); // Set the formatted value

        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.tv_channel_name)
        TextView channelName;


        @BindView(R.id.iv_channel_image)
        ImageView catImage;

        @BindView(R.id.tv_stream_count)
        TextView streamCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
