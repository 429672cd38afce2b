/*
 * Lets the intro logic open login or home, or show an error message.
 */
package com.britetro.hahaiptv.ui.intro;

interface IntroNavigator {

    void login();

    void openHome();

    void showError(String message);
}
