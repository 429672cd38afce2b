/*
 * Binds the movies screen to a MoviesViewModel, and its one job is to show the loading overlay
 * while the view model's loading flag is true and hide it otherwise. setViewModel, invalidateAll
 * and the loading-state observer set bits in mDirtyFlags, and executeBindings clears them and
 * updates the overlay when any of 0x1 (loading changed), 0x2 (new view model) or 0x4 (full
 * refresh) is set. It wires no click listeners.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.ui.movies.MoviesViewModel;

public class MoviesBinding extends MoviesBaseBinding {

    // view IDs used to decode the include layout and its views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from these ids; slot 0 is the root and slot 1 the loading overlay.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.rv_movies, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.rv_packages, 6);
        sViewsWithIds.put(R.id.search_view, 7);
    }

    // views
    private final ConstraintLayout mRootView;
    /**
     * Taken from slot 1 and the only view whose state this binding changes.
     */
    private final ConstraintLayout mLoadingLayout;

    // bit flags marking which bindings need a refresh
    private long mDirtyFlags = -1L;

    public MoviesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indices 0 to 7, the highest being search_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MoviesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the loading state; the casts follow
        // MoviesBaseBinding's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (ListView) bindings[6]
                , (SearchView) bindings[7]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mLoadingLayout = (ConstraintLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the overlay gets its first visibility.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole value changed; it marks 0x1 and returns true to request a rebind,
     * while other ids report no change.
     */
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean container, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; other ids return false and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((MoviesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns 0x4 outright; dropping pending bits is harmless because 0x4 alone passes every 0x7
     * test in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * notifyPropertyChanged(1) reuses the variable id from setVariable, and bit 0x2 makes the next
     * pass read the new view model's loading state.
     */
    public void setViewModel(MoviesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Function to update values and handle data
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change during the pass sets fresh bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        boolean viewModelLoadingVisible = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        BaseViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Points observer slot 0 at the current loading state, or releases it when the
                // view model or state is null.
                updateRegistration(0, viewModelLoadingState);

                boolean viewModelLoadingStateGet = false;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                viewModelLoadingVisible = viewModelLoadingStateGet;
            }
            // True gives VISIBLE; false, or no view model, gives GONE.
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingVisible ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x7 mask, so the overlay is set in exactly the passes that computed a
        // value for it.
        if ((0x7L & dirtyFlags) != 0) {
            this.mLoadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
