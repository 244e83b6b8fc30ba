/*
 * View binding for the item_weather_bottom_list row. It holds a ConstraintLayout root with a
 * center image, top and week text views, a MediumBoldTextView and a wind text view. inflate
 * creates the layout unattached, adds it to the parent on request, and passes it to bind. bind
 * checks five ids in order and builds the holder only when all are present. Otherwise the first
 * missing id is reported through a NullPointerException naming its resource.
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

public final class ItemWeatherBottomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListCenter;

  @NonNull
  public final TextView tvListWeatherTop;

  @NonNull
  public final TextView tvListWeatherWeek;

  @NonNull
  public final MediumBoldTextView tvWeatherBottom;

  @NonNull
  public final TextView tvWeatherWind;

  private ItemWeatherBottomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListCenter, @NonNull TextView tvListWeatherTop,
      @NonNull TextView tvListWeatherWeek, @NonNull MediumBoldTextView tvWeatherBottom,
      @NonNull TextView tvWeatherWind) {
    this.rootView = rootView;
    this.ivListCenter = ivListCenter;
    this.tvListWeatherTop = tvListWeatherTop;
    this.tvListWeatherWeek = tvListWeatherWeek;
    this.tvWeatherBottom = tvWeatherBottom;
    this.tvWeatherWind = tvWeatherWind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the parent supplies layout params. Attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_weather_bottom_list, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBottomListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id checked last, so the message after the block names the
    // one that failed.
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

      id = R.id.tv_list_weather_week;
      TextView tvListWeatherWeek = rootView.findViewById(id);
      if (tvListWeatherWeek == null) {
        break missingId;
      }

      id = R.id.tv_weather_bottom;
      // The found view is assigned as a MediumBoldTextView, so a different view type under this id
      // fails with ClassCastException.
      MediumBoldTextView tvWeatherBottom = rootView.findViewById(id);
      if (tvWeatherBottom == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind;
      TextView tvWeatherWind = rootView.findViewById(id);
      if (tvWeatherWind == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemWeatherBottomListBinding((ConstraintLayout) rootView, ivListCenter,
          tvListWeatherTop, tvListWeatherWeek, tvWeatherBottom, tvWeatherWind);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
