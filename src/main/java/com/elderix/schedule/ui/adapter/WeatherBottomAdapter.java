package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.elderix.schedule.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherBottomAdapter extends BaseRecylerAdapter<String> {
    private List<String> list;
    private List<String> listD;
    private List<String> listWind;
    private List<Integer> ivList;
    /**
     * Field names do not follow parameter names: mDatas feeds list, list feeds listD and listD
     * feeds listWind.
     */
    public WeatherBottomAdapter(Context mContext, int mLayoutId, List<String> mDatas, List<String> list, List<String> listD, List<Integer> ivList) {
        super(mContext, mDatas, mLayoutId);
        this.list = mDatas;
        this.listD = list;
        this.ivList = ivList;
        this.listWind = listD;
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        // All four lists are read at the same position, so each needs an entry for every row.
        mHolder.setText(R.id.tv_list_weather_top,list.get(position));
        mHolder.setText(R.id.tv_list_weather_week, VTBTimeUtils.formatDate(list.get(position)));
        mHolder.setImageResource(R.id.iv_list_center,ivList.get(position));
        mHolder.setText(R.id.tv_weather_bottom,listD.get(position));
        mHolder.setText(R.id.tv_weather_wind,listWind.get(position));
    }
}
