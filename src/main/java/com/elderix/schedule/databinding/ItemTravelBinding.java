/*
 * Collects the views of the item_travel layout behind one object: a root ConstraintLayout, an
 * ImageView, four TextViews and a plain View. The inflate overloads produce the tree, and bind
 * resolves all six children by id before constructing the holder. Because the constructor is
 * private, an instance exists only after every lookup has succeeded, so callers can use any field
 * without a null check.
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

public final class ItemTravelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View view2;

    private ItemTravelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvDesc,
            @NonNull TextView tvName, @NonNull View view2) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds getRoot() to a container later, and the
        // root's declared size takes effect only then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and then adds the root manually. Passing true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookup order is iv_image, tv_01, tv_02, tv_desc, tv_name, view2, and this order
            // decides which id a failure reports when several are absent.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = rootView.findViewById(id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = rootView.findViewById(id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Typed as View, so any widget carrying the view2 id satisfies the lookup. Only its
            // absence fails.
            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast is the final requirement. A root that is not a ConstraintLayout throws
            // ClassCastException even after all six children are found.
            return new ItemTravelBinding((ConstraintLayout) rootView, ivImage, tv01, tv02, tvDesc,
                    tvName, view2);
        }
        // With tv_desc missing, for example, id still holds tv_desc's value and the message ends
        // in id/tv_desc. tv_name and view2 are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
