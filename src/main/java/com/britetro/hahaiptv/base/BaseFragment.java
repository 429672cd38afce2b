/*
 * Base for data-bound fragments, with setup spread over three lifecycle steps. onCreate injects
 * through Dagger and creates the view model. onCreateView inflates the layout binding without
 * attaching it to the container. onViewCreated sets the view model as the binding variable, with
 * the fragment as lifecycle owner. onAttach notifies a hosting BaseActivity through
 * onFragmentAttached.
 */
package com.britetro.hahaiptv.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends Fragment {

    private View rootView;
    private T binding;
    private V viewModel;

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public T getViewDataBinding() {
        return binding;
    }

    public abstract V createViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreate having set viewModel and onCreateView having set binding. The
        // lifecycle owner lets LiveData bound in the layout update the views.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.onFragmentAttached();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

}
