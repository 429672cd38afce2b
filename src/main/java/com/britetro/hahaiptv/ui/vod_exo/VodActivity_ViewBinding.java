package com.britetro.hahaiptv.ui.vod_exo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.britetro.hahaiptv.R;

public class VodActivity_ViewBinding implements Unbinder {
    public VodActivity_ViewBinding(VodActivity target, View view) {
        target.playerView = Utils.findRequiredViewAsType(view, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.btnPause = Utils.findRequiredViewAsType(view, R.id.exo_pause, "field 'btnPause'", Button.class);
        target.movieNameTxtView = Utils.findRequiredViewAsType(view, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
        View __selector;
        __selector = Utils.findRequiredView(view, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
        target.selectTracksButton = Utils.castView(__selector, R.id.track_selector, "field 'selectTracksButton'", Button.class);
        __selector.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSelectTracksButtonClick(p0);
            }
        });
        __selector = Utils.findRequiredView(view, R.id.aspect_ratio, "method 'setVideoAspectSize'");
        __selector.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setVideoAspectSize();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
