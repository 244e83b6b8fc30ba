/*
 * Binds ContentBean entries into list rows whose one layout holds both a text view and an image
 * view. convert reads each entry's type string and makes exactly one of the two views visible
 * before filling it. Type "0" shows the content as indented text, and type "1" uses the same
 * content string as an image address.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elderix.schedule.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {
    private Context context;

    public MessageAdapter(Context mcontext, List<ContentBean> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        this.context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ContentBean contentBean = mDatas.get(position);
        // Any type other than "0" or "1" touches neither view, so the row keeps the visibility and
        // content left by the entry this holder showed before; a null type throws here.
        if(contentBean.getType().equals("0")){
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            // Two ideographic spaces indent the first line, and replaceAll removes each pair of
            // consecutive newlines, so "a\n\nb" becomes "ab" while "a\n\n\nb" keeps one newline as
            // "a\nb".
            holder.setText(R.id.tv_item_msg, "\u3000\u3000"+contentBean.getCt().replaceAll("\n\n",""));
        }else if(contentBean.getType().equals("1")){
            RoundedCorners roundedCorners = new RoundedCorners(30);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    /**设置占位图*/
                    .placeholder(R.drawable.ic_base_error)
                    /**设置错误图*/
                    .error(R.drawable.ic_base_error)
                    /**设置优先级*/
                    .priority(Priority.HIGH);
            // A corner radius of 30 pixels with full disk caching; these transform options are the
            // only options that reach the holder's image call.
            RequestOptions transformOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            holder.setImageByUrlHasTag(context, R.id.iv_item_msg, contentBean.getCt(), transformOptions);
        }

    }
}
