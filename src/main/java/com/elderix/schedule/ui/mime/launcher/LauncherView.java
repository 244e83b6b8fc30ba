package com.elderix.schedule.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

/**
 * View contract for the launch screen, which LauncherActivity implements with a splash before
 * opening the main screen.
 */
public interface LauncherView extends BaseView {

    //跳转执行的方式
    void toMain();
}
