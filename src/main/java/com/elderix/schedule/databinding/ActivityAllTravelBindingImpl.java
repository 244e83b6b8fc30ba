/*
 * Binds the saved-lists screen: the title bar as an include, a list, a management bar and two text
 * actions, all driven by one click listener. The constructor maps a six-slot array, stores the
 * typed views, clears their lookup tags, and makes the title bar a contained binding. Setting the
 * listener marks bit 0x2, and invalidation sets bit 0x4. executeBindings hands the listener to the
 * title bar and both texts whenever either of those bits is set, then always runs the title bar's
 * own pending bindings.
 */
package com.elderix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import little.sheep.trvalsh.R;

public class ActivityAllTravelBindingImpl extends ActivityAllTravelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included straight under the root (slot 0) and fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        // Only slots 4 and 5 are found by id. Slots 1 and 2, the cancel and delete texts, come
        // from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_all, 4);
        sViewsWithIds.put(R.id.cl_edit, 5);
    }
    /**
     * Root LinearLayout in slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged texts, the include in slot 3, and the two views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAllTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: slot 5 becomes clEdit (cl_edit), slot 3 the
        // title bar, slot 4 rvAll (rv_all), and slots 1 and 2 the cancel and delete texts.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.elderix.schedule.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The title bar becomes a child binding whose rebinds run inside this binding's pass.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that located these texts are cleared once they have been read.
        this.tvCancle.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of the dirty flags with 0x4
        // and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops older bits, since a full refresh
                // covers all of them.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any local bit is set or while the title bar still has bindings
        // to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the onClickListener id; other ids change nothing and return false.
        boolean variableSet = true;
        // variable id 2: onClickListener
        if (com.elderix.schedule.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener. Setting null is marked the same way, so the next pass
            // clears the handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elderix.schedule.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar, is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.elderix.schedule.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.elderix.schedule.databinding.LayoutTitleBarBinding Include, int fieldId) {
        // A whole-object change on the title bar sets bit 0x1. That bit alone does not re-apply
        // the listener, because the mask below is 0x6.
        if (fieldId == com.elderix.schedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With flags 0x4 from invalidateAll, 0x4 & 0x6 = 0x4 and the listener is applied. With
        // flags 0x1 from a title-bar change, the result is 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The title bar gets it for its back button and its right-hand "管理"/"全选" text.
            this.include.setOnClickListener(onClickListener);
            this.tvCancle.setOnClickListener(onClickListener);
            this.tvDelete.setOnClickListener(onClickListener);
        }
        // The title bar's pending bindings run in every pass, even when the block above was
        // skipped.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
