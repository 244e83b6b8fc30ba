/*
 * Shows one travel guide passed in through the intent. It displays the title, the publish time, a
 * header image and a list of content blocks, and lets the user toggle a favourite mark that is
 * saved back through the travel DAO. The content list feeds MessageAdapter, and tapping a block of
 * type "1" loads that block's ct value into a prepared image dialog. The favourite state lives in
 * is_sc: initView reads it from the database, and the click handler flips it, updates the entity
 * and writes the entity back.
 */
package com.elderix.schedule.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elderix.schedule.dao.DatabaseManager;
import com.elderix.schedule.databinding.ActivityTravelShowBinding;
import com.elderix.schedule.entitys.ContentBean;
import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.ui.adapter.MessageAdapter;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

/**
 * 景区详情
 */
public class TravelShowActivity extends BaseActivity<ActivityTravelShowBinding, BasePresenter> {

    private TravelEntity entity;

    private MessageAdapter adapter;

    private List<ContentBean> list;

    /**
     * Favourite flag. 1 shows the selected icon, and any other value shows the unselected one.
     */
    private int is_sc;

    private ImageDialog imageDialog;

    private ImageDialog.Builder imageBuilder;

    /**
     * 设置收藏状态
     */
    private void showCollection(int is_sc){
        if (is_sc == 1){
            binding.ivSc.setImageResource(R.mipmap.aa_sc_btn_selected);
        }else {
            binding.ivSc.setImageResource(R.mipmap.aa_btn_sc);
        }
    }

    /**
     * The entity travels as a Serializable extra under "data", which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context,TravelEntity data){
        Intent intent =new Intent(context,TravelShowActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
    @Override
    public void bindEvent() {

        binding.ivSc.setOnClickListener(this);
        // adapter is created in initView only when the entity has content; without it there is no
        // item to click.
        if (adapter != null) adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object itemData) {
                // Only blocks of type "1" open the dialog, using ct as the image source. Other
                // types ignore the tap.
                if (list.get(position).getType().equals("1")){
                    imageBuilder.setImage(list.get(position).getCt());
                    imageDialog.show();
                }
            }
        });
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        //初始化图片的弹窗
        imageBuilder = new ImageDialog.Builder(mContext);
        // The builder is kept next to the dialog so that setImage can change what the
        // already-created dialog shows.
        imageDialog = imageBuilder.create();
        entity = (TravelEntity) getIntent().getSerializableExtra("data");
        // Without an entity the page keeps its layout defaults, and only the ad is loaded.
        if (entity!=null){
            if (entity.getTitle() != null){
                binding.tvTitle.setText(entity.getTitle());
            }
            if (entity.getPublish_time()!=null){
                binding.tvTime.setText(entity.getPublish_time());
            }
            if (entity.getImg()!=null){
                Glide.with(mContext).load(entity.getImg()).into(binding.ivBg);
            }
            // Shows the saved favourite state; the entity handed in may be a copy read before the
            // last toggle.
            is_sc = DatabaseManager.getInstance(mContext).getTravelDao().queryById(entity.getId()).getIs_sc();
            showCollection(is_sc);
            list = new ArrayList<>();
            // When there is no content, no adapter or layout manager is set, so the list stays
            // empty.
            if (entity.getContent()!=null){
                list.addAll(entity.getContent());
                adapter = new MessageAdapter(mContext,list,R.layout.item_content);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.ry.setLayoutManager(linearLayoutManager);
                binding.ry.setAdapter(adapter);
            }

        }
        // The native ad is requested whether or not an entity arrived.
        AdManager.getInstance().showNativeAd(this,binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_sc:
                // Started without the data extra there is no guide to mark.
                if (entity == null) break;
                // 1 becomes 0, and 0 or any other value becomes 1.
                is_sc = is_sc == 1 ? 0 : 1;
                entity.setIs_sc(is_sc);
                showCollection(is_sc);
                // The whole entity is written back, including the toggled flag just set on it.
                DatabaseManager.getInstance(mContext).getTravelDao().update(entity);
                break;
            case R.id.iv_back:
                // Closes the page without saving anything further; the favourite state was already
                // written when toggled.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_show);
    }
}
