/*
 * Binds TravelEntity records into cards with two text fields and a rounded image, checking for
 * null at each step instead of assuming complete records. A null entry skips the whole row. Each
 * field is applied only when it is present, so a recycled row keeps the earlier entry's value for
 * any field that is null.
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

public class Travel04Adapter extends BaseRecylerAdapter<TravelEntity> {
    private Context context;

    public Travel04Adapter(Context mcontext, List<TravelEntity> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if(mDatas.get(position)!=null){
            TravelEntity travelEntity = mDatas.get(position);
            if(travelEntity.getTitle()!=null){
                // The title fills the tv_tag view, and in the next check the tag fills tv_title.
                holder.setText(R.id.tv_tag,travelEntity.getTitle());
            }
            if(travelEntity.getTag()!=null){
                holder.setText(R.id.tv_title,travelEntity.getTag());
            }
            if(travelEntity.getImg()!=null){
                // Options are built only when an image address exists, with a 17-pixel corner
                // radius; the transform options below are what the holder receives.
                RoundedCorners roundedCorners = new RoundedCorners(17);
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        /**设置占位图*/
                        .placeholder(R.drawable.ic_base_error)
                        /**设置错误图*/
                        .error(R.drawable.ic_base_error)
                        /**设置优先级*/
                        .priority(Priority.HIGH);
                // This card passes DiskCacheStrategy.NONE where the other travel adapters pass DiskCacheStrategy.ALL.
                RequestOptions transformOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE);
                // Strip the duplicated site prefix in front of absolute image URLs
                if(travelEntity.getImg().startsWith("http://www.travelsite.examplehttp")){
                    // An address of the form prefix + "http..." loses its first prefix, and any
                    // other non-null address is passed unchanged.
                    String url = (travelEntity.getImg()).replaceFirst("http://www.travelsite.example","");
                    holder.setImageByUrlHasTag(context,R.id.iv_one,url,transformOptions);
                }else{
                    holder.setImageByUrlHasTag(context,R.id.iv_one,travelEntity.getImg(),transformOptions);
                }
            }
        }
    }
}
