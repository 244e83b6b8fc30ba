/*
 * Binds TravelEntity records into cards with a rounded image, the tag as name, the title as
 * description, and like and view counts. convert issues the image request first, after rewriting
 * an address that carries a doubled site prefix, then fills the four text fields.
 */
package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.elderix.schedule.entitys.TravelEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

public class TravelAdapter extends BaseRecylerAdapter<TravelEntity> {
    private Context context;

    public TravelAdapter(Context mcontext, List<TravelEntity> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TravelEntity travelEntity = mDatas.get(position);

        // The 17-pixel radius is joined below with full disk caching into transformOptions, the
        // only options object passed to the holder.
        RoundedCorners roundedCorners = new RoundedCorners(17);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                /**设置占位图*/
                .placeholder(R.drawable.ic_base_error)
                /**设置错误图*/
                .error(R.drawable.ic_base_error)
                /**设置优先级*/
                .priority(Priority.HIGH);
        RequestOptions transformOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Strip the duplicated site prefix in front of absolute image URLs
        if(travelEntity.getImg().startsWith("http://www.travelsite.examplehttp")){
            // Only prefix + "http..." addresses are rewritten, by dropping the first prefix. A
            // null image value throws at the check before any text is set, so such a row keeps its
            // old text.
            String url = (travelEntity.getImg()).replaceFirst("http://www.travelsite.example","");
            holder.setImageByUrlHasTag(context,R.id.iv_image,url,transformOptions);
        }else{
            holder.setImageByUrlHasTag(context,R.id.iv_image,travelEntity.getImg(),transformOptions);
        }
        holder.setText(R.id.tv_name,travelEntity.getTag());
        holder.setText(R.id.tv_desc,travelEntity.getTitle());
        // Appending an empty string renders each count as decimal text, so 230 becomes "230".
        holder.setText(R.id.tv_02,travelEntity.getPraiseCount()+"");
        holder.setText(R.id.tv_01,travelEntity.getViewVolume()+"");
    }
}
