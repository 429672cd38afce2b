/*
 * Holds the account settings page: a run-on-startup checkbox, a password change form and an app
 * reset. The fragment registers itself with its view model as the PasswordContract navigator, so
 * the view model's reset and save calls come back to onResetAction and savePassword. A reset asks
 * for the stored password first when one is set, then confirms in a dialog, clears the stored
 * credentials and opens IntroActivity. Password changes are checked step by step and stored only
 * when every check passes.
 */
package com.britetro.hahaiptv.ui.settings.usersettings;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.britetro.hahaiptv.R;
import com.britetro.hahaiptv.base.BaseFragment;
import com.britetro.hahaiptv.databinding.PasswordDialogBindingBase;
import com.britetro.hahaiptv.factory.ViewModelFactory;
import com.britetro.hahaiptv.ui.intro.IntroActivity;

import javax.inject.Inject;

public class UserSettingsFragment extends BaseFragment<PasswordDialogBindingBase, UserSettingsViewModel> implements PasswordContract {

    @Inject
    ViewModelFactory viewModelFactory;
    UserSettingsViewModel viewModel;
    PasswordDialogBindingBase binding;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_settings;
    }

    @Override
    public UserSettingsViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserSettingsViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // setupRunOnStartupCheckBox uses binding, so it runs after the assignment.
        setupRunOnStartupCheckBox();


    }

    public void showResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_message, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        Button btnYes = dialogView.findViewById(R.id.yes_button);
        btnYes.setText(getResources().getString(R.string.reset));
        Button btnNo = dialogView.findViewById(R.id.cancel_button);
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);

        dialog_text.setText(getResources().getString(R.string.reset_text));

        dialog_title.setText(getResources().getString(R.string.reset_app));

        // Transparent window background, so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // All four stored values are cleared before IntroActivity starts. This fragment's
                // activity is not finished here, so it stays under IntroActivity.
                viewModel.getDataManager().setUsername(null);
                viewModel.getDataManager().setPassword(null);
                viewModel.getDataManager().setActiveCode(null);
                viewModel.getDataManager().setUserPassword(null);

                dialog.dismiss();

                Intent intent = new Intent(getContext(), IntroActivity.class);

                startActivity(intent);

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    public void setupRunOnStartupCheckBox() {
        // Set initial value of CheckBox from preferences
        if (viewModel.getDataManager().getRunOnStartup()) {
            binding.runOnStartCheckBox.setChecked(true);
        } else {
            binding.runOnStartCheckBox.setChecked(false);
        }

        // Set listener for CheckBox changes
        binding.runOnStartCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked holds
                // the new state; clicking an unchecked box stores true.
                viewModel.getDataManager().setRunOnStartup(binding.runOnStartCheckBox.isChecked());
            }
        });

        // Initial focus goes to the reset button, so key navigation starts there.
        binding.resetButton.requestFocus();

    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResetAction() {
        // With no user password set, the confirmation dialog opens at once; otherwise the password
        // prompt must be passed first.
        String pass = viewModel.getDataManager().getUserPassword();
        if (pass.isEmpty()) {
            showResetDialog();
        } else {
            showEnterPasswordDialog();
        }
    }

    private void showEnterPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_enter_password, null);
        EditText passwordField = dialogView.findViewById(R.id.password);
        Button submitButton = dialogView.findViewById(R.id.enter_password);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredPassword = passwordField.getText().toString();
                String correctPassword = viewModel.getDataManager().getUserPassword();
                // An empty entry fails on its own. With "12345" stored, entering "12345" opens the
                // reset dialog, and any other entry shows the wrong-password toast.
                if (enteredPassword.isEmpty() || !enteredPassword.equals(correctPassword)) {
                    showToast(getString(R.string.wrong_password));
                } else {
                    showResetDialog();
                }
                // The prompt closes after one attempt either way, so a retry starts again from
                // onResetAction.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void savePassword() {
        String password = binding.password.getText().toString();
        String cpassword = binding.confirmPassword.getText().toString();
        String oldpass = binding.oldPassword.getText().toString();

        // The old password is checked first; when the stored user password is empty, the old field
        // must also be left empty to pass.
        if (!viewModel.getDataManager().getUserPassword().equals(oldpass)) {
            showToast(getString(R.string.wrong_old_password));
            return;
        }

        if (password.isEmpty() || cpassword.isEmpty()) {
            showToast(getString(R.string.pass_not_empty));
            return;
        }

        // Both fields need at least five characters. "abcd" fails here with four, while "abcde"
        // and "abcdf" pass this step and then fail the equality check below.
        if (password.length() < 5 || cpassword.length() < 5) {
            showToast(getString(R.string.pass_only_5_digits));
            return;
        }

        if (!password.equals(cpassword)) {
            showToast(getString(R.string.pass_must_be_same));
            return;
        }

        // Reached only when every check above passed; the form is cleared and the new password is
        // stored.
        showToast(getString(R.string.password_saved));
        binding.oldPassword.setText("");
        binding.password.setText("");
        binding.confirmPassword.setText("");
        viewModel.getDataManager().setUserPassword(password);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment as the navigator, so UserSettingsViewModel's onResetClicked and
        // onSaveClicked call into onResetAction and savePassword.
        viewModel.setNavigator(this);
    }
}
