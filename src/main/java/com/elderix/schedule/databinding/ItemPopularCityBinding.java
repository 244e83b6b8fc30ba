/*
 * Wraps the item_popular_city layout so callers reach its root ConstraintLayout and its one
 * TextView through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which finds the required child and throws if the layout lacks
 * it. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import little.sheep.trvalsh.R;

public final class ItemPopularCityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemPopularCityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopularCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, but parent still supplies LayoutParams
        // for the root. The addView below then attaches it by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_popular_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularCityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemPopularCityBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
