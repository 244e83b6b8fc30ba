package com.elderix.schedule.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.iIu4e28LLL1;
import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.elderix.schedule.entitys.ContentBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import little.sheep.trvalsh.R;

/**
 * Shows each ContentBean as indented text when its type is "0" or as an image loaded from its
 * content when its type is "1".
 */
public class MessageAdapter extends BaseRecylerAdapter<ContentBean> {
    private Context context;

    public MessageAdapter(Context mcontext, List<ContentBean> mDatas, int layoutId) {
        super(mcontext, mDatas, layoutId);
        this.context = mcontext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ContentBean contentBean = mDatas.get(position);
        // Both branches set both visibilities because holders are recycled; any other type leaves
        // the views as the previous binding set them.
        if(contentBean.getType().equals("0")){
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.VISIBLE);
            // Two U+3000 ideographic spaces indent the text and every "\n\n" pair is removed, so
            // "a\n\nb" shows as "ab" and "a\n\n\nb" keeps one "\n".
            String content = "\u3000\u3000"+contentBean.getCt().replaceAll("\n\n","");
            holder.setText(R.id.tv_item_msg, content);
        }else if(contentBean.getType().equals("1")){
            u4e28u4e28u4e281u4e28 multiTransformation = new u4e28u4e28u4e281u4e28(30);
            iIu4e28LLL1 requestOptions = new iIu4e28LLL1()
                    .I1I()
                    /**设置占位图*/
                    .I1L丨11L(R.drawable.ic_base_error)
                    /**设置错误图*/
                    .I丨iL(R.drawable.ic_base_error)
                    /**设置优先级*/
                    .ILL丨Ii(Iu4e28iL.HIGH);
            iIu4e28LLL1 transformOptions = iIu4e28LLL1.lL(multiTransformation).l丨Li1LL(ILL.IL1Iii);
            holder.itemView.findViewById(R.id.iv_item_msg).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tv_item_msg).setVisibility(View.GONE);
            holder.setImageByUrlHasTag(context, R.id.iv_item_msg, contentBean.getCt(), transformOptions);
        }

    }
}
