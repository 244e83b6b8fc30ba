/*
 * Lists the travel entries of one fixed type from the local database in a vertical list, and opens
 * a detail screen when an entry is tapped. initView loads the entries synchronously and gives each
 * one random praise and view counts for display. The view at con_01 opens SearchActivity.
 */
package com.elderix.schedule.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.FraMainTwoBinding;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.adapter.Travel03Adapter;
import com.elderix.schedule.ui.mime.details.SearchActivity;
import com.elderix.schedule.ui.mime.details.TravelShowActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;
import java.util.Random;

import little.sheep.trvalsh.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    private List<TravelEntity> travelList;
    private Travel03Adapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The tapped bean is passed on with the random counts that initView set on it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity bean) {
                TravelShowActivity.start(mContext, bean);
            }
        });
    }


    @Override
    public void initView() {
        // The query runs directly on the thread that calls initView. It filters on a fixed type
        // string, so it only returns entries stored with exactly that type.
        travelList = DatabaseManager.getInstance(mContext).getTravelDao().queryByType("国内旅游");
        for (int i = 0; i < travelList.size(); i++) {
            Random praiseRandom = new Random();
            // nextInt(97001) gives 0 to 97000, so the praise count falls between 3000 and 100000.
            // The view count below, from nextInt(900001) + 100000, falls between 100000 and
            // 1000000.
            travelList.get(i).setPraiseCount(praiseRandom.nextInt(97001) + 3000);
            Random viewRandom = new Random();
            // The counts are only set on the loaded objects and are never saved here, so they are
            // drawn again every time initView runs.
            travelList.get(i).setViewVolume(viewRandom.nextInt(900001) + 100000);
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));
        // The adapter is given the same list that the loop above changed, so the first draw
        // already shows the random counts.
        adapter = new Travel03Adapter(mContext, travelList, R.layout.item_travel_03);
        binding.recycler.setAdapter(adapter);
        CoreManager.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.con_01) {
            //搜索
            skipAct(SearchActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.TWO_MAIN);
    }
}
