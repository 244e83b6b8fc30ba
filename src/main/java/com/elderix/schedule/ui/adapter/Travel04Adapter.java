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
 * Tolerates a null entry and null fields; each null skips its view, which keeps whatever a
 * recycled holder last showed.
 */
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
            // The title goes to tv_tag and the tag to tv_title.
            if(travelEntity.getTitle()!=null){
                holder.setText(R.id.tv_tag,travelEntity.getTitle());
            }
            if(travelEntity.getTag()!=null){
                holder.setText(R.id.tv_title,travelEntity.getTag());
            }
            if(travelEntity.getImg()!=null){
                u4e28u4e28u4e281u4e28 multiTransformation = new u4e28u4e28u4e281u4e28(17);
                iIu4e28LLL1 requestOptions = new iIu4e28LLL1()
                        .I1I()
                        /**设置占位图*/
                        .I1L丨11L(R.drawable.ic_base_error)
                        /**设置错误图*/
                        .I丨iL(R.drawable.ic_base_error)
                        /**设置优先级*/
                        .ILL丨Ii(Iu4e28iL.HIGH);
                // This card passes ILL.ILil where the other travel adapters pass ILL.IL1Iii.
                iIu4e28LLL1 transformOptions = iIu4e28LLL1.lL(multiTransformation).l丨Li1LL(ILL.ILil);
                // Strip the duplicated site prefix in front of absolute image URLs
                if(travelEntity.getImg().startsWith("http://www.travelsite.examplehttp")){
                    // startsWith ensures the regex in replaceFirst matches at index 0, so only the
                    // leading prefix is stripped and the inner absolute URL is kept.
                    String url = (travelEntity.getImg()).replaceFirst("http://www.travelsite.example","");
                    holder.setImageByUrlHasTag(context,R.id.iv_one,url,transformOptions);
                }else{
                    holder.setImageByUrlHasTag(context,R.id.iv_one,travelEntity.getImg(),transformOptions);
                }
            }
        }
    }
}
