/*
 * Binds a TravelItemBean to one list row: the item's name becomes the checkbox label, and its
 * quantity, turned into text, fills the quantity view. Setting the item or calling invalidateAll
 * sets bits in a dirty-flag mask under a lock and asks for a rebind. executeBindings later takes
 * and clears that mask, then pushes the values into the views. The two image views are only
 * captured by id and never receive bound values.
 */
package com.elderix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import little.sheep.trvalsh.R;

public class ItemTravelGoodsBindingImpl extends ItemTravelGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The reduce and add image ids map to slots 3 and 4 of the array that mapBindings fills;
        // slots 0 to 2 are located by mapBindings without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reduce, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTravelGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest slot index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTravelGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // These views are already captured in fields, so their tags are set to null.
        this.itemCheckBox.setTag(null);
        this.itemQuantity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces a first pass even with no item. That pass leaves the checkbox text null and
        // shows "0" as the quantity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable id 1: item
        if (1 == variableId) {
            setItem((com.elderix.schedule.entitys.TravelItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elderix.schedule.entitys.TravelItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is ORed in, so an invalidation that has not run yet is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1, the item, are told it changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setItem that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String javaLangStringValueOfItemQuantity = null;
        com.elderix.schedule.entitys.TravelItemBean item = mItem;
        int itemQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and the quantity stays 0. With quantity 3
                // the view shows "3".
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }


                // read String.valueOf(item.quantity)
                javaLangStringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheckBox, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, javaLangStringValueOfItemQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
