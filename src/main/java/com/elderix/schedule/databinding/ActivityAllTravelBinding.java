/*
 * Declares the typed view fields, a bindable click listener and the factory methods for the
 * activity_all_travel layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind routes through ViewDataBinding.bind. The abstract setOnClickListener is
 * left for a subclass, which decides which views receive the listener.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_all_travel: the title bar, the grid of saved lists and the hidden
 * cancel/delete bar of management mode.
 */
public abstract class ActivityAllTravelBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so it points to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Holds the last listener that was set, possibly null. getOnClickListener returns this value as
   * it is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The caller supplies the views already cast to their types; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityAllTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdit, LayoutTitleBarBinding include, RecyclerView rvAll,
      TextView tvCancle, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.include = include;
    this.rvAll = rvAll;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
  }

  /**
   * A subclass stores the listener, marks it dirty and schedules a rebind. Nothing is applied to
   * the views until that rebind runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * overloads that take one.
   */
  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the new view hierarchy is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTravelBinding>inflateInternal(inflater, R.layout.activity_all_travel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllTravelBinding>inflateInternal(inflater, R.layout.activity_all_travel, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the cast assumes the view came from
   * activity_all_travel.
   */
  public static ActivityAllTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTravelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllTravelBinding)bind(component, view, R.layout.activity_all_travel);
  }
}
