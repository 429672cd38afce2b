/*
 * Binds the movie-info screen to a MovieInfoViewModel. It fills the views from the view model's
 * details observable, swaps the loading overlay and content layout by the loading flag, and wires
 * the play and favorite buttons to view model actions. Two observers, slot 0 for the loading state
 * and slot 1 for the details, set bits in mDirtyFlags when they fire, and so do setViewModel and
 * invalidateAll. executeBindings then clears the bits and updates only the views whose masks
 * match: 0x1 loading changed, 0x2 details changed, 0x4 new view model, 0x8 full refresh.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.model.SeriesInfo;
import com.britetro.hahaiptv.listener.ClickListener;
import com.britetro.hahaiptv.ui.movie_info.MovieInfoViewModel;
import com.britetro.hahaiptv.utils.BindingAdapters;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Click number 1 is the play button and 2 the favorite button, matching the cases in onItemClick.
 */
public class MovieInfoBinding extends MovieInfoBaseBinding implements ClickListener.ClickCallback {

    // view IDs used to decode the include layout and its views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 14 to 24; slots 0 to 13 hold the root,
     * the content layout and the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.background_image, 15);
        sViewsWithIds.put(R.id.movie_image_card, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.linearLayout3, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.guideline2, 24);
    }

    // views
    private final ConstraintLayout mRootView;
    /**
     * Taken from slot 1; it is shown exactly when the loading overlay is hidden.
     */
    private final ConstraintLayout mContentLayout;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    // bit flags marking which bindings need a refresh
    private long mDirtyFlags = -1L;

    public MovieInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 to 24, the highest being guideline2 at 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MovieInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves slot 0 for the loading state and slot 1 for the details
        // observable, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[15]
                , (FrameLayout) bindings[14]
                , (Guideline) bindings[24]
                , (Guideline) bindings[23]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (Button) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (MaterialRatingBar) bindings[8]
                , (TextView) bindings[7]
                , (Button) bindings[3]
                , (CardView) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (View) bindings[17]
                , (View) bindings[21]
                , (View) bindings[22]
                , (View) bindings[18]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.posterImage.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.mpaaText.setTag(null);
        this.castText.setTag(null);
        this.releaseYearText.setTag(null);
        this.genreText.setTag(null);
        this.titleText.setTag(null);
        this.plotText.setTag(null);
        this.ratingBar.setTag(null);
        this.yearText.setTag(null);
        this.playButton.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets bit 0x8 so the first pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole value changed; it marks bit 0x1 and returns true to request a
     * rebind, while other ids are ignored.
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

    /**
     * Same rule for the details observable, marking bit 0x2 so only the detail views are
     * refreshed.
     */
    private boolean onChangeMovieDetails(ObservableField<SeriesInfo> container, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            result = true;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings; the unchecked cast
        // holds because slot 1 is only ever registered with the details observable.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeMovieDetails((ObservableField<SeriesInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; other ids return false and a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((MovieInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns 0x8 outright, dropping pending bits, but 0x8 is inside both the 0xd and 0xe masks,
     * so the next pass redoes every part.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Marks bit 0x4, which is in both masks, so both the loading and details parts are re-read
     * from the new view model.
     */
    public void setViewModel(MovieInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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

        // variables for the UI when binding changes
        String viewModelMovieDetailsYear = null;
        String viewModelMovieDetailsTitle = null;
        String viewModelMovieDetailsCast = null;
        String viewModelMovieDetailsMpaa = null;
        String viewModelMovieDetailsPlot = null;
        String viewModelMovieDetailsIcon = null;
        String viewModelMovieDetailsRating = null;
        String viewModelMovieDetailsGenre = null;
        ObservableField<SeriesInfo> viewModelMovieDetails = null;
        SeriesInfo viewModelMovieDetailsGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        MovieInfoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8; a details-only change (0x2) skips this block, e.g.
            // 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Points observer slot 0 at the current loading state, or releases it when there
                // is none.
                updateRegistration(0, viewModelLoadingState);

                boolean viewModelLoadingStateGet = false;
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingStateGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // The two layouts get opposite values: loading true shows the overlay and hides
                // the content, false or no state does the reverse.
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingStateGet ? View.VISIBLE : View.GONE;
                viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingStateGet ? View.GONE : View.VISIBLE;
            }
            // 0xe combines 0x2, 0x4 and 0x8, so a loading-only change (0x1) leaves the detail
            // views untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelMovieDetails = viewModel.getInfoObservable();
                }
                // Points observer slot 1 at the current details observable so a new SeriesInfo
                // raises bit 0x2.
                updateRegistration(1, viewModelMovieDetails);

                if (viewModelMovieDetails != null) {
                    viewModelMovieDetailsGet = viewModelMovieDetails.get();
                }
                // With no view model, no observable or an empty value, every detail string stays
                // null and null is passed to each view below.
                if (viewModelMovieDetailsGet != null) {
                    viewModelMovieDetailsYear = viewModelMovieDetailsGet.getYear();
                    viewModelMovieDetailsTitle = viewModelMovieDetailsGet.getTitle();
                    viewModelMovieDetailsCast = viewModelMovieDetailsGet.getCast();
                    // mpaa is read as a field, unlike the others, which use getters.
                    viewModelMovieDetailsMpaa = viewModelMovieDetailsGet.mpaa;
                    viewModelMovieDetailsPlot = viewModelMovieDetailsGet.getPlot();
                    viewModelMovieDetailsIcon = viewModelMovieDetailsGet.getIcon();
                    viewModelMovieDetailsRating = viewModelMovieDetailsGet.getRating();
                    viewModelMovieDetailsGenre = viewModelMovieDetailsGet.getGenre();
                }
            }
        }
        // Applied together so overlay and content never show the same visibility state.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mContentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The year feeds both releaseYearText and yearText; rating and poster go through
        // BindingAdapters helpers rather than plain setText.
        if ((0xeL & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.posterImage, viewModelMovieDetailsIcon);
            TextViewBindingAdapter.setText(this.mpaaText, viewModelMovieDetailsMpaa);
            TextViewBindingAdapter.setText(this.castText, viewModelMovieDetailsCast);
            TextViewBindingAdapter.setText(this.releaseYearText, viewModelMovieDetailsYear);
            TextViewBindingAdapter.setText(this.genreText, viewModelMovieDetailsGenre);
            TextViewBindingAdapter.setText(this.titleText, viewModelMovieDetailsTitle);
            TextViewBindingAdapter.setText(this.plotText, viewModelMovieDetailsPlot);
            BindingAdapters.setRating(this.ratingBar, viewModelMovieDetailsRating);
            TextViewBindingAdapter.setText(this.yearText, viewModelMovieDetailsYear);
        }
        // Listeners are attached only on a full refresh; each click reads this.viewModel when it
        // happens, so a new view model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteButton.setOnClickListener(mCallback2);
            this.playButton.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no view model set, a click does nothing; numbers other than 1 and 2 are ignored.
        switch (sourceId) {
            case 1: {
                MovieInfoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.play();
                }
                break;
            }
            case 2: {
                MovieInfoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleFavorite();
                }
                break;
            }
        }
    }
}
