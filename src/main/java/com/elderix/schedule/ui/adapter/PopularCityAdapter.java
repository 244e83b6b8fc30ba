/*
 * Fills each row's name text with the matching string from the list given to the constructor, with
 * no formatting or null handling.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class PopularCityAdapter extends BaseRecylerAdapter<String> {

    public PopularCityAdapter(Context mcontext, List<String> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position));
    }
}
