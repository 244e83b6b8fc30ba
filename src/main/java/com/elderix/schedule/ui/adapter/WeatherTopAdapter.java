package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherTopAdapter extends BaseRecylerAdapter<String> {
    private List<String> list;
    private List<String> listD;
    private List<Integer> ivList;
    /**
     * mDatas feeds list and the list parameter feeds listD.
     */
    public WeatherTopAdapter(Context mContext, int mLayoutId, List<String> mDatas,List<String> list,List<Integer> ivList) {
        super(mContext, mDatas, mLayoutId);
        this.list = mDatas;
        this.listD = list;
        this.ivList = ivList;
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        // list, ivList and listD are read at the same position, so each needs an entry for every
        // row.
        mHolder.setText(R.id.tv_list_weather_top,list.get(position));
        mHolder.setImageResource(R.id.iv_list_center,ivList.get(position));
        mHolder.setText(R.id.tv_weather_bottom,listD.get(position));
    }
}
