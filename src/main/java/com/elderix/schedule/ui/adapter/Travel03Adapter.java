/*
 * Binds TravelEntity records into cards with a rounded image, a title, like and view counts, and a
 * shortened tag. The image options and the doubled-prefix address rewrite follow the same steps as
 * the other travel cards. The text fields are set only after the image request has been issued.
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

public class Travel03Adapter extends BaseRecylerAdapter<TravelEntity> {
    private Context context;

    public Travel03Adapter(Context mcontext, List<TravelEntity> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TravelEntity travelEntity = mDatas.get(position);

        // Only transformOptions, built from this 17-pixel radius and full disk caching, is passed
        // to the holder.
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
            // Only an address of the form prefix + "http..." is rewritten, by removing its first
            // prefix, and every other value is passed as it is; a null image value throws at the
            // check before any text is set.
            String url = (travelEntity.getImg()).replaceFirst("http://www.travelsite.example","");
            holder.setImageByUrlHasTag(context,R.id.iv_image,url,transformOptions);
        }else{
            holder.setImageByUrlHasTag(context,R.id.iv_image,travelEntity.getImg(),transformOptions);
        }
        holder.setText(R.id.tv_content,travelEntity.getTitle());
        // Joining with an empty string turns each count into its decimal text, so 5 becomes "5".
        holder.setText(R.id.tv_02,travelEntity.getPraiseCount()+"");
        holder.setText(R.id.tv_01,travelEntity.getViewVolume()+"");
        // replace removes every literal occurrence of "攻略" from the tag, so "城市攻略" shows as "城市";
        // a null tag throws here.
        holder.setText(R.id.textView2,travelEntity.getTag().replace("攻略",""));
    }
}
