/*
 * Builds per-hour forecast rows from three parallel lists, showing an hour label, an icon resource
 * and a temperature.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherTopAdapter extends BaseRecylerAdapter<String> {
    private List<String> hours;
    private List<String> temperatures;
    private List<Integer> ivList;
    public WeatherTopAdapter(Context mContext, int mLayoutId, List<String> hours,List<String> temperatures,List<Integer> ivList) {
        // Hours goes to the base as the row source, so its length sets the row count.
        super(mContext, hours, mLayoutId);
        this.hours = hours;
        this.temperatures = temperatures;
        this.ivList = ivList;
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        // hours, ivList and temperatures are read at the same position, so each needs an entry for every
        // row.
        mHolder.setText(R.id.tv_list_weather_top,hours.get(position));
        mHolder.setImageResource(R.id.iv_list_center,ivList.get(position));
        mHolder.setText(R.id.tv_weather_bottom,temperatures.get(position));
    }
}
