/*
 * Holds the container and the list view of the activity_travel_more layout and provides inflate
 * and bind factories for it. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal
 * with this layout id. There is no bindable variable, only typed view access.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_travel_more.
 */
public abstract class ActivityTravelMoreBinding extends ViewDataBinding {
  /**
   * Final and non-null by annotation; assigned once in the constructor, along with recycler.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The caller passes the cast views and the observed-field count that the base class needs.
   */
  protected ActivityTravelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  /**
   * Forwards to the overload that takes a component, passing the default one.
   */
  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it through; the hierarchy is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelMoreBinding>inflateInternal(inflater, R.layout.activity_travel_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelMoreBinding>inflateInternal(inflater, R.layout.activity_travel_more, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it came from activity_travel_more.
   */
  public static ActivityTravelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelMoreBinding)bind(component, view, R.layout.activity_travel_more);
  }
}
