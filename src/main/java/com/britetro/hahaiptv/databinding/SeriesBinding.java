/*
 * Binds a series list screen and drives one expression: the loading overlay is VISIBLE while the
 * view model's loading ObservableBoolean is true and GONE otherwise. setSeriesViewModel stores the
 * model and sets a dirty bit. executeBindings then reads getLoadingState(), registers it in local
 * slot 0 so that a change reaches onFieldChange, and applies the visibility. Dirty bits are read
 * and written under synchronized(this), while the views are updated outside the lock.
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

public class SeriesBinding extends SeriesBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from view IDs. Slot 0 (root) and slot 1 (loading layout) are cast and
     * stored separately in the constructor, giving the array size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.rv_series, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.rv_packages, 6);
        sViewsWithIds.put(R.id.search_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout loadingLayout;

    // values flag
    private long mDirtyFlags = -1L;

    public SeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable registration slot, which
        // updateRegistration(0, ...) uses for the loading flag.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ListView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.SearchView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the two bound layouts are cleared after the array is built, so no binding tag is
        // left on them.
        this.rootLayout.setTag(null);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the loading flag changed, 0x2 means the view model was
                // set, and 0x4 means a full rebind. Together they form the 0x7 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setSeriesViewModel((com.britetro.hahaiptv.ui.series.SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesViewModel(@Nullable com.britetro.hahaiptv.ui.series.SeriesViewModel SeriesViewModel) {
        this.viewModel = SeriesViewModel;
        synchronized(this) {
            // OR-ing keeps any pending loading change. notifyPropertyChanged(1) tells property
            // listeners that variable 1 changed, and then a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot; a change on any other id is reported as
        // irrelevant.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true marks the change as affecting this binding; any other fieldId
                    // is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.britetro.hahaiptv.base.BaseViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // Any of 0x1, 0x2 or 0x4 forces a re-read. For example, after setSeriesViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoadingState();
                }
                // Registering even when viewModelLoading is null replaces the listener on the
                // previous observable. A replaced or cleared view model therefore stops driving
                // this layout.
                updateRegistration(0, viewModelLoading);


                // With a null view model or a null observable, viewModelLoadingGet stays false, so
                // the overlay ends up GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the visibility applied here is the value
            // just computed.
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
