/*
 * Declares the weather screen's views as public final fields, including two RecyclerViews, a
 * bottom-sheet LinearLayout and a WeatherDayView, and offers static inflate and bind overloads.
 * The inflate forms without a component fill in the default binding component and delegate to the
 * deprecated overloads, which pass the activity_weather layout to the library.
 * ActivityWeatherBindingImpl finds each view by id and feeds it to the protected constructor in
 * declaration order.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elderix.schedule.widget.view.WeatherDayView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_weather. The layout declares no variables: the screen sets the back
 * button's listener itself, and every field is found by its id.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTq;

  @NonNull
  public final ImageView ivWeatherTop;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final RecyclerView rvWeatherDay7;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvKqzl;

  @NonNull
  public final TextView tvLimitTop;

  @NonNull
  public final TextView tvQualityTop;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvTq;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final TextView tvZwx;

  /**
   * A custom view from the app's widget package. The binding only holds it and sets nothing on it.
   */
  @NonNull
  public final WeatherDayView wdvShow;

  /**
   * Arguments arrive in the same order as the fields. Each is assigned once and never replaced, so
   * the references stay tied to this inflated tree.
   */
  protected ActivityWeatherBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet,
      ImageView ivBack, ImageView ivTq, ImageView ivWeatherTop, RecyclerView rvHour,
      RecyclerView rvWeatherDay7, TextView textView24, TextView tvDw, TextView tvFl,
      TextView tvKqzl, TextView tvLimitTop, TextView tvQualityTop, TextView tvSs, TextView tvTq,
      TextView tvWd, TextView tvZwx, WeatherDayView wdvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivBack = ivBack;
    this.ivTq = ivTq;
    this.ivWeatherTop = ivWeatherTop;
    this.rvHour = rvHour;
    this.rvWeatherDay7 = rvWeatherDay7;
    this.textView24 = textView24;
    this.tvDw = tvDw;
    this.tvFl = tvFl;
    this.tvKqzl = tvKqzl;
    this.tvLimitTop = tvLimitTop;
    this.tvQualityTop = tvQualityTop;
    this.tvSs = tvSs;
    this.tvTq = tvTq;
    this.tvWd = tvWd;
    this.tvZwx = tvZwx;
    this.wdvShow = wdvShow;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned unattached, and a caller adding it later
    // decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the matching binding. Its static type is fixed
    // by the type argument.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same detached tree as the one-argument
    // inflate.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_weather, so its views are not created again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
