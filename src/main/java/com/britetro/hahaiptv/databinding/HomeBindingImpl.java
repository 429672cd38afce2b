/*
 * Binds the home layout to a HomeViewModel. It maps the inflated views into a 31-slot array, shows
 * either the content or the loading layout from the view model's loading flag, and routes taps on
 * the five menu rows to view model actions. Pending changes are kept as bits in mDirtyFlags: 0x1
 * means the loading flag changed, 0x2 the view model was replaced, and 0x4 a full invalidate.
 * executeBindings applies them in one pass after requestRebind. The loading flag is watched
 * through local field slot 0, whose changes come back through onFieldChange.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.listener.ClickListener;
import com.britetro.hahaiptv.ui.home.HomeViewModel;

public class HomeBindingImpl extends HomeBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps id-only views to their slots, 8 to 30, in the bindings array. Slots 0 to 7 hold the root,
   * the five menu rows, contentLayout and loadingLayout, which receive bindings in
   * executeBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frameLayout, 8);
    sViewsWithIds.put(R.id.background_image, 9);
    sViewsWithIds.put(R.id.menu_layout, 10);
    sViewsWithIds.put(R.id.logo_imageView, 11);
    sViewsWithIds.put(R.id.icon_live, 12);
    sViewsWithIds.put(R.id.text_live, 13);
    sViewsWithIds.put(R.id.icon_movies, 14);
    sViewsWithIds.put(R.id.text_movies, 15);
    sViewsWithIds.put(R.id.icon_series, 16);
    sViewsWithIds.put(R.id.text_series, 17);
    sViewsWithIds.put(R.id.icon_settings, 18);
    sViewsWithIds.put(R.id.text_settings, 19);
    sViewsWithIds.put(R.id.icon_exit, 20);
    sViewsWithIds.put(R.id.text_exit, 21);
    sViewsWithIds.put(R.id.announcement, 22);
    sViewsWithIds.put(R.id.rv_latest_movies_textview, 23);
    sViewsWithIds.put(R.id.rv_latest_movies, 24);
    sViewsWithIds.put(R.id.rv_latest_series_textview, 25);
    sViewsWithIds.put(R.id.rv_latest_series, 26);
    sViewsWithIds.put(R.id.account_valid, 27);
    sViewsWithIds.put(R.id.guideline, 28);
    sViewsWithIds.put(R.id.guideline1, 29);
    sViewsWithIds.put(R.id.guideline2, 30);
  }

  /**
   * Slot 0 of the bindings array, the layout's root.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Slot 7; kept here rather than in HomeBinding, so only this class can reach it to toggle its
   * visibility.
   */
  private final ConstraintLayout loadingLayout;

  /**
   * Each of the five listeners gets its own source id (live 1, movies 2, series 3, settings 4,
   * exit 5), which onItemClick switches on.
   */
  private final View.OnClickListener settingsClickListener;

  private final View.OnClickListener moviesClickListener;

  private final View.OnClickListener exitClickListener;

  private final View.OnClickListener seriesClickListener;

  private final View.OnClickListener liveClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;
  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves the layout into a 31-element array, slots 0 to 30, using sViewsWithIds for the
    // id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable slots, with slot 0 used for the loading flag; each cast
    // matches the slot numbering of sViewsWithIds and the bound slots 0 to 7.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        );
    // Clears the tags that located the bound views, now that the views are held in fields.
    this.contentLayout.setTag(null);
    this.exitMenu.setTag(null);
    this.liveMenu.setTag(null);
    this.moviesMenu.setTag(null);
    this.seriesMenu.setTag(null);
    this.settingsMenu.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
    this.loadingLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.settingsClickListener = new ClickListener(this, 4);
    this.moviesClickListener = new ClickListener(this, 2);
    this.exitClickListener = new ClickListener(this, 5);
    this.seriesClickListener = new ClickListener(this, 3);
    this.liveClickListener = new ClickListener(this, 1);
    // Schedules the first full bind, which also attaches the click listeners.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x4 rather than OR-ing it in. Since 0x4 lies inside the 0x7 mask,
   * the next pass redoes the visibility and reattaches every listener.
   */
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 and notifies property 1 before scheduling the rebind, so the next pass moves the
   * loading registration to the new view model's flag.
   */
  public void setViewModel(HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Field id 0 is what ObservableBoolean reports when its value is set; any other id is ignored
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // sourceId is the id the ClickListener was created with
  @Override
  public final void onItemClick(int sourceId , View callbackArg0) {
    // With no view model bound a tap does nothing, and an unknown source id falls through without
    // effect.
    switch (sourceId) {
      case 1: {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openLiveTv();
        }
        break;
      }
      case 2: {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openMovies();
        }
        break;
      }
      case 3: {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openSeries();
        }
        break;
      }
      case 4: {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openSettings();
        }
        break;
      }
      case 5: {
        HomeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onExitRequested();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock. A change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewGONEViewVISIBLE = 0;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingGet = false;
    // Only getLoadingState from the base type is used in this pass.
    BaseViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoadingState();
        }
        // Registering slot 0 on every pass points the watch at the current flag; with no view
        // model it passes null, so no flag is watched.
        updateRegistration(0, viewModelLoading);

        // A missing flag counts as not loading, which leaves the content visible.
        if (viewModelLoading != null) {
          viewModelLoadingGet = viewModelLoading.get();
        }
    if((dirtyFlags & 0x7L) != 0) {
      if(viewModelLoadingGet) {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }
    }

        // while loading the loading layout is shown and the content is hidden
        viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
    }
    // Example: loading true gives contentLayout GONE and loadingLayout VISIBLE; a false or absent
    // flag gives the reverse.
    if ((dirtyFlags & 0x7L) != 0) {
      this.contentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
      this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    // Listeners are attached only on a full invalidate, bit 0x4. Swapping the view model needs no
    // reattach, because onItemClick reads mViewModel at tap time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.exitMenu.setOnClickListener(exitClickListener);
      this.liveMenu.setOnClickListener(liveClickListener);
      this.moviesMenu.setOnClickListener(moviesClickListener);
      this.seriesMenu.setOnClickListener(seriesClickListener);
      this.settingsMenu.setOnClickListener(settingsClickListener);
    }
  }
}
