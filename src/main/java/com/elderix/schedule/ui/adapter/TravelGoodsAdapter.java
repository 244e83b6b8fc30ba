/*
 * Shows an editable packing list: one row per TravelItemBean with a checkbox and quantity buttons,
 * then a trailing row that opens a dialog for adding an item. That trailing row sits at index
 * itemList.size(), which both getItemCount and getItemViewType rely on. Row handlers write changes
 * straight into the beans of itemList, and the dialog appends to that list and notifies the single
 * insertion. updateItemList swaps in another list and redraws everything.
 */
package com.elderix.schedule.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.databinding.ItemTravelGoodsBinding;
import com.elderix.schedule.databinding.ItemTravelGoodsDefaultBinding;
import com.elderix.schedule.entitys.TravelItemBean;

import java.util.List;

public class TravelGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ADD = 1;

    private List<TravelItemBean> itemList;
    /**
     * Used to build the add dialog, its input field and the empty-name toast.
     */
    private Context context;

    public TravelGoodsAdapter(List<TravelItemBean> itemList, Context context) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemList.size() + 1; // Add one for the "Add" item
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are item rows and position 3 is the add row.
        if (position == itemList.size()) {
            return VIEW_TYPE_ADD;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Positions below itemList.size() always map to item rows, so this index is in range.
            TravelItemBean item = itemList.get(position);

            // Bind data to the view using DataBinding
            itemHolder.binding.setItem(item);
            // executePendingBindings applies the binding at once, so the row shows this item when
            // it is drawn instead of on a later frame.
            itemHolder.binding.executePendingBindings();

            // Handle checkbox state change
            itemHolder.binding.itemCheckBox.setOnCheckedChangeListener(null); // Clear previous listener
            // The listener was cleared first so that setChecked cannot fire the listener left from
            // the item this holder showed before and copy this item's state into that other item.
            itemHolder.binding.itemCheckBox.setChecked(item.isChecked()); // Update based on item state
            itemHolder.binding.itemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The checked state is kept in the bean, which is how it survives the row being
                // recycled and bound again.
                item.setChecked(isChecked); // Update item checked state
            });

            itemHolder.binding.ivReduce.setOnClickListener(view -> {
                int quantity = item.getQuantity();
                // This button never takes the quantity below 1; at 1 the click does nothing.
                if (quantity > 1) {
                    item.setQuantity(quantity - 1);
                    // The quantity text is set directly instead of notifying the adapter, so only
                    // this view changes.
                    itemHolder.binding.itemQuantity.setText(String.valueOf(item.getQuantity()));
                }
            });

            itemHolder.binding.ivAdd.setOnClickListener(view -> {
                // No upper bound is checked; each click adds one.
                item.setQuantity(item.getQuantity() + 1);
                itemHolder.binding.itemQuantity.setText(String.valueOf(item.getQuantity()));
            });

        } else {
            AddViewHolder addHolder = (AddViewHolder) holder;
            // The add row only opens the dialog and binds no data.
            addHolder.binding.addItem.setOnClickListener(v -> showAddItemDialog());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder(ItemTravelGoodsBinding.inflate(inflater, parent, false));
        } else {
            return new AddViewHolder(ItemTravelGoodsDefaultBinding.inflate(inflater, parent, false));
        }
    }

    // Method to show dialog for adding new items
    private void showAddItemDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("添加新物品");

        // Set up the input
        final EditText input = new EditText(context);
        input.setHint("物品名称"); // Hint for the input field
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("添加", (dialog, which) -> {
            String newItemName = input.getText().toString();
            // Only an empty name is rejected; a name made only of spaces is accepted as typed.
            if (!newItemName.isEmpty()) {
                // New items start unchecked with quantity 1 and are appended at the end of the
                // list.
                itemList.add(new TravelItemBean(false, newItemName,1));
                // The new item sits just before the "Add" row
                notifyItemInserted(itemList.size() - 1);
            } else {
                Toast.makeText(context, "请输入物品名称", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.cancel());

        // Show the dialog
        builder.show();
    }


    public void updateItemList(List<TravelItemBean> itemList) {
        // The adapter keeps the given list itself, so later dialog additions go into the caller's
        // list; notifyDataSetChanged redraws every row, including the add row.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    // ViewHolder for item_travel_goods.xml
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemTravelGoodsBinding binding;

        public ItemViewHolder(@NonNull ItemTravelGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // ViewHolder for item_travel_goods_default.xml
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        private final ItemTravelGoodsDefaultBinding binding;

        public AddViewHolder(@NonNull ItemTravelGoodsDefaultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
