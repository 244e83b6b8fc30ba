// Stand-in for the base library's activity with a title bar (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.TitleBarView;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private TitleBarView titleBar;

    /**
     * Puts the data-bound layout under a title bar built in code, then runs initView and bindEvent.
     */
    @Override
    protected void setDataBindingLayout(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarView(this);
        root.addView(titleBar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        titleBar.getTitleView().setText(title);
    }

    /**
     * The left image of the title bar; a click on it finishes the screen.
     */
    protected ImageView getImageViewLeft() {
        return titleBar.getImageViewLeft();
    }
}
