/*
 * Runs the launch screen: after setting the layout and presenter, it checks a stored consent flag
 * and either shows the permissions dialog or tells the presenter right away that permissions are
 * granted. Confirming the dialog notifies the application, continues through the presenter and
 * stores the flag, while cancelling only notifies the application. toMain, the LauncherView
 * method, loads a splash through CoreManager, shows it in the container once ready, then opens
 * MainActivity and finishes. While the splash is showing, the masker view swallows touches.
 */
package com.elderix.schedule.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.elderix.schedule.common.App;
import com.elderix.schedule.databinding.ActivityLauncherBinding;
import com.elderix.schedule.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionsPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import little.sheep.trvalsh.R;

/**
 * 启动页面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck, because both branches can end in
        // presenter.onPermissionsGranted.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }


    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // On first launch the flag is unset, so the dialog appears. Once it has been stored as
        // true, later launches skip the dialog and go straight to the presenter.
        if (!PermissionsPrefs.isConfirmed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 权限弹窗
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            /**
             * 确定按钮
             */
            @Override
            public void onConfirm() {
                // The flag is stored only after the presenter has been told, so the dialog does
                // not appear on the next launch.
                VTBApplication.getInstance().onPermissionsConfirmed();
                presenter.onPermissionsGranted();
                PermissionsPrefs.setConfirmed(LauncherActivity.this, true);
            }

            /**
             * 取消按钮
             */
            @Override
            public void onCancel() {
                // Cancelling neither calls the presenter nor stores the flag, so this launch goes
                // no further and the dialog returns on the next launch.
                VTBApplication.getInstance().onPermissionsRefused();
            }

            /**
             * 用户协议
             */
            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "肥羊爱旅游");
                startActivity(intent);
            }

            /**
             * 个人信息收集
             */
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "肥羊爱旅游");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is already finishing can fail, so it is skipped in
        // that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so views under the masker get nothing while
                // the splash is up. Returning false lets touches pass through.
                if (CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // Showing the splash happens in two steps: the load must report onReady before start shows
        // it.
        CoreManager.getInstance().loadSplash(this, App.channel, new CoreManager.LoadCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }

    private void start(){
        //展示结束后进入主页
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launch screen from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        });
    }
}
