package com.elderix.schedule.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.elderix.schedule.entitys.TravelEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

/**
 * Travel card with an image, the title and the view count followed by the "人已浏览" suffix.
 */
public class Travel02Adapter extends BaseRecylerAdapter<TravelEntity> {
    private Context context;

    public Travel02Adapter(Context mcontext, List<TravelEntity> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        TravelEntity travelEntity = mDatas.get(position);

        u4e28u4e28u4e281u4e28 multiTransformation = new u4e28u4e28u4e281u4e28(17);
        iIu4e28LLL1 requestOptions = new iIu4e28LLL1()
                .I1I()
                /**设置占位图*/
                .I1L丨11L(R.drawable.ic_base_error)
                /**设置错误图*/
                .I丨iL(R.drawable.ic_base_error)
                /**设置优先级*/
                .ILL丨Ii(Iu4e28iL.HIGH);
        iIu4e28LLL1 transformOptions = iIu4e28LLL1.lL(multiTransformation).l丨Li1LL(ILL.IL1Iii);
        // Strip the duplicated site prefix in front of absolute image URLs
        if(travelEntity.getImg().startsWith("http://www.travelsite.examplehttp")){
            String url = (travelEntity.getImg()).replaceFirst("http://www.travelsite.example","");
            holder.setImageByUrlHasTag(context,R.id.iv_image,url,transformOptions);
        }else{
            holder.setImageByUrlHasTag(context,R.id.iv_image,travelEntity.getImg(),transformOptions);
        }
        holder.setText(R.id.tv_content,travelEntity.getTitle());
        // A viewVolume of 25 shows as "25人已浏览".
        holder.setText(R.id.tv_count,travelEntity.getViewVolume()+"人已浏览");
    }
}
