/*
 * Binds the item_travel_add layout, whose root is a ConstraintLayout holding one required
 * ImageView. inflate creates the tree and delegates to bind. bind checks for the ImageView by id
 * and either returns a holder with both references set or throws naming the absent id.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import little.sheep.trvalsh.R;

public final class ItemTravelAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    private ItemTravelAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams during inflation, and the addView below does the
        // attaching. Calling with attachToParent true and a null parent fails at that addView.
        View root = inflater.inflate(R.layout.item_travel_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. A root of another view class
            // throws ClassCastException here.
            return new ItemTravelAddBinding((ConstraintLayout) rootView, ivAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
