/*
 * Builds multi-day forecast rows from four parallel lists. Each list is read at the same position
 * to fill the date text, a formatted form of that date, an icon, a temperature and a wind text.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.elderix.schedule.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherBottomAdapter extends BaseRecylerAdapter<String> {
    private List<String> days;
    private List<String> temperatures;
    private List<String> listWind;
    private List<Integer> ivList;
    public WeatherBottomAdapter(Context mContext, int mLayoutId, List<String> days, List<String> temperatures, List<String> winds, List<Integer> ivList) {
        // Days is handed to the base as the row source, so days sets the row count. Temperatures,
        // winds and ivList each need at least that many entries.
        super(mContext, days, mLayoutId);
        this.days = days;
        this.temperatures = temperatures;
        this.ivList = ivList;
        this.listWind = winds;
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        mHolder.setText(R.id.tv_list_weather_top,days.get(position));
        // The same day string is shown raw above and passed through VTBTimeUtils.formatDate for
        // the second label.
        mHolder.setText(R.id.tv_list_weather_week, VTBTimeUtils.formatDate(days.get(position)));
        mHolder.setImageResource(R.id.iv_list_center,ivList.get(position));
        mHolder.setText(R.id.tv_weather_bottom,temperatures.get(position));
        mHolder.setText(R.id.tv_weather_wind,listWind.get(position));
    }
}
