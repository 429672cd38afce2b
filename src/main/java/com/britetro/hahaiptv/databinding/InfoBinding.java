/*
 * Binds the user info layout. The public constructor collects the root and fourteen views with ids
 * in one pass, hands the views to the base binding and keeps the root. No value flows into the
 * views, so the binding only tracks whether a rebind is pending: invalidateAll sets a dirty bit
 * and requests a rebind, executeBindings clears it, and setVariable accepts the view model id
 * without storing it.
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

public class InfoBinding extends InfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info_parent2, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.info_parent, 3);
        sViewsWithIds.put(R.id.linearLayout8, 4);
        sViewsWithIds.put(R.id.user_id, 5);
        sViewsWithIds.put(R.id.value_text, 6);
        sViewsWithIds.put(R.id.linearLayout9, 7);
        sViewsWithIds.put(R.id.btn_change_password, 8);
        sViewsWithIds.put(R.id.dialog_title, 9);
        sViewsWithIds.put(R.id.linearLayout10, 10);
        sViewsWithIds.put(R.id.btn_check_update, 11);
        sViewsWithIds.put(R.id.label_text, 12);
        sViewsWithIds.put(R.id.ll_parent_password, 13);
        sViewsWithIds.put(R.id.description_text, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view in the layout; for example, slot 8 (btn_change_password) must be a
        // TextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which DataBinderMapperImpl matched on to choose this
        // class.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here and in executeBindings from interleaving with the reads
        // in hasPendingBindings.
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
            // The cast runs before the empty setter, so an object of the wrong type still throws
            // ClassCastException.
            setInfoViewModel((com.britetro.hahaiptv.ui.settings.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for id 1; any other id reports the variable as unknown.
            return variableSet;
    }

    // the layout does not bind the view model
    public void setInfoViewModel(@Nullable com.britetro.hahaiptv.ui.settings.userinfo.UserInfoViewModel InfoViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
