/*
 * Exposes the item_travel_04 layout as an object with a root ConstraintLayout, one ImageView and
 * two TextViews. A caller either inflates the layout through one of the inflate overloads or binds
 * an existing tree. Both paths end in bind, which resolves the three children by id and refuses to
 * build a holder if any is missing.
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

public final class ItemTravel04Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private ItemTravel04Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOne,
            @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivOne = ivOne;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravel04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravel04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand rather than by the inflater. parent is still passed so the
        // root receives proper LayoutParams, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_travel_04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravel04Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run iv_one, tv_tag, tv_title in that order. The first null jumps out of the
            // labeled block with id still holding that resource.
            id = R.id.iv_one;
            ImageView ivOne = rootView.findViewById(id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all three views exist. The root must be a ConstraintLayout or the
            // cast throws.
            return new ItemTravel04Binding((ConstraintLayout) rootView, ivOne, tvTag, tvTitle);
        }
        // getResourceName yields a package:id/entry string, so a layout without tv_tag fails with
        // a message ending in id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
