/*
 * Holds the search screen's four views and one bindable click listener, and offers static inflate
 * and bind overloads that resolve to the activity_weather_search layout. The listener is stored in
 * a protected field read by getOnClickListener. The abstract setter lets
 * ActivityWeatherSearchBindingImpl record the change and schedule a pass that attaches the
 * listener to iv01.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import little.sheep.trvalsh.R;

/**
 * Data binding for activity_weather_search: the search box with its close button, the popular
 * city tags (recycler) and the search results (recycler02).
 */
public abstract class ActivityWeatherSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler02;

  /**
   * Starts null. A null value, once applied, removes the listener from iv01 on the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWeatherSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView iv01, RecyclerView recycler,
      RecyclerView recycler02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iv01 = iv01;
    this.recycler = recycler;
    this.recycler02 = recycler02;
  }

  /**
   * Implemented by the subclass so that a new value also marks its dirty flag and requests a
   * rebind, not just gets stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, even if the pass that applies it to the view has not run yet.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWeatherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_weather_search and returns the binding typed by the argument.
    return ViewDataBinding.<ActivityWeatherSearchBinding>inflateInternal(inflater, R.layout.activity_weather_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityWeatherSearchBinding>inflateInternal(inflater, R.layout.activity_weather_search, null, false, component);
  }

  public static ActivityWeatherSearchBinding bind(@NonNull View view) {
    // Wraps an existing view tree from activity_weather_search instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherSearchBinding)bind(component, view, R.layout.activity_weather_search);
  }
}
