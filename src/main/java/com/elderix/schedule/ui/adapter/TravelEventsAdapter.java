/*
 * Shows travel events as icon-and-name rows, with at most one row selected at a time.
 * selectedPosition is shared by the click handler, setSelectedPosition and getSelectedEvents, and
 * holds the chosen index or -1 for none. Each change redraws the old row and the new row. bind
 * picks the selected or unselected icon and copies the selection flag back into the bean.
 */
package com.elderix.schedule.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.entitys.TravelEventsBean;

import java.util.List;

import little.sheep.trvalsh.R;

public class TravelEventsAdapter extends RecyclerView.Adapter<TravelEventsAdapter.EventViewHolder> {

    private List<TravelEventsBean> travelEventsBeans;
    /**
     * -1 means nothing is selected; any other value is an index into travelEventsBeans.
     */
    private int selectedPosition = -1;

    public TravelEventsAdapter(List<TravelEventsBean> travelEventsBeans) {
        this.travelEventsBeans = travelEventsBeans;
    }

    @Override
    public int getItemCount() {
        return travelEventsBeans.size();
    }

    /**
     * Returns null while nothing is selected, otherwise the bean at the stored index.
     */
    public TravelEventsBean getSelectedEvents(){
        if(selectedPosition!=-1){
            return travelEventsBeans.get(selectedPosition);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // The selected flag is computed from selectedPosition on every bind, so a row's look
        // follows this field and not the bean's own selected state.
        holder.bind(travelEventsBeans.get(position), position == selectedPosition);

        // 点击图片时更新选中状态
        holder.eventsImage.setOnClickListener(v -> {
            // 取消之前选中的图片状态
            notifyItemChanged(selectedPosition);

            // 设置当前选中的图片状态
            selectedPosition = holder.getAdapterPosition();
            // selectedPosition is overwritten only after the old row was notified, because its
            // index is lost afterwards; getAdapterPosition gives the row's current index rather
            // than the one captured at bind time.
            notifyItemChanged(selectedPosition);
        });
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_events, parent, false);
        return new EventViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        // 取消之前选中的图片状态
        notifyItemChanged(selectedPosition);

        // 更新 selectedPosition，重新设置当前选中的图片状态
        selectedPosition = position;
        // No range check is made, so callers pass a valid index or -1 to clear; the previous row
        // is redrawn first for the same reason as in the click handler.
        notifyItemChanged(selectedPosition);
    }

    // ViewHolder 类
    static class EventViewHolder extends RecyclerView.ViewHolder {
        ImageView eventsImage;
        TextView eventsName;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            eventsImage = itemView.findViewById(R.id.iv_image);
            eventsName = itemView.findViewById(R.id.tv_name);
        }

        public void bind(TravelEventsBean travelEvent, boolean isSelected) {
            // 更新 UI，根据是否选中设置相应的状态

            eventsImage.setImageResource(isSelected ? travelEvent.getSelectedImageResId() : travelEvent.getUnselectedImageResId());
            eventsName.setText(travelEvent.getName());
            // The bean's flag is refreshed only when its row is bound, so the bean of a row not
            // rebound since a change may still hold the old value.
            travelEvent.setSelected(isSelected);

        }
    }
}
