/*
 * Shows a scrollable list whose first row is always a fixed "add" tile and whose later rows each
 * show one TravelListEntity. Adapter position 0 maps to the add tile, and positions 1 to n map to
 * list indexes 0 to n-1. The caller wires clicks through two listener setters: the add tile
 * reports through the position listener and data rows report through the entity listener. The
 * showEdit flag and the list can be swapped at runtime, and each swap triggers a full rebind.
 */
package com.elderix.schedule.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.entitys.TravelListEntity;

import java.util.List;

import little.sheep.trvalsh.R;

/**
 * <p>Description:  适配器</p>
 */
public class TravelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    // 默认添加视图
    private final int DEFAULT_ADD_VIEW = 1;

    private final int TRAVEL_DATA_VIEW = 2;


    private List<TravelListEntity> list;

    /**
     * When false, no row shows its selection mark, whatever the entity's isSelect value is.
     */
    private boolean showEdit;

    public TravelListAdapter(Context context, List<TravelListEntity> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // The extra row is the add tile, so an empty list still gives one row and three entities
        // give four.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? DEFAULT_ADD_VIEW : TRAVEL_DATA_VIEW;
    }


    /**
     * Row 0 returns early after wiring the add tile. Any other position binds list entry
     * position-1 into an EditViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (position == 0) {
            DefaultAddViewViewHolder myViewHolder = (DefaultAddViewViewHolder) holder;
            // Reports adapter position 0. A click does nothing when no listener has been set.
            myViewHolder.img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position);
                }
            });
            return;
        }
        // Shifts past the add tile, so adapter position 3 reads list index 2.
        TravelListEntity entity = list.get(position - 1);
        EditViewHolder viewHolder = (EditViewHolder) holder;

        
        viewHolder.title.setText(entity.getTitle());
        // The yuan sign is prepended by string concatenation, so a budget of 500 shows as "￥500".
        viewHolder.budget.setText("￥" +entity.getBudget());
        viewHolder.startTime.setText(entity.getStart_time());
        viewHolder.endTime.setText(entity.getEnd_time());

        // The check covers a layout without iv_se, where findViewById returned null.
        if (viewHolder.ivSe != null) {
            viewHolder.ivSe.setVisibility(showEdit && list.get(position - 1).isSelect() ? View.VISIBLE : View.GONE);
        }

        // Requires at least one travel event on the entity, and uses the first event's unselected
        // icon.
        viewHolder.typeImg.setImageResource(entity.getTravelEventsBeans().get(0).getUnselectedImageResId());
        viewHolder.kindText.setText(entity.getEvents());

        // Passes the list index (position-1) rather than the adapter position, along with the
        // entity captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemWithEntityClickListener != null)
                    mOnItemWithEntityClickListener.onItemClick(view, position - 1 , entity);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == DEFAULT_ADD_VIEW) {
            view = LayoutInflater.from(context).inflate(R.layout.item_travel_add, parent, false);
            return new DefaultAddViewViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.item_travel_edit, parent, false);
        return new EditViewHolder(view);
    }


    /**
     * Replaces the reference rather than copying entries, then rebinds every row.
     */
    public void setTravelList(List<TravelListEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for row 0, which exposes only the add image.
     */
    public class DefaultAddViewViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_add;

        public DefaultAddViewViewHolder(@NonNull View itemView) {
            super(itemView);
            img_add = itemView.findViewById(R.id.iv_add);
        }
    }

    /**
     * Holder for data rows. Its views are looked up once here and reused on every rebind.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder {
        public ImageView typeImg;
        public TextView title;
        public TextView budget;
        public TextView startTime;
        public TextView endTime;
        public TextView kindText;

        public ImageView ivSe;

        public EditViewHolder(@NonNull View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.iv_type_img);
            title = itemView.findViewById(R.id.tv_title);
            budget = itemView.findViewById(R.id.tv_budget);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            kindText = itemView.findViewById(R.id.tv_kind_text);
            ivSe = itemView.findViewById(R.id.iv_se);
        }
    }

    // 定义一个接口
    public interface OnDeleteClickListener {
    }

    // 删除监听
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    // 定义点击事件监听接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Only the add tile's click reads this listener.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 是否显示编辑
    public void setShowEdit(boolean showEdit) {
        // Rebinding every row makes each one recompute its selection-mark visibility from the new
        // flag.
        this.showEdit = showEdit;
        notifyDataSetChanged();
    }

    /**
     * Receives clicks on data rows, along with their list index and entity.
     */
    private OnItemWithEntityClickListener  mOnItemWithEntityClickListener;
    public void setOnItemWithEntityClickListener(OnItemWithEntityClickListener listener) {
        this.mOnItemWithEntityClickListener = listener;
    }

    public interface OnItemWithEntityClickListener{
        void onItemClick(View v, int position, TravelListEntity data);
    }

}
