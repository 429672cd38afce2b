/*
 * Connects VodActivity to its layout by finding each bound view by id in the source view and
 * casting it to the field's declared type. It gives the track-selector and aspect-ratio views
 * click listeners that call the activity's handler methods. The debouncing listener ignores a
 * click that arrives before the previous one has been handled.
 */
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
    public VodActivity_ViewBinding(VodActivity target, View source) {
        // A missing id or a view of the wrong type throws here with a message naming the field, so
        // layout mismatches show up at bind time.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", Button.class);
        target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
        target.selectTracksButton = Utils.castView(view, R.id.track_selector, "field 'selectTracksButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSelectTracksButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aspect_ratio, "method 'setVideoAspectSize'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setVideoAspectSize();
            }
        });
    }

    /**
     * Nothing is released, so the fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
