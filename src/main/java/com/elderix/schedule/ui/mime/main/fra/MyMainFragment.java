/*
 * The "mine" tab shows a personalization switch backed by CoreManager, hides the privacy-settings
 * row, and sends row clicks to the feedback, privacy settings, privacy text, user agreement and
 * about screens. Each time the fragment resumes, it reports itself to CoreManager as the MINE
 * page.
 */
package com.elderix.schedule.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elderix.schedule.common.App;
import com.elderix.schedule.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettings;

import little.sheep.trvalsh.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // The switch shows the stored setting before the listener is attached, so setting the
        // initial state writes nothing back.
        // 开关初始状态
        binding.stGxh.setChecked(CoreManager.getInstance().isPersonalized(getActivity()));
        // 开关切换时保存状态
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the new state straight away, and there is no confirmation
                // step.
                CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // Click handlers in the layout are routed through this binding variable, so every
        // clickable row ends up in onClickCallback and is told apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //意见反馈
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            //隐私设置
            case R.id.ll_yinsi_setting:
                new PrivacySettings(getActivity()).open();
                break;
            //个人信息收集
            case R.id.ll_mine_yinsi:
                // Besides the extras the agreement intent sends, this privacy intent adds the
                // channel and app-privacy values, the same set the launcher's privacy link sends.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent1.putExtra("replayCompanyName", "示例软件工作室");
                intent1.putExtra("replayAppName", "肥羊爱旅游");
                intent1.putExtra("channelType", App.channel);
                intent1.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent1);
                break;
            //用户条款协议
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "肥羊爱旅游");
                startActivity(intent);
                break;
            //关于我们
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            // Clicks from any view id not listed above do nothing.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so CoreManager is told about the MINE page each time, not
        // only the first time.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
