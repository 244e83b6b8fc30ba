/*
 * Gives typed access to the item_travel_02 layout: its root ConstraintLayout, one ImageView and
 * three TextViews. The inflate overloads create the view tree from the layout resource and hand it
 * to bind. bind resolves the four children by id in a fixed order and only then builds the holder,
 * so a returned instance has every field set. Callers keep the object and read its public final
 * fields rather than searching the tree again.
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

public final class ItemTravel02Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCount;

    private ItemTravel02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView textView3, @NonNull TextView tvContent, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.textView3 = textView3;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTravel02Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from inflation, so the width and
        // height declared on its root are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravel02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent shape the root's LayoutParams. The
        // explicit addView dereferences parent, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_travel_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravel02Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run iv_image, textView3, tv_content, tv_count. When several are absent, only
            // the first in this order is named in the exception.
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so
            // a bound view of another type fails here.
            return new ItemTravel02Binding((ConstraintLayout) rootView, ivImage, textView3,
                    tvContent, tvCount);
        }
        // Turns the numeric id into a package:id/entry name, so a missing tv_count yields a
        // message ending in id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
