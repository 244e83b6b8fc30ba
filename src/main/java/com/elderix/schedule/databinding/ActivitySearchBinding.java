/*
 * Declares the search layout's typed views and a bindable click listener, plus inflate and bind
 * factories for activity_search. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * listener is stored in the protected field and read back through getOnClickListener.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Data binding for activity_search. setOnClickListener is abstract; the Impl hands the listener to the clickable views.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * The four view fields are final and non-null by annotation, assigned once in the constructor.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvError;

  /**
   * The last listener passed to the subclass setter, possibly null, until it is replaced.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast and are stored in the order they are given.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView iv01, RecyclerView ry, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iv01 = iv01;
    this.ry = ry;
    this.tvError = tvError;
  }

  /**
   * A subclass stores the listener and schedules a rebind; the views only change when that rebind
   * runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Convenience overload that adds the default component to the call.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as it is; attachToRoot has an effect only when root is not null.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_search.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
