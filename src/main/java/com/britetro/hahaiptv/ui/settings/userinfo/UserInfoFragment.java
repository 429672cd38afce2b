/*
 * Shows account details read through the data manager once the view exists: the active code, the
 * expiry and the MAC address, plus a fixed text.
 */
package com.britetro.hahaiptv.ui.settings.userinfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseFragment;
import com.britetro.hahaiptv.databinding.InfoBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;

import javax.inject.Inject;

public class UserInfoFragment extends BaseFragment<InfoBaseBinding, UserInfoViewModel> {
    
    @Inject
    ViewModelFactory viewModelFactory;
    UserInfoViewModel viewModel;
    InfoBaseBinding binding;



    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public UserInfoViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserInfoViewModel.class);
        return viewModel;
    }

    public void populateUserInfo() {
        // View ids do not match their content here: valueText gets the active code, dialogTitle
        // the expiry, labelText the MAC address and descriptionText the constant "2.5".
        binding.valueText.setText(viewModel.getDataManager().getActiveCode());
        binding.dialogTitle.setText(viewModel.getDataManager().getExpire());
        binding.labelText.setText(viewModel.getDataManager().getMacAddress());
        binding.descriptionText.setText("2.5");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // Must follow the binding assignment above, since populateUserInfo writes through it.
        populateUserInfo();
    }


}
