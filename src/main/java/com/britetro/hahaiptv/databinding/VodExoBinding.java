/*
 * Binds a player layout with a ConstraintLayout root and one PlayerView. The PlayerView is mapped
 * to slot 1 and the root to slot 0, two slots in total. The VodViewModel setter stores nothing and
 * no observables are registered, so executeBindings only clears the dirty flag. The player view
 * has to be driven through the playerView field.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.R;

public class VodExoBinding extends VodExoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_view, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks the binding as pending from construction; the constructor's invalidateAll call then
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VodExoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VodExoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // An object of another type for id 1 throws ClassCastException here, even though the
            // setter ignores it. Other ids return false.
            setExoPlayerViewModel((com.britetro.hahaiptv.ui.vod_exo.VodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not bind the view model
    public void setExoPlayerViewModel(@Nullable com.britetro.hahaiptv.ui.vod_exo.VodViewModel ExoPlayerViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
