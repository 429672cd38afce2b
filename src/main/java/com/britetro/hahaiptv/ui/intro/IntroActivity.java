/*
 * Login screen. At startup it reads the device MAC address, stores it and shows it together with
 * any saved activation code. It then hands the entered code, password and remember-me choice to
 * IntroViewModel. The view model answers through IntroNavigator, either opening HomeActivity and
 * closing this screen or showing an error in the activation message view.
 */
package com.britetro.hahaiptv.ui.intro;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseActivity;
import com.britetro.hahaiptv.databinding.LoginBinding;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.home.HomeActivity;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import javax.inject.Inject;

public class IntroActivity extends BaseActivity<LoginBinding, IntroViewModel> implements IntroNavigator {

    // what Android answers for the MAC address when the device does not give it out
    private static final String NO_MAC_ADDRESS = "02:00:00:00:00:00";

    private IntroViewModel viewModel;
    private LoginBinding binding;
    @Inject
    ViewModelFactory viewModelFactory;

    @Override
    public int getBindingVariable() {
        // The same id 1 that the bindings use for their view model variable.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public IntroViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IntroViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        // The address is saved on every start, replacing any stored one.
        String macAddress = readMacAddress();
        viewModel.getDataManager().setMacAddress(macAddress);
        binding.macAddressText.setText(getString(R.string.login_mac_address, macAddress));
        // Fills in the saved code; with none saved the getter returns null, which leaves the field
        // empty.
        binding.codeEditText.setText(viewModel.getDataManager().getActiveCode());
    }

    @Override
    public void login() {
        // Trimmed, so a code made only of spaces counts as empty and is rejected before any
        // request.
        String code = binding.codeEditText.getText().toString().trim();
        if (code.isEmpty()) {
            showError(getString(R.string.login_code_empty));
            return;
        }
        // Clears any earlier error before the new attempt.
        binding.activationMessage.setText(null);
        hideKeyboard();
        // The password is passed untrimmed; an empty one makes the view model treat the code as an
        // activation code.
        viewModel.login(code, binding.passwordEditText.getText().toString(), binding.rememberCheckBox.isChecked());
    }

    @Override
    public void openHome() {
        startActivity(HomeActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the generic login-failed text; the view model's
        // network-error path relies on this.
        binding.activationMessage.setText(message == null || message.isEmpty() ? getString(R.string.login_failed) : message);
    }

    /**
     * Returns the first non-loopback interface, in enumeration order, that has a six-byte hardware
     * address. It is formatted as upper-case hex pairs joined by colons, and negative bytes print
     * as their unsigned value; for example bytes 0x0A 0x1B 0x2C 0x3D 0x4E 0x5F become
     * "0A:1B:2C:3D:4E:5F". With no such interface, or when the list cannot be read, it returns
     * NO_MAC_ADDRESS.
     */
    private static String readMacAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (networkInterface.isLoopback() || address == null || address.length != 6) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format("%02X", b));
                }
                return mac.toString();
            }
        } catch (SocketException ignored) {
            // no interfaces to read
        }
        return NO_MAC_ADDRESS;
    }
}
