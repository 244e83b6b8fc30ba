/*
 * Abstract data binding for the add-travel layout, exposing its views as final fields and one
 * bindable click listener. The static inflate and bind methods all go through ViewDataBinding,
 * using either the default component or the one passed in. The generated implementation chosen by
 * the layout mapper supplies setOnClickListener.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_add_travel: the list editor with its title bar, event grid, date,
 * budget and name fields, packing list and save button.
 */
public abstract class ActivityAddTravelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStartTime;

  /**
   * The binding of the included title bar layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView ivAddGoods;

  @NonNull
  public final RecyclerView recyclerEvents;

  @NonNull
  public final RecyclerView rvListTravel;

  /**
   * Written by the implementation's setOnClickListener; getOnClickListener returns null until that
   * is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found by the generated implementation; this constructor only stores
   * them and passes the rest up to ViewDataBinding.
   */
  protected ActivityAddTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etEndTime, EditText etMoney, EditText etName,
      EditText etStartTime, LayoutTitleBarBinding include, TextView ivAddGoods,
      RecyclerView recyclerEvents, RecyclerView rvListTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etEndTime = etEndTime;
    this.etMoney = etMoney;
    this.etName = etName;
    this.etStartTime = etStartTime;
    this.include = include;
    this.ivAddGoods = ivAddGoods;
    this.recyclerEvents = recyclerEvents;
    this.rvListTravel = rvListTravel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_travel and, through the layout mapper, returns the
    // binding that matches the root view's tag.
    return ViewDataBinding.<ActivityAddTravelBinding>inflateInternal(inflater, R.layout.activity_add_travel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is added to no parent, and the
    // caller attaches the binding's root itself.
    return ViewDataBinding.<ActivityAddTravelBinding>inflateInternal(inflater, R.layout.activity_add_travel, null, false, component);
  }

  public static ActivityAddTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's tagged root: the mapper throws if its tag is missing or
    // belongs to another layout, and the cast expects the mapper's result to be this layout's
    // binding.
    return (ActivityAddTravelBinding)bind(component, view, R.layout.activity_add_travel);
  }
}
