/*
 * Binds one WeatherData per row, showing its day, its two temperatures and an icon picked from its
 * weather-image code. Rows come from mDatas in the shared base adapter, and convert runs once per
 * bound position.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.elderix.schedule.entitys.WeatherData;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class WeatherAdapter extends BaseRecylerAdapter<WeatherData> {
    public WeatherAdapter(Context mContext, List<WeatherData> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder mHolder, int position) {
        // Reads from the base adapter's data list at the same index the holder is bound to.
        WeatherData weatherData = mDatas.get(position);
        mHolder.setText(R.id.tv_week,weatherData.getDay());
        mHolder.setText(R.id.tv_max,weatherData.getTem1());
        mHolder.setText(R.id.tv_min,weatherData.getTem2());
        // Switching on a String throws NullPointerException when the code is null, so every item
        // needs a non-null code. A code that is not listed sets no image in this call.
        switch (weatherData.getWea_img()){
            case "qing":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_q);
                break;
            case "yun":
                // "yun" and "wu" share this icon, and "shachen" and "yin" share aa_tq_dy_y further
                // down.
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_dy1);
                break;
            case "bingbao":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_xx);
                break;
            case "wu":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_dy1);
                break;
            case "xue":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_yjx);
                break;
            case "lei":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_by);
                break;
            case "shachen":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_dy_y);
                break;
            case "yu":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_y);
                break;
            case "yin":
                mHolder.setImageResource(R.id.iv_weather,R.mipmap.aa_tq_dy_y);
                break;
        }
    }
}
