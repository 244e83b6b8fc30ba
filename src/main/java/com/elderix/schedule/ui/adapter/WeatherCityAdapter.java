/*
 * Lists weather-search cities, one row per WeatherCityEntity, showing region and city.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.elderix.schedule.entitys.WeatherCityEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherCityAdapter extends BaseRecylerAdapter<WeatherCityEntity> {
    public WeatherCityAdapter(Context mContext, List<WeatherCityEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        // A region "Guangdong" with city "Shenzhen" shows as "Guangdong , Shenzhen".
        mHolder.setText(R.id.tv_name,mDatas.get(position).getRegion()+" , "+ mDatas.get(position).getCity());
    }
}
