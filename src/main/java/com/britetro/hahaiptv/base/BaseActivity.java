/*
 * Base for data-bound activities. onCreate injects dependencies through Dagger, then inflates the
 * layout as a data binding and attaches the subclass's view model to it. Subclasses supply the
 * layout id, the binding variable id and the view model, and read the binding back through
 * getViewDataBinding. It also keeps at most one loading dialog referenced, and has a helper that
 * hides the soft keyboard.
 */
package com.britetro.hahaiptv.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetro.hahaiptv.utils.DialogUtils;

import dagger.android.AndroidInjection;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private T binding;
    private V viewModel;

    /**
     * Keeps a view model already held and calls createViewModel only when none exists.
     * executePendingBindings applies the variable at once instead of waiting for the next frame.
     */
    private void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        this.viewModel = viewModel == null ? createViewModel() : viewModel;
        binding.setVariable(getBindingVariable(), viewModel);
        binding.executePendingBindings();
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public T getViewDataBinding() {
        return binding;
    }

    public abstract V createViewModel();

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    public void onFragmentAttached() {
    }

    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Any dialog still showing is cancelled first, so the field only ever refers to the newest
     * loading dialog.
     */
    public void showProgressDialog() {
        hideProgressDialog();
        progressDialog = DialogUtils.showLoadingDialog(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the binding is built, so injected fields
        // such as a view model factory are ready when createViewModel is called.
        injectDependencies();
        super.onCreate(savedInstanceState);
        initDataBinding();
    }


}
