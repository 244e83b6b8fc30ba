/*
 * Declares the views of the travel-show screen as public final fields and offers static ways to
 * get a binding, either by inflating a new view tree or by binding one that already exists. Every
 * overload ends in the library's inflateInternal or bind with the activity_travel_show layout, and
 * the default component fills in when none is given. ActivityTravelShowBindingImpl supplies the
 * views to the protected constructor.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_travel_show.
 */
public abstract class ActivityTravelShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityTravelShowBindingImpl passes 0.
   */
  protected ActivityTravelShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivBack, ImageView ivBg, ImageView ivSc, RecyclerView ry, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSc = ivSc;
    this.ry = ry;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the caller need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelShowBinding>inflateInternal(inflater, R.layout.activity_travel_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTravelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree gets no layout parameters from a parent and is not
    // attached to anything.
    return ViewDataBinding.<ActivityTravelShowBinding>inflateInternal(inflater, R.layout.activity_travel_show, null, false, component);
  }

  public static ActivityTravelShowBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_travel_show instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelShowBinding)bind(component, view, R.layout.activity_travel_show);
  }
}
