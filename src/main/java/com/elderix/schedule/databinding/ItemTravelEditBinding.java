/*
 * Turns the item_travel_edit layout into an object with typed fields for its root
 * ConstraintLayout, three ImageViews and seven TextViews. inflate builds the tree from the
 * resource and passes it to bind. bind searches for the ten children one by one and stops at the
 * first id that is absent, reporting that id by name. Only when every lookup succeeds does the
 * private constructor run, so a returned instance has all ten references set and tied to the same
 * root. The holder keeps no other state, and calling bind again on the same root simply repeats
 * the lookups and returns a fresh object.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import little.sheep.trvalsh.R;

public final class ItemTravelEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivSe;

    @NonNull
    public final ImageView ivTypeImg;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvKindText;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    private ItemTravelEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
            @NonNull ImageView ivSe, @NonNull ImageView ivTypeImg, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView tvBudget, @NonNull TextView tvEndTime,
            @NonNull TextView tvKindText, @NonNull TextView tvStartTime,
            @NonNull TextView tvTitle) {
        // Stores references only. Nothing is copied or checked, because bind has already verified
        // each argument is non-null.
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivSe = ivSe;
        this.ivTypeImg = ivTypeImg;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvBudget = tvBudget;
        this.tvEndTime = tvEndTime;
        this.tvKindText = tvKindText;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams, while attaching is left to the explicit addView. That
        // means a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.item_travel_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Ten lookups run in the order iv_edit, iv_se, iv_type_img, textView3, textView4,
            // tv_budget, tv_end_time, tv_kind_text, tv_start_time, tv_title. A break at any step
            // skips every later one.
            id = R.id.iv_edit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_se;
            ImageView ivSe = rootView.findViewById(id);
            if (ivSe == null) {
                break missingId;
            }

            id = R.id.iv_type_img;
            ImageView ivTypeImg = rootView.findViewById(id);
            if (ivTypeImg == null) {
                break missingId;
            }

            // If the view found under an id is a different class than the local's type, the
            // implicit cast at this assignment throws ClassCastException rather than breaking out.
            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_budget;
            TextView tvBudget = rootView.findViewById(id);
            if (tvBudget == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_kind_text;
            TextView tvKindText = rootView.findViewById(id);
            if (tvKindText == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All ten children were found. The root cast to ConstraintLayout is the last thing
            // that can fail.
            return new ItemTravelEditBinding((ConstraintLayout) rootView, ivEdit, ivSe, ivTypeImg,
                    textView3, textView4, tvBudget, tvEndTime, tvKindText, tvStartTime, tvTitle);
        }
        // Example: a layout lacking tv_end_time stops after tv_budget, leaving id at tv_end_time,
        // and the message ends in id/tv_end_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
