// Stand-in for the base library's user agreement / privacy policy page (com.viterbi.common), written from its callers.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.widget.view.TitleBarView;

/**
 * Shows the user agreement or the privacy policy, chosen by the "type" extra (a Type name), with
 * the company and app names from the extras; the privacy page also names the channel and the
 * address of the full policy (app_privacy).
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type type = Type.valueOf(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String title;
        String text;
        if (type == Type.agreement) {
            title = "用户协议";
            text = "欢迎使用“" + app + "”。本协议是您与" + company + "之间关于使用本应用的约定。\n\n"
                    + "1. 您应合法、合理地使用本应用提供的服务。\n"
                    + "2. 本应用中的内容仅供参考，" + company + "不对其准确性作出保证。\n"
                    + "3. 您保存的清单等数据仅存放在您的设备上。\n\n"
                    + "使用本应用即表示您同意本协议。";
        } else {
            String channel = getIntent().getStringExtra("channelType");
            String appPrivacy = getIntent().getStringExtra("app_privacy");
            title = "隐私政策";
            text = company + "重视您的个人信息保护。本政策说明“" + app + "”如何处理您的信息。\n\n"
                    + "1. 您保存的清单等数据仅存放在您的设备上。\n"
                    + "2. 查询天气时，会将所选城市及设备信息发送给天气服务。\n"
                    + "3. 您可以随时在“我的”页面查看本政策。\n\n"
                    + "渠道：" + channel + "\n完整版本：" + appPrivacy;
        }
        TitleBarView titleBar = new TitleBarView(this);
        titleBar.getTitleView().setText(title);
        TextView content = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar);
        root.addView(scroll);
        setContentView(root);
    }
}
