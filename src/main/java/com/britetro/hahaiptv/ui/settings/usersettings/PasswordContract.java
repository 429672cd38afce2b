package com.britetro.hahaiptv.ui.settings.usersettings;

interface PasswordContract {

    void onPasswordAction();
    void savePassword();
}
