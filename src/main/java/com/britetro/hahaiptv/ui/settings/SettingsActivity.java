/*
 * Hosts the settings screen: a navigation menu beside a fragment container that shows one of three
 * pages at a time. On create it fetches the data binding, shows the user-info page, then listens
 * for menu picks and swaps in a fresh instance of the chosen fragment. It also hands out the
 * Dagger fragment injector, so fragments it hosts can receive their own dependencies.
 */
package com.britetro.hahaiptv.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.databinding.NavigationBaseBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.settings.player.PlayerFragment;
import com.britetro.hahaiptv.ui.settings.usersettings.UserSettingsFragment;
import com.britetro.hahaiptv.ui.settings.userinfo.UserInfoFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity<NavigationBaseBinding, SettingsViewModel> implements HasSupportFragmentInjector {

    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    SettingsViewModel viewModel;
    NavigationBaseBinding binding;


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * The factory field must already be injected when this runs, and the result is also kept in
     * the field. ViewModelProviders scopes the instance to this activity, so it survives
     * configuration changes.
     */
    @Override
    public SettingsViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupNavigation reads binding.navigationView, so this field must be set before that
        // call.
        binding = getViewDataBinding();
        setupNavigation();
    }

    // Shows the given page in the fragment container; returns false when there is none.
    private boolean replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replace without addToBackStack, so Back leaves the activity instead of stepping
            // through earlier pages.
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
            return true;
        }
        return false;
    }

    private void setupNavigation() {
        // The first page is shown before any menu item is picked, so the container is not empty on
        // entry.
        replaceFragment(new UserInfoFragment());
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            Fragment selectedFragment = null;
            switch (item.getItemId()) {
                case R.id.menu_user_info:
                    selectedFragment = new UserInfoFragment();
                    break;
                case R.id.menu_user_settings:
                    selectedFragment = new UserSettingsFragment();
                    break;
                case R.id.menu_player:
                    selectedFragment = new PlayerFragment();
                    break;
            }
            // The return value tells the NavigationView whether to mark the item as selected. An
            // id outside the switch leaves selectedFragment null, so false keeps the previous
            // highlight and the current page.
            return replaceFragment(selectedFragment);
        });
    }


    /**
     * dagger-android asks the host activity for this injector when a fragment inside it injects
     * itself.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

}
