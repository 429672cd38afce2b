/*
 * Base binding for a VLC video layout. The constructor takes the progress bar, the RelativeLayout
 * and the VLCVideoLayout, but keeps only the RelativeLayout as rootView.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VodVlcBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;
    protected VodVlcBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loading, android.widget.RelativeLayout rootView, org.videolan.libvlc.util.VLCVideoLayout videoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

}
