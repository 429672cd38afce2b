/*
 * Declares the login screen binding, with typed references to the login button, the form with its
 * code and password fields and remember checkbox, the progress bar, and the activation message and
 * MAC address text. It also has an IntroViewModel slot, which LoginBindingImpl.setViewModel fills.
 */
package com.britetro.hahaiptv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.ui.intro.IntroViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final Button loginButton;

  public final ConstraintLayout formLayout;

  public final TextView activationMessage;

  public final EditText codeEditText;

  public final CheckBox rememberCheckBox;

  public final ProgressBar progressBar;

  public final TextView macAddressText;

  public final EditText passwordEditText;

  protected IntroViewModel mViewModel;

  /**
   * Receives the views in the order LoginBindingImpl casts them from its bindings array and stores
   * the exposed ones as fields.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, ConstraintLayout formLayout, TextView activationMessage,
      ImageView backgroundImage, EditText codeEditText, Guideline guideline,
      CheckBox rememberCheckBox, ProgressBar progressBar, TextView macAddressText,
      EditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.formLayout = formLayout;
    this.activationMessage = activationMessage;
    this.codeEditText = codeEditText;
    this.rememberCheckBox = rememberCheckBox;
    this.progressBar = progressBar;
    this.macAddressText = macAddressText;
    this.passwordEditText = passwordEditText;
  }
}
