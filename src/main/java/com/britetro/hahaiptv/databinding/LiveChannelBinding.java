/*
 * Binds the live-channel screen's layout to a LiveViewModel. It maps the inflated view tree into
 * the view references handed to LiveBinding, shows or hides the loading overlay from the view
 * model's loading flag, and routes four buttons' clicks to view model actions. setViewModel,
 * initDirtyFlags and the loading-state observer record pending work as bits in mDirtyFlags, and
 * executeBindings later reads and clears them so only the affected views are touched. Bit 0x1
 * marks a loading-state change, 0x2 a new view model, and 0x4 a full refresh that also attaches
 * the click listeners.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.listener.ClickListener;
import com.britetro.hahaiptv.ui.live.LiveViewModel;

import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Acts as the ClickCallback for its own listeners, so each button click comes back to onItemClick
 * with the number its listener was built with.
 */
public class LiveChannelBinding extends LiveBinding implements ClickListener.ClickCallback {

    // view IDs used to decode the include layout and its views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array, e.g.
     * R.id.player_view goes to slot 6, which the private constructor casts to PlayerView; slots 0
     * to 5 hold the root and the views not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.video_layout, 7);
        sViewsWithIds.put(R.id.menu_layout, 8);
        sViewsWithIds.put(R.id.channel_search_view, 9);
        sViewsWithIds.put(R.id.rv_packages, 10);
        sViewsWithIds.put(R.id.rv_channels, 11);
        sViewsWithIds.put(R.id.channel_details_layout, 12);
        sViewsWithIds.put(R.id.iv_channel_image, 13);
        sViewsWithIds.put(R.id.channelNumber, 14);
        sViewsWithIds.put(R.id.view5, 15);
        sViewsWithIds.put(R.id.channelName, 16);
        sViewsWithIds.put(R.id.channelGroup, 17);
        sViewsWithIds.put(R.id.time_now, 18);
        sViewsWithIds.put(R.id.epg_now, 19);
        sViewsWithIds.put(R.id.egp_title_now, 20);
        sViewsWithIds.put(R.id.epg_next, 21);
        sViewsWithIds.put(R.id.egp_title_next, 22);
        sViewsWithIds.put(R.id.tools_layout, 23);
        sViewsWithIds.put(R.id.input_key, 24);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * The four listeners are built once in the constructor and attached only on a full refresh;
     * each number matches the onItemClick case for its button, e.g. mCallback4 sits on
     * aspectButton and case 4 calls switchAspectRatio.
     */
    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback2;

    // bit flags marking which bindings need a refresh
    private long mDirtyFlags = -1L;

    public LiveChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the bindings array, one more than the highest slot (24) used in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LiveChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves a single observer slot, slot 0, which executeBindings
        // and onFieldChange use for the loading state; the casts must follow LiveBinding's
        // parameter order, since several share a type and a swap would still compile.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (SearchView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[24]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (PlayerView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (ListView) bindings[11]
                , (ListView) bindings[10]
                , (TextClock) bindings[18]
                , (ConstraintLayout) bindings[23]
                , (Button) bindings[3]
                , (VLCVideoLayout) bindings[7]
                , (View) bindings[15]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.aspectButton.setTag(null);
        this.searchButton.setTag(null);
        this.reloadButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.tracksButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        // Runs last so the listeners already exist when the first pass attaches them; it sets bit
        // 0x4 and asks for a rebind.
        initDirtyFlags();
    }

    /**
     * fieldId 0 means the whole ObservableBoolean changed; that marks bit 0x1 and returns true so
     * a rebind follows, while any other id is ignored and reports no change.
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
        // Slot 0 is the only registered observable, the loading state; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; a wrong object type throws
        // ClassCastException, and any other id returns false without touching the binding.
        if (1 == variableId) {
            setViewModel((LiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        initDirtyFlags();
    }

    /**
     * Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped, but 0x4 alone passes every
     * 0x7 test in executeBindings, so the next pass recomputes everything anyway.
     */
    public void initDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before initDirtyFlags runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(LiveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding learn the view model
        // variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // Function to update values and handle data
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        boolean viewModelLoadingVisible = false;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        BaseViewModel viewModel = this.viewModel;


        // Any of bits 0x1, 0x2 or 0x4 means the loading state must be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Moves observer slot 0 onto the current loading state, or drops it when there is
            // none, so later toggles reach onChangeIsLoading.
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
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // True gives VISIBLE; false, a missing view model or a missing state gives GONE, e.g. a
        // null view model leaves the flag false and hides the overlay.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingVisible ? View.VISIBLE : View.GONE;
        }

        // Only a full refresh attaches listeners; a new view model (bit 0x2) needs no reattach
        // because each click reads this.viewModel at that moment.
        if ((0x4L & dirtyFlags) != 0) {
            this.aspectButton.setOnClickListener(mCallback4);
            this.searchButton.setOnClickListener(mCallback2);
            this.reloadButton.setOnClickListener(mCallback1);
            this.tracksButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the view model at click time; with none set the click is ignored, as is
        // any number other than 1 to 4.
        switch (sourceId) {
            case 1: {
                LiveViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reloadChannels();
                }
                break;
            }
            case 2: {
                LiveViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
            case 3: {
                LiveViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showTrackSelection();
                }
                break;
            }
            case 4: {
                LiveViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.switchAspectRatio();
                }
                break;
            }
        }
    }
}
