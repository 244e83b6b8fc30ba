/*
 * Shows the saved travel lists in a two-column grid, with the completed count and the total count,
 * and reloads both from the database each time the fragment resumes. initView builds the list,
 * adapter and spacing, and showTravelList then fills that same list in place. The query runs on an
 * RxJava io thread and the result is applied on the main thread. Tapping a card opens
 * AddTravelListActivity, either empty or in edit mode with the tapped entity, and the "all" icon
 * opens TravelListAllActivity.
 */
package com.elderix.schedule.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.FraMainThreeBinding;
import com.elderix.schedule.entitys.TravelListEntity;
import com.elderix.schedule.ui.adapter.TravelListAdapter;
import com.elderix.schedule.ui.mime.travelList.AddTravelListActivity;
import com.elderix.schedule.ui.mime.travelList.TravelListAllActivity;
import com.elderix.schedule.utils.DimenUtil;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    /**
     * travelLists is the one list the adapter was built with, so showTravelList clears and refills
     * it instead of replacing the reference.
     */
    public TravelListAdapter travelListAdapter;
    public List<TravelListEntity> travelLists;
    /**
     * Written on the io thread inside subscribe before onNext is called, so the main-thread
     * consumer reads the count from the same load as the list it receives.
     */
    int completedCount;
    /**
     * Needs initView to have created travelLists and travelListAdapter first, because the consumer
     * clears, counts and hands over that list.
     */
    private void showTravelList() {
        Observable.create(new ObservableOnSubscribe<List<TravelListEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<TravelListEntity>> emitter) throws Throwable {
                        // 执行查询操作
                        List<TravelListEntity> travelListEntities = DatabaseManager.getInstance(mContext).getTravelListDao().getAll();
                        completedCount=DatabaseManager.getInstance(mContext).getTravelListDao().getCompletedCount();

                        // 将查询结果发射给观察者
                        emitter.onNext(travelListEntities);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TravelListEntity>>() {
                    @Override
                    public void accept(List<TravelListEntity> travelListEntities) throws Throwable {

                        travelLists.clear();
                        travelLists.addAll(travelListEntities);
                        // The counts are turned into strings with +"" because
                        // TextView.setText(int) would treat a bare int as a string resource id.
                        binding.tvThreeFinish.setText(completedCount+"");
                        binding.tvThreeCustomize.setText(travelLists.size()+"");
                        travelListAdapter.setTravelList(travelLists);
                        travelListAdapter.notifyDataSetChanged();
                    }

                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A plain item click opens the editor with no extra, so it starts empty in create mode.
        travelListAdapter.setOnItemClickListener(new TravelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                skipAct(AddTravelListActivity.class);
            }
        });
        travelListAdapter.setOnItemWithEntityClickListener(new TravelListAdapter.OnItemWithEntityClickListener() {
            @Override
            public void onItemClick(View view, int position, TravelListEntity entity) {
                Intent intent = new Intent(mContext, AddTravelListActivity.class);
                // The "entitys" key must match the key AddTravelListActivity checks; its presence
                // is what switches that screen into edit mode.
                intent.putExtra("entitys",entity);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {
        travelLists = new ArrayList<>();
        binding.rvThree.setLayoutManager(new GridLayoutManager(mContext, 2));
        travelListAdapter = new TravelListAdapter(mContext,travelLists);

        int SPACE_19 = DimenUtil.dp2px(mContext,19);
        int SPACE_7 = DimenUtil.dp2px(mContext,7);
        int SPACE_14 = DimenUtil.dp2px(mContext, 14);
        binding.rvThree.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Calculate the column position
                int columnPosition = parent.getChildAdapterPosition(view) % 2;

                if (columnPosition == 0) {
                    // Left column
                    outRect.left = SPACE_19;
                    // With 19dp on each outer edge and 7dp on each inner edge, two neighbouring
                    // cards end up 14dp apart, which matches the 14dp gap below each row.
                    outRect.right = SPACE_7;
                } else {
                    // Right column
                    outRect.left = SPACE_7;
                    outRect.right = SPACE_19;
                }
                outRect.bottom = SPACE_14;
            }
        });
        binding.rvThree.setAdapter(travelListAdapter);

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_three_all) {
            skipAct(TravelListAllActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means a list saved or edited in AddTravelListActivity shows up
        // once the user comes back to this tab.
        showTravelList();

        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.THREE_MAIN);
    }
}
