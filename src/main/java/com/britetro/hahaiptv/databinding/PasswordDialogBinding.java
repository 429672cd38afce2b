/*
 * Binds the password dialog layout to a UserSettingsViewModel and routes its two button clicks to
 * it. The constructor looks up the seven views, creates two click listeners and marks everything
 * dirty, and executeBindings then attaches the listeners. Clicks go through onItemClick, which
 * reads the current view model at click time. Replacing the view model therefore needs no
 * rebinding of the buttons.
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
import com.britetro.hahaiptv.listener.ClickListener;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsViewModel;

public class PasswordDialogBinding extends PasswordDialogBindingBase implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 6 of the seven-element bindings array; slots 0 to 2 hold
     * the root, the save button and the reset button, which the constructor reads from the same
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.run_on_startup, 3);
        sViewsWithIds.put(R.id.old_password, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button mboundView1;

    private final View.OnClickListener saveClickListener;

    private final View.OnClickListener resetClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. Starting at -1 makes
     * hasPendingBindings true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PasswordDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array; the indices read in the private constructor, 0 to
        // 6, must stay within it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.CheckBox) bindings[3]
        );
        this.resetButton.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new ClickListener(this, 1);
        // The numbers 1 and 2 given to the two listeners match the save and reset cases in
        // onItemClick.
        resetClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of OR-ing it in. executeBindings reads only this
                // bit, so dropping a pending 0x1 changes nothing.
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
            setViewModel((UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the view model as changed; executeBindings ignores 0x1, so no view is
            // updated because of it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change that arrives during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x2), which invalidateAll requests from
        // the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(saveClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        UserSettingsViewModel viewModel = mViewModel;
        // With no view model set, both clicks do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1: {
                // save: viewModel.onSaveClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClicked();
                }
                break;
            }
            case 2: {
                // reset: viewModel.onResetClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResetClicked();
                }
                break;
            }
        }
    }
}
