/*
 * Holds typed references to the item_travel_03 layout: a root ConstraintLayout, an ImageView and
 * four TextViews. Inflation and binding are split. inflate builds the tree, and bind looks up each
 * required child by id, failing fast with the name of the first one it cannot find. The private
 * constructor means instances come only from bind, after every lookup has succeeded, so no field
 * is ever null.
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

public final class ItemTravel03Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvContent;

    private ItemTravel03Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView textView2, @NonNull TextView tv01, @NonNull TextView tv02,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.textView2 = textView2;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravel03Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravel03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false regardless of attachToParent, so attaching happens only through
        // the addView below. That call dereferences parent, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_travel_03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravel03Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each lookup searches rootView and its descendants. Order is iv_image, textView2,
            // tv_01, tv_02, tv_content, and a break at any step skips the remaining ones.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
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

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last check. A root of another class throws
            // ClassCastException even though all five children were found.
            return new ItemTravel03Binding((ConstraintLayout) rootView, ivImage, textView2, tv01,
                    tv02, tvContent);
        }
        // id holds the last assigned value, which is the id that failed. For example, a layout
        // without tv_02 produces a message ending in id/tv_02, and tv_content is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
