/*
 * Shows a list of Season objects, given once at construction, in a list view that uses the group
 * item row. getView reuses tagged rows or inflates new ones, then writes the season number into
 * both the number view and the name view.
 */
package com.britetro.hahaiptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.model.Season;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Season> seasons;

    /**
     * The list is stored as given and this class has no setter for it. A null list yields zero
     * rows.
     */
    public SeasonAdapter(Context context, List<Season> seasons) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        if (seasons != null) {
            return seasons.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // No null or range check is done, so position must index the constructor's list.
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        // A view without a holder tag is treated as unusable, and a fresh row is inflated and
        // tagged instead.
        if (v == null || v.getTag() == null) {
            v = mInflater.inflate(R.layout.live_group_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        Season season = (Season) getItem(position);
        // Both views get the same text, so season 2 shows "2" in each. String.valueOf turns the
        // number into its own text before setText receives it.
        holder.seasonName.setText(String.valueOf(season.getSeasonNum()));
        holder.seasonNum.setText(String.valueOf(season.getSeasonNum()));
        return v;
    }

    class ViewHolder {
        @BindView(R.id.group_num)
        TextView seasonNum;
        @BindView(R.id.group_name)
        TextView seasonName;

        public ViewHolder(View itemView) {
            super();
            ButterKnife.bind(this, itemView);
        }
    }
}
