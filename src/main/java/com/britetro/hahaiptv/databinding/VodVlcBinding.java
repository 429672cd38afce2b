/*
 * Binds a video layout whose three views are mapped into slots 0 to 2: the RelativeLayout root,
 * the VLCVideoLayout and the progress bar. The root becomes the base class's rootView, so there is
 * no separate root field here. The VlcPlayerViewModel setter stores nothing and no observable is
 * watched, so a rebind only clears the dirty flag.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.R;

public class VodVlcBinding extends VodVlcBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_layout, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    private long mDirtyFlags = -1L;

    public VodVlcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodVlcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayout in slot 0 is the layout root and serves as rootView. The progress bar
        // and video layout are handed over but not kept.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (org.videolan.libvlc.util.VLCVideoLayout) bindings[1]
        );
        // The root's tag is cleared once the array is built, before setRootTag attaches this
        // binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; setting it schedules a pass that does no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (1 == variableId) {
            // The cast runs before the empty setter, so a non-VlcPlayerViewModel object for id 1
            // throws ClassCastException. Other ids return false.
            setVlcPlayerViewModel((com.britetro.hahaiptv.ui.vod_vlc.VlcPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not bind the view model
    public void setVlcPlayerViewModel(@Nullable com.britetro.hahaiptv.ui.vod_vlc.VlcPlayerViewModel VlcPlayerViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flag completes the pass, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
