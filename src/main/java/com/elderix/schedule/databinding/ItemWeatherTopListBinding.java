/*
 * View binding for the item_weather_top_list row. It holds a ConstraintLayout root with a center
 * image, a top text view and a MediumBoldTextView. It reuses three ids also found in the
 * bottom-list row, but inflates its own layout. inflate creates the root unattached, attaches it
 * on request and hands it to bind. bind checks the ids in order and builds the holder only if all
 * three exist.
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

import com.viterbi.common.widget.view.MediumBoldTextView;

import little.sheep.trvalsh.R;

public final class ItemWeatherTopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListCenter;

  @NonNull
  public final TextView tvListWeatherTop;

  @NonNull
  public final MediumBoldTextView tvWeatherBottom;

  private ItemWeatherTopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListCenter, @NonNull TextView tvListWeatherTop,
      @NonNull MediumBoldTextView tvWeatherBottom) {
    this.rootView = rootView;
    this.ivListCenter = ivListCenter;
    this.tvListWeatherTop = tvListWeatherTop;
    this.tvWeatherBottom = tvWeatherBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so layout params come from the parent. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_weather_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherTopListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the id that was not found.
    missingId: {
      id = R.id.iv_list_center;
      ImageView ivListCenter = rootView.findViewById(id);
      if (ivListCenter == null) {
        break missingId;
      }

      id = R.id.tv_list_weather_top;
      TextView tvListWeatherTop = rootView.findViewById(id);
      if (tvListWeatherTop == null) {
        break missingId;
      }

      id = R.id.tv_weather_bottom;
      // A view under this id that is not a MediumBoldTextView fails at this assignment with
      // ClassCastException.
      MediumBoldTextView tvWeatherBottom = rootView.findViewById(id);
      if (tvWeatherBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemWeatherTopListBinding((ConstraintLayout) rootView, ivListCenter,
          tvListWeatherTop, tvWeatherBottom);
    }
    // The failing id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
