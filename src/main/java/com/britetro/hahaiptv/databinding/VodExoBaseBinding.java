/*
 * Exposes the ExoPlayer PlayerView of a video layout. The constructor stores that one view after
 * passing the root and local field count to ViewDataBinding.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VodExoBaseBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    protected VodExoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

}
