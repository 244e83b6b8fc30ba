package com.elderix.schedule.ui.mime.launcher;

/**
 * Moves the launcher on to the main screen once permissions are granted.
 */
public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
