/*
 * Declares the views of the fra_main_three layout that the binding exposes and the click-listener
 * property, and offers static ways to get an instance. Every inflate overload ends in
 * inflateInternal with that layout, and bind attaches to a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for fra_main_three. setOnClickListener is abstract; the Impl hands the listener to the clickable views.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the views the subclass found.
   */
  @NonNull
  public final ImageView ivThreeAll;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final TextView tvThreeCustomize;

  @NonNull
  public final TextView tvThreeFinish;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThreeAll, RecyclerView rvThree, TextView tvThreeCustomize, TextView tvThreeFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThreeAll = ivThreeAll;
    this.rvThree = rvThree;
    this.tvThreeCustomize = tvThreeCustomize;
    this.tvThreeFinish = tvThreeFinish;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the last value passed to setOnClickListener, or null before any call.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with root null it stands alone.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, null, false, component);
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fra_main_three layout; the layout id passed here
    // selects which binding is built.
    return (FraMainThreeBinding)bind(component, view, R.layout.fra_main_three);
  }
}
