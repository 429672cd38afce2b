/*
 * Binds the series detail screen to a SeriesInfoViewModel. Two observables are watched. The
 * ObservableField<VodDetails> from getObservableSeasons() supplies an info object that fills the
 * poster, text fields and rating. The loading ObservableBoolean from getLoadingState() swaps the
 * details layout and the loading overlay. Each source sets its own dirty bit, so executeBindings
 * re-reads only what changed. Clicks on the favorite button go through a ClickListener back to
 * onItemClick, which calls notifyFavoriteClicked on the current model.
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

@SuppressWarnings("unchecked")
public class SeriesInfoBinding extends SeriesInfoBaseBinding implements com.britetro.hahaiptv.listener.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 24 come from view IDs. Slots 0 to 10 hold the views that receive bindings and
     * are cast in the constructor, so mapBindings is given 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.background_image, 12);
        sViewsWithIds.put(R.id.movie_image_card, 13);
        sViewsWithIds.put(R.id.episodes, 14);
        sViewsWithIds.put(R.id.seasons_list, 15);
        sViewsWithIds.put(R.id.episodes_list, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.linearLayout3, 18);
        sViewsWithIds.put(R.id.linearLayout5, 19);
        sViewsWithIds.put(R.id.md_movie_director, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mainLayout;
    @NonNull
    private final ConstraintLayout detailsLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // values flag
    private long mDirtyFlags = -1L;

    public SeriesInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SeriesInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the seasons field and slot 1 to the loading flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ListView) bindings[16]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ListView) bindings[15]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[17]
        );
        // Each view that receives a binding has its tag cleared once the array is built.
        this.posterImage.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.detailsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.castText.setTag(null);
        this.genreText.setTag(null);
        this.titleText.setTag(null);
        this.plotText.setTag(null);
        this.ratingBar.setTag(null);
        this.releaseDateText.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.britetro.hahaiptv.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, replacing any other bits. 0x8 lies in both the 0xd and 0xe
                // masks, so a full rebind re-reads the seasons and loading state and also sets the
                // click listener.
                mDirtyFlags = 0x8L;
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
            setSeriesInfoViewModel((com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesInfoViewModel(@Nullable com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel SeriesInfoViewModel) {
        // Stored in the base-class field that both executeBindings and onItemClick read.
        this.viewModel = SeriesInfoViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes the detail
            // texts and the loading visibility. It does not re-attach the click listener, which
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots used in executeBindings: 0 for the seasons
        // field and 1 for the loading flag. A change on any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSeriesInfo((androidx.databinding.ObservableField<com.britetro.hahaiptv.model.vod.VodDetails>) object, fieldId);
            case 1 :
                return onChangeObservableState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeriesInfo(androidx.databinding.ObservableField<com.britetro.hahaiptv.model.vod.VodDetails> SeriesInfo, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in the 0xd mask, so a new VodDetails value refreshes the
                    // image, texts and rating without touching visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableState(androidx.databinding.ObservableBoolean ObservableState, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in the 0xe mask, so a loading toggle changes just the
                    // visibility of the two layouts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change that lands during the view updates sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ObservableStateLoading = null;
        // Read once, so every check in this pass sees the same model even if the setter runs
        // meanwhile.
        com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel viewModel = this.viewModel;
        com.britetro.hahaiptv.model.vod.VodDetails viewModelObservableSeasonGet = null;
        boolean viewModelObservableStateLoadingGet = false;
        androidx.databinding.ObservableField<com.britetro.hahaiptv.model.vod.VodDetails> viewModelObservableSeason = null;
        int viewModelObservableStateLoadingViewVISIBLEViewGONE = 0;
        int viewModelObservableStateLoadingViewGONEViewVISIBLE = 0;
        java.lang.String vodInfoGetTitle = null;
        java.lang.String vodInfoGetPlot = null;
        com.britetro.hahaiptv.model.vod.VodInfo vodInfo = null;
        java.lang.String vodInfoGetReleaseDate = null;
        java.lang.String vodInfoGetCast = null;
        java.lang.String vodInfoGetGenre = null;
        java.lang.String vodInfoGetRating = null;
        java.lang.String vodInfoGetIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a loading-only change leaves dirtyFlags at 0x2. Since 0x2 & 0xd = 0,
            // this branch is skipped and the detail views keep their current values.
            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableSeasons
                        viewModelObservableSeason = viewModel.getObservableSeasons();
                    }
                    // Registering null when there is no model drops the listener on the previous
                    // seasons field.
                    updateRegistration(0, viewModelObservableSeason);

                    if (viewModelObservableSeason != null) {
                        // read viewModel.observableSeasons.get()
                        viewModelObservableSeasonGet = viewModelObservableSeason.get();
                    }


                // A null anywhere along the chain (model, field, VodDetails or info) leaves every
                // string null. The text views are then set to null, and the image and rating
                // adapters receive null.
                if (viewModelObservableSeasonGet != null) {
                    // read viewModel.observableSeasons.get().info
                    vodInfo = viewModelObservableSeasonGet.getInfo();
                }


                if (vodInfo != null) {
                    // read viewModel.observableSeasons.get().info.cast
                    vodInfoGetCast = vodInfo.getCast();
                    // read viewModel.observableSeasons.get().info.genre
                    vodInfoGetGenre = vodInfo.getGenre();
                    // read viewModel.observableSeasons.get().info.releaseDate
                    vodInfoGetReleaseDate = vodInfo.getReleaseDate();
                    // read viewModel.observableSeasons.get().info.icon
                    vodInfoGetIcon = vodInfo.getIcon();
                    // read viewModel.observableSeasons.get().info.plot
                    vodInfoGetPlot = vodInfo.getPlot();
                    // read viewModel.observableSeasons.get().info.rating
                    vodInfoGetRating = vodInfo.getRating();
                    // read viewModel.observableSeasons.get().info.title
                    vodInfoGetTitle = vodInfo.getTitle();
                }
            }
            // For example, after setSeriesInfoViewModel dirtyFlags is 0x4. Since 0x4 & 0xe = 0x4,
            // the loading state is read and registered in slot 1.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableState
                        ObservableStateLoading = viewModel.getLoadingState();
                    }
                    // As with slot 0, registering null detaches the loading flag of a previous
                    // model.
                    updateRegistration(1, ObservableStateLoading);

                    if (ObservableStateLoading != null) {
                        // read viewModel.observableState.get()
                        viewModelObservableStateLoadingGet = ObservableStateLoading.get();
                    }


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelObservableStateLoadingGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.observableState.get() ? View.VISIBLE : View.GONE
                    viewModelObservableStateLoadingViewVISIBLEViewGONE = ((viewModelObservableStateLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.observableState.get() ? View.GONE : View.VISIBLE
                    viewModelObservableStateLoadingViewGONEViewVISIBLE = ((viewModelObservableStateLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on the same 0xd mask as the reads above, so the values used here were just
            // computed. On a loading-only pass these views are left untouched.
            com.britetro.hahaiptv.utils.BindingAdapters.loadImage(this.posterImage, vodInfoGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castText, vodInfoGetCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreText, vodInfoGetGenre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vodInfoGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plotText, vodInfoGetPlot);
            com.britetro.hahaiptv.utils.BindingAdapters.setRating(this.ratingBar, vodInfoGetRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDateText, vodInfoGetReleaseDate);
        }
        // detailsLayout and loadingLayout always get opposite values from the same boolean. With
        // no model or observable, loading reads false, so the details are VISIBLE and the overlay
        // GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.detailsLayout.setVisibility(viewModelObservableStateLoadingViewGONEViewVISIBLE);
            this.loadingLayout.setVisibility(viewModelObservableStateLoadingViewVISIBLEViewGONE);
        }
        // Bit 0x8 is set only by invalidateAll and the initial all-ones value. The listener
        // attached is the single instance created in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View clickedView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once into a local so the null check and the call use the same model. With no model
        // set, the click is dropped.
        com.britetro.hahaiptv.ui.series_info.SeriesInfoViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyFavoriteClicked();
        }
    }
}
