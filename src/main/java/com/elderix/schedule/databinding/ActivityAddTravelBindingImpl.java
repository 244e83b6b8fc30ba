/*
 * Binds the add-travel screen's views and an optional click listener, with a nested title-bar
 * binding. The constructor has mapBindings fill a ten-slot array from the inflated root, keeps the
 * typed views in the base class, and registers the title bar as the contained binding.
 * setOnClickListener stores the listener, marks it dirty and asks for a rebind. executeBindings
 * then takes the dirty bits under the lock, clears them, and passes the listener to four views
 * only when the listener bit or the full-refresh bit is set. The title bar's own pending work
 * always runs after that, and invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * into it as well.
 */
package com.elderix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import little.sheep.trvalsh.R;

public class ActivityAddTravelBindingImpl extends ActivityAddTravelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included straight under the root (slot 0) and fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_bar});
        // Views found by id go into slots 5 to 9; slots 1 to 3 are filled from view tags, which is
        // why the constructor later clears the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_events, 5);
        sViewsWithIds.put(R.id.et_money, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.rv_list_travel, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    /**
     * Root LinearLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title bar, which
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.elderix.schedule.databinding.LayoutTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing the tags stops these views from being matched again as binding slots once they
        // have been read into the array.
        this.etEndTime.setTag(null);
        this.etStartTime.setTag(null);
        // Makes the title bar a child of this binding, so its rebinds run inside this binding's
        // pass.
        setContainedBinding(this.include);
        this.ivAddGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-refresh
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are dropped because 0x4 already
                // forces every binding to run.
                mDirtyFlags = 0x4L;
        }
        // The title bar gets the same full refresh; otherwise it could keep stale values after
        // this one rebinds.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if any local bit is set or if the title bar still has its own
            // bindings to apply.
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
        // The result is true only for the onClickListener id; any other id leaves state untouched
        // and returns false. A value that is not a View.OnClickListener would fail the cast.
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
            // Bit 0x2 is the listener bit. A null listener is stored and marked the same way, so
            // the next pass clears the click handlers.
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
        // Only field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.elderix.schedule.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.elderix.schedule.databinding.LayoutTitleBarBinding Include, int fieldId) {
        // Only a whole-object change on the title bar sets bit 0x1. That bit does not re-apply the
        // listener; it only flags the binding as changed.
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
            // Takes a copy of the bits and clears them under the lock, so a setter that runs
            // during this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 covers the listener bit and the full-refresh bit. After setOnClickListener the flags
        // are 0x2, 0x2 & 0x6 = 0x2, so the views are updated. After only a title-bar change the
        // flags are 0x1, 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener reaches the two date fields, the save button and, through the include,
            // the title bar's back button.
            this.etEndTime.setOnClickListener(onClickListener);
            this.etStartTime.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
            this.ivAddGoods.setOnClickListener(onClickListener);
        }
        // Runs the title bar's pending bindings in every pass, whatever the local bits are.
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
