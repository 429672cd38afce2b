/*
 * Shows a list of Episode objects in a list view. setEpisodes stores the list, getCount reports
 * its size, and getView inflates or reuses a group item row whose ButterKnife-bound ViewHolder
 * shows each episode's number and name. setEpisodes does not notify the list view, so the caller
 * must refresh it or set the list before rows are drawn.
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
import com.britetro.hahaiptv.model.Episode;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Episode> episodes;

    public EpisodeAdapter(Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, so the list view draws nothing instead of
        // failing before setEpisodes runs.
        if (episodes != null) {
            return episodes.size();
        } else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // No null or range check is done, so position must index the list given to setEpisodes.
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell episodes apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        // A recycled view without a holder tag is handled like having no view, so a fresh row is
        // inflated and tagged before it is used.
        if (v == null || v.getTag() == null) {
            v = mInflater.inflate(R.layout.live_group_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        Episode e = (Episode) getItem(position);
        holder.episodeName.setText(e.getEpisodeName());
        holder.episodeNum.setText(e.getEpisodeNum());
        return v;
    }

    class ViewHolder {
        @BindView(R.id.group_num)
        TextView episodeNum;
        @BindView(R.id.group_name)
        TextView episodeName;

        public ViewHolder(View itemView) {
            super();
            // ButterKnife finds the generated EpisodeAdapter$ViewHolder_ViewBinding for this
            // class, which assigns both text fields from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
