/*
 * Runs the login. It saves either the activation code or the username and password, then sends a
 * login request. On success it saves the account data from the response and asks the navigator to
 * open the home screen; failures go to the navigator's showError.
 */
package com.britetro.hahaiptv.ui.intro;

import com.britetro.hahaiptv.base.BaseViewModel;
import com.britetro.hahaiptv.repository.Repository;
import com.britetro.hahaiptv.utils.SchedulerProvider;

public class IntroViewModel extends BaseViewModel<IntroNavigator> {

    private static final String LOGIN_MODE = "login";
    /**
     * Only status 1 counts as success; any other status, or none, takes the error path.
     */
    private static final int STATUS_OK = 1;

    public IntroViewModel(Repository dataManager,
                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Passes control to the navigator, which reads the form and calls login.
     */
    public void onSubmit() {
        getNavigator().login();
    }

    // an empty password means an activation-code login, otherwise the code field holds the username
    public void login(String code, String password, boolean rememberMe) {
        if (password.isEmpty()) {
            getDataManager().setActiveCode(code);
        } else {
            // Clears the stored code, so a code from an earlier login is not kept alongside these
            // credentials.
            getDataManager().setActiveCode(null);
            getDataManager().setUsername(code);
            getDataManager().setPassword(password);
        }
        getDataManager().setRememberMe(rememberMe);
        // Loading is switched off again on both the success and the error path.
        setLoading(true);
        // Network work runs on the io scheduler and the result is handled on the ui scheduler; the
        // subscription is added to the view model's composite disposable.
        getCompositeDisposable().add(getDataManager()
                .login(getDataManager().buildModeRequest(LOGIN_MODE))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    setLoading(false);
                    if (response.getStatus() != null && response.getStatus() == STATUS_OK) {
                        getDataManager().saveAccount(response.getMessage(), response.getExpire(),
                                response.getUserAgent(), response.getPlayerApi(), response.getHost(),
                                response.getUsername(), response.getPassword(), response.getEpgApi(),
                                response.getTimezone());
                        getNavigator().openHome();
                    } else {
                        getNavigator().showError(response.getMessage());
                    }
                }, throwable -> {
                    setLoading(false);
                    // null makes the activity show its generic login-failed text.
                    getNavigator().showError(null);
                }));
    }
}
