/*
 * Actions the settings view model forwards to the password page: reset and save.
 */
package com.britetro.hahaiptv.ui.settings.usersettings;

interface PasswordContract {

    void onResetAction();
    void savePassword();
}
