/*
 * Connects VodVlcActivity to its layout: the constructor looks up each view it needs under source,
 * stores most of them in fields of target, and gives the pause, play, rewind, fast-forward and
 * aspect-ratio controls click listeners that call the matching activity method. Each lookup is
 * required, so a view missing from the layout throws at once, with the quoted field or method text
 * in the message. Because of this, source must already hold the inflated layout when the binding
 * is built.
 */
package com.britetro.hahaiptv.ui.vod_vlc;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.britetro.hahaiptv.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class VodVlcActivity_ViewBinding implements Unbinder {
    /**
     * Runs every lookup in sequence, and view is reused for each control that also needs a
     * listener.
     */
    public VodVlcActivity_ViewBinding(VodVlcActivity target, View source) {
        View view;
        // The pause control is found once, then used both as the btnPause field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.exo_pause, "field 'btnPause' and method 'onPauseClick'");
        target.btnPause = Utils.castView(view, R.id.exo_pause, "field 'btnPause'", Button.class);
        // Listeners are debounced, so a quick double press reaches onPauseClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPauseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.exo_play, "field 'btnPlay' and method 'onPlayClick'");
        target.btnPlay = Utils.castView(view, R.id.exo_play, "field 'btnPlay'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayClick();
            }
        });
        // These views get fields only and no listeners; each cast checks the view against the
        // declared type.
        target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);
        target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", ConstraintLayout.class);
        target.txtPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'txtPosition'", TextView.class);
        target.txtDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'txtDuration'", TextView.class);
        target.seekPlayerProgress = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'seekPlayerProgress'", SeekBar.class);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", VLCVideoLayout.class);
        // Kept as a plain View, so no cast is done.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        // Rewind, fast-forward and aspect ratio get listeners but no field, so the activity holds
        // no reference to them.
        view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onffwdClicked();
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

    @Override
    public void unbind() {
    }
}
