/*
 * Abstract binding for the item_travel_goods_default layout, exposing its add-item image view.
 * Every inflate overload ends in inflateInternal with this layout id. The overloads without a
 * component pass DataBindingUtil's default component. bind wraps a view that is already inflated
 * in the same way, and the concrete subclass captures the views.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import little.sheep.trvalsh.R;

public abstract class ItemTravelGoodsDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItem;

  protected ItemTravelGoodsDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives the add-item view already located; this class only stores it.
    this.addItem = addItem;
  }

  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This routes through the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_travel_goods_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTravelGoodsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a root that is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemTravelGoodsDefaultBinding>inflateInternal(inflater, R.layout.item_travel_goods_default, null, false, component);
  }

  public static ItemTravelGoodsDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelGoodsDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_travel_goods_default; a view from another
    // layout cannot yield this type.
    return (ItemTravelGoodsDefaultBinding)bind(component, view, R.layout.item_travel_goods_default);
  }
}
