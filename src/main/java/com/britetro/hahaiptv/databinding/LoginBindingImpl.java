/*
 * Binds the login layout to an IntroViewModel. The view model's loading flag switches between the
 * form and the progress bar, the remember checkbox is set from the view model's settings, and a
 * tap on the login button calls onSubmit. Pending work is kept as bits in mDirtyFlags (0x1 loading
 * changed, 0x2 view model replaced, 0x4 full invalidate) and applied together in executeBindings.
 * The checkbox follows only 0x2 and 0x4, so a change of the loading flag alone never rewrites it.
 */
package com.britetro.hahaiptv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.listener.ClickListener;
import com.britetro.hahaiptv.settings.Settings;
import com.britetro.hahaiptv.ui.intro.IntroViewModel;

public class LoginBindingImpl extends LoginBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps id-only views to slots 5 to 10. Slots 0 to 4 hold the root, formLayout, rememberCheckBox,
   * loginButton and progressBar, which receive bindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.background_image, 5);
    sViewsWithIds.put(R.id.code_editText, 6);
    sViewsWithIds.put(R.id.password_editText, 7);
    sViewsWithIds.put(R.id.activation_message, 8);
    sViewsWithIds.put(R.id.mac_address, 9);
    sViewsWithIds.put(R.id.guideline, 10);
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener loginClickListener;

  private long mDirtyFlags = -1L;
  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves the layout into an 11-element array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[7]
        );
    this.loginButton.setTag(null);
    this.formLayout.setTag(null);
    this.rememberCheckBox.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.loginClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Sets the flags to 0x4, which executeBindings treats as covering the visibility, the checkbox
   * and the login listener.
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
      setViewModel((IntroViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 makes the next pass refresh both the loading registration and the checkbox from the
   * new view model.
   */
  public void setViewModel(IntroViewModel ViewModel) {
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
  /**
   * Only field id 0, a change of the flag's whole value, marks the loading bit and asks for a
   * rebind.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg0) {
    IntroViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onSubmit();
    }
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so changes made during this pass schedule
    // another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean rememberMeChecked = false;
    BaseViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoading = null;
    int viewModelLoadingViewGONEViewVISIBLE = 0;
    Settings dataManager = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingGet = false;
    Boolean dataManagerRememberMe = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoadingState();
        }
        // Points slot 0 at the current loading flag, or at nothing when no view model is bound.
        updateRegistration(0, viewModelLoading);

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

        // while loading the progress bar is shown and the form is hidden
        viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
        viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;

        // Example: after setViewModel the flags are 0x2, so this block runs. If getDataManager or
        // getRememberMe yields null, safeUnbox turns it into false and the box is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            dataManager = viewModel.getDataManager();
          }
          if (dataManager != null) {
            dataManagerRememberMe = dataManager.getRememberMe();
          }
          rememberMeChecked = ViewDataBinding.safeUnbox(dataManagerRememberMe);
        }
    }
    // The login listener is set only on a full invalidate; it reads mViewModel at tap time, so
    // swapping the view model needs no reattach.
    if ((dirtyFlags & 0x4L) != 0) {
      this.loginButton.setOnClickListener(loginClickListener);
    }
    // Loading true hides formLayout and shows progressBar; a false or absent flag does the
    // reverse.
    if ((dirtyFlags & 0x7L) != 0) {
      this.formLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
      this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // CompoundButtonBindingAdapter.setChecked skips the call when the box already has this
      // state, which avoids a needless change callback.
      CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, rememberMeChecked);
    }
  }
}
