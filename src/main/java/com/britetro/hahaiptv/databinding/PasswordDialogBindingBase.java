/*
 * Holds the password dialog's views and view model reference for PasswordDialogBinding: the reset
 * button, three password fields and the run-on-startup check box. The subclass constructor passes
 * these in once, and the final fields keep them for the binding's lifetime.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsViewModel;

public abstract class PasswordDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final Button resetButton;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final EditText password;
    @NonNull
    public final CheckBox runOnStartCheckBox;

    /**
     * Written by PasswordDialogBinding.setViewModel and read there at click time; null until a
     * view model is set.
     */
    protected UserSettingsViewModel mViewModel;

    protected PasswordDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button resetButton, android.widget.EditText confirmPassword, android.widget.EditText oldPassword
        , android.widget.EditText password, android.widget.CheckBox runOnStartCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.confirmPassword = confirmPassword;
        this.oldPassword = oldPassword;
        this.password = password;
        this.runOnStartCheckBox = runOnStartCheckBox;
    }

}
