/*
 * Shows every stored travel list in a two-column grid and lets the user open, select and delete
 * entries. initView creates travelLists and travelListAdapter, which bindEvent and showTravelList
 * both rely on. onResume reloads travelLists from the DAO in place, so the adapter keeps the same
 * list object. The title-bar button switches between browsing and management mode through isEdit.
 * In management mode item taps toggle each entry's select flag, and the delete button removes the
 * flagged entries from the database and the list after a confirmation.
 */
package com.elderix.schedule.ui.mime.travelList;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivityAllTravelBinding;
import com.elderix.schedule.entitys.TravelListEntity;
import com.elderix.schedule.ui.adapter.TravelListAdapter;
import com.elderix.schedule.utils.DimenUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

public class TravelListAllActivity extends BaseActivity<ActivityAllTravelBinding, BasePresenter> {

    /**
     * Rebuilt on each delete press and read later by the confirm callback, so it holds the entries
     * flagged at the moment delete was pressed.
     */
    List<TravelListEntity> selectedEntities;
    /**
     * The same instance is handed to the adapter's constructor, so it is cleared and refilled
     * rather than reassigned.
     */
    public List<TravelListEntity> travelLists;
    public TravelListAdapter travelListAdapter;
    /**
     * True while management mode is on; it decides whether item taps select entries or open the
     * editor.
     */
    private boolean isEdit;
    private boolean allSelected;
    int completedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_travel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the grid reflects the database after returning from another
        // screen.
        showTravelList();
    }


    private void showTravelList()
    {
        // The DAO read runs on the io scheduler and the result is applied on the main thread.
        // travelLists and travelListAdapter must already exist, as created in initView.
        Observable.create(new ObservableOnSubscribe<List<TravelListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TravelListEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getTravelListDao().getAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TravelListEntity>>() {
            @Override
            public void accept(List<TravelListEntity> list) throws Throwable {
                // Clearing and refilling in place keeps travelLists the same object the adapter
                // received in initView, and an empty result leaves the grid empty.
                travelLists.clear();
                travelLists.addAll(list);
                travelListAdapter.setTravelList(travelLists);
                travelListAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        travelListAdapter.setOnItemClickListener(new TravelListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens AddTravelListActivity without an entity extra, unlike the entity listener
                // below, which passes the tapped entry.
                skipAct(AddTravelListActivity.class);
            }
        });

        travelListAdapter.setOnItemWithEntityClickListener(new TravelListAdapter.OnItemWithEntityClickListener() {
            @Override
            public void onItemClick(View view, int position, TravelListEntity entity) {
                if (isEdit) {
                    // position indexes travelLists directly, so it must match the adapter's
                    // item order.
                    travelLists.get(position).setSelect(!travelLists.get(position).isSelect());
                    travelListAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(mContext, AddTravelListActivity.class);
                    // The entity is passed under the key "entitys", so TravelListEntity must be a
                    // type that putExtra accepts, Serializable or Parcelable.
                    intent.putExtra("entitys", entity);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("旅游清单");

        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setVisibility(View.GONE);
        binding.include.tvTitleRight.setText("管理");
        travelLists = new ArrayList<>();
        // With two columns, an even adapter position is the left cell and an odd one is the right
        // cell, which the decoration below depends on.
        binding.rvAll.setLayoutManager(new GridLayoutManager(mContext, 2));
        travelListAdapter = new TravelListAdapter(mContext, travelLists);
        final int SPACE_19 = DimenUtil.dp2px(mContext,19);
        final int SPACE_7 = DimenUtil.dp2px(mContext,7);
        final int SPACE_14 = DimenUtil.dp2px(mContext,14);

        binding.rvAll.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


                // Even positions get 19dp outside and 7dp inside, and odd ones mirror this. For
                // position 3, the right cell, left = 7dp and right = 19dp. The two inner 7dp
                // margins give a 14dp gap between columns, the same as the 14dp bottom spacing
                // between rows.
                if (parent.getChildAdapterPosition(view)%2==0){
                    outRect.left = SPACE_19;
                    outRect.right = SPACE_7;
                } else {
                    outRect.left = SPACE_7;
                    outRect.right = SPACE_19;
                }
                outRect.bottom = SPACE_14;
            }
        });
        binding.rvAll.setAdapter(travelListAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Leaving management mode hides the edit bar, restores the "管理" label and tells the
            // adapter to hide its edit state.
            case R.id.tv_cancle:
                binding.clEdit.setVisibility(View.GONE);
                isEdit = false;
                binding.include.tvTitleRight.setText("管理");
                travelListAdapter.setShowEdit(isEdit);
                travelListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Flags are collected before the dialog opens because confirm runs later and reads
                // selectedEntities, not the live select flags.
                selectedEntities = new ArrayList<>();
                for (int i = 0; i < travelLists.size(); i++) {
                    if (travelLists.get(i).isSelect()) {
                        selectedEntities.add(travelLists.get(i));
                    }
                }

                if (selectedEntities.size() == 0) {
                    ToastUtil.show("请先选择需要删除的清单");
                } else {
                    DialogUtil.showConfirmDialog(mContext, "","确认删除清单？", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            for (TravelListEntity selectedEntity : selectedEntities) {
                                // Each selected row is deleted through the DAO one at a time, in
                                // the order the entries appear in travelLists.
                                DatabaseManager.getInstance(mContext).getTravelListDao().delete(selectedEntity);
                            }
                            // removeAll matches by equals. The selected objects are the very
                            // instances taken from travelLists, so they are found even under
                            // identity equality.
                            travelLists.removeAll(selectedEntities);
                            travelListAdapter.setTravelList(travelLists);
                            travelListAdapter.notifyDataSetChanged();
                            ToastUtil.show("删除成功");

                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.tv_title_right:
                if (isEdit) {
                    // The first press after entering management mode selects everything, because
                    // allSelected is reset to false on entry. Each later press flips every entry.
                    allSelected = !allSelected;
                    for (int i = 0; i < travelLists.size(); i++) {
                        travelLists.get(i).setSelect(allSelected);

                    }

                    travelListAdapter.notifyDataSetChanged();
                } else {
                    isEdit = true;
                    // While in management mode the same button acts as select-all, so its label
                    // changes to "全选".
                    binding.include.tvTitleRight.setText("全选");
                    travelListAdapter.setShowEdit(isEdit);
                    travelListAdapter.notifyDataSetChanged();

                    // Resetting on entry makes the first select-all press set every flag to true.
                    allSelected = false;
                    binding.clEdit.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
