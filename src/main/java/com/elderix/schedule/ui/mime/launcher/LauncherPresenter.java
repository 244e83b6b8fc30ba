package com.elderix.schedule.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Launch-screen presenter, which LauncherActivity calls once permission consent is confirmed or
 * already stored.
 */
public interface LauncherPresenter extends BasePresenter {
    /**
     * 权限通过的请求
     */
    void onPermissionsGranted();
}
