// Stand-in for the base library's Application (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

import android.app.Application;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Called when the user accepts the permissions dialog; subclasses start what needs consent.
     */
    public void onPermissionsConfirmed() {
    }

    /**
     * Called when the user refuses the permissions dialog.
     */
    public void onPermissionsRefused() {
    }
}
