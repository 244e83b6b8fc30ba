/*
 * Searches stored travel guides by the text typed into the search box and shows the matches in a
 * two-column staggered grid. A search runs from the keyboard's search action or from a tap on
 * iv_01. Each search empties the shared result list, fills it from the travel DAO and hands it to
 * the adapter. Tapping a result opens TravelShowActivity for that entity. Because bindEvent uses
 * the adapter built in initView, initView has to run first.
 */
package com.elderix.schedule.ui.mime.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivitySearchBinding;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.adapter.Travel04Adapter;
import com.elderix.schedule.utils.VTBStringUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

/**
 * 搜索结果页面
 */
public class SearchActivity extends WrapperBaseActivity<ActivitySearchBinding, BasePresenter> {

    /**
     * Shared result list, emptied and refilled in place by search.
     */
    private List<TravelEntity> list;

    private Travel04Adapter adapter;

    /**
     * Trims the query, so input of only spaces counts as empty and runs no query.
     */
    private void search(){
        String query = binding.etSearch.getText().toString().trim();
        if(TextUtils.isEmpty(query)){
            ToastUtil.show("请先输入内容");
            return;
        }
        // Clearing first means the list holds only the latest query's hits, with nothing kept from
        // earlier searches.
        list.clear();
        list.addAll(DatabaseManager.getInstance(mContext).getTravelDao().search(query));
        adapter.addAllAndClear(list);
        // With zero hits the error text shows; with one or more it is hidden.
        binding.tvError.setVisibility(list.size()>0? View.GONE:View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    // The keyboard is closed even when search bailed out on empty input.
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity itemData) {
                // Opens the detail page with the tapped entity from the adapter.
                TravelShowActivity.start(mContext,itemData);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("景区大全");
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);

        // The adapter is built on this list, and search refills the same object.
        list = new ArrayList<>();
        adapter = new Travel04Adapter(mContext,list,R.layout.item_travel_04);
        binding.ry.setAdapter(adapter);
        // Two columns, laid out top to bottom.
        binding.ry.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        binding.ry.addItemDecoration(new ItemDecorationPading(20));

        // An interstitial is requested each time the page is set up.
        AdManager.getInstance().showInterstitialAd(this);
    }

    @Override
    public void onClickCallback(View view) {
        // iv_01 is the only view that triggers anything here.
        switch (view.getId()){
            case R.id.iv_01:
                search();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
    }
}
