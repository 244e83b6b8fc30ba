/*
 * Wraps the item_travel_events layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, holding an ImageButton and a TextView. inflate creates the tree and hands it
 * to bind. bind resolves both children by id and throws naming the first absent one. getRoot
 * returns the LinearLayout type, so callers get that class without casting.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import little.sheep.trvalsh.R;

public final class ItemTravelEventsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ivImage;

    @NonNull
    public final TextView tvName;

    private ItemTravelEventsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravelEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent. The root receives no LayoutParams until the caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so attachment comes only from addView. That call needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_travel_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelEventsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.iv_image;
            // The iv_image view must be an ImageButton. Another class under that id throws
            // ClassCastException at this assignment instead of reaching the missing-id path.
            ImageButton ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout. A root of any other class throws
            // ClassCastException here.
            return new ItemTravelEventsBinding((LinearLayout) rootView, ivImage, tvName);
        }
        // For a layout without tv_name, the message ends in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
