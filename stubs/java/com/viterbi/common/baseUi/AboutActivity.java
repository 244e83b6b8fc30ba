// Stand-in for the base library's about page (com.viterbi.common), written from its callers.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.widget.view.TitleBarView;

/**
 * Shows the app's icon, name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TitleBarView titleBar = new TitleBarView(this);
        titleBar.getTitleView().setText("关于我们");
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(pm));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        iconParams.topMargin = size / 2;
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(pm));
        name.setTextSize(18);
        name.setGravity(Gravity.CENTER);
        TextView versionView = new TextView(this);
        versionView.setText("版本 " + version);
        versionView.setGravity(Gravity.CENTER);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(icon, iconParams);
        root.addView(name);
        root.addView(versionView);
        setContentView(root);
    }
}
