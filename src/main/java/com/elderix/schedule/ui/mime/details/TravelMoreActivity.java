/*
 * Lists the stored travel guides of one type in a vertical list and opens the detail page when a
 * row is tapped. The start helper packs the type and toolbar title into the intent, and initView
 * reads them back, queries the DAO by type, gives each result a random view count, and builds the
 * adapter that bindEvent then wires for clicks. A banner ad is placed in the container at the end
 * of setup.
 */
package com.elderix.schedule.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivityTravelMoreBinding;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.adapter.Travel02Adapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;
import java.util.Random;

import little.sheep.trvalsh.R;

public class TravelMoreActivity extends WrapperBaseActivity<ActivityTravelMoreBinding, BasePresenter> {


    private Travel02Adapter adapter;

    private String title;

    private List<TravelEntity> travelList;

    private String type;

    /**
     * The extra keys "type" and "title" have to match the ones initView reads.
     */
    public static void start(Context context,String type,String title){
        Intent intent =new Intent(context,TravelMoreActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<TravelEntity>() {
            @Override
            public void onItemClick(View view, int position, TravelEntity data) {
                TravelShowActivity.start(mContext,data);
            }
        });
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        //初始化顶部
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        // The type comes straight from the intent, so starting without the extra passes null to
        // the query.
        travelList = DatabaseManager.getInstance(mContext).getTravelDao().queryByType(type);
        for (int i = 0; i < travelList.size(); i++) {
            // nextInt(900001) yields 0 to 900000, so each count falls between 100000 and 1000000
            // inclusive. The values are only set on the in-memory entities shown in this list.
            Random rand = new Random();
            travelList.get(i).setViewVolume(rand.nextInt(900001) + 100000);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(20));
        // The adapter is built here, so bindEvent, which dereferences it, depends on initView
        // having run first.
        adapter = new Travel02Adapter(mContext,travelList,R.layout.item_travel_02);
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showBannerAd(this,binding.container);

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_more);
    }
}
