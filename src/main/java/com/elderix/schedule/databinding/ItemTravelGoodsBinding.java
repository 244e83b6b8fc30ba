/*
 * Holds the item_travel_goods layout for data binding: a CheckBox, a quantity TextView, two
 * ImageViews and a bindable TravelItemBean. Creation goes through ViewDataBinding rather than
 * direct lookups. inflate and bind pass the layout id and a binding component to the library,
 * which returns a concrete instance of this abstract type. The bean reaches the views through
 * setItem, which each concrete subclass must implement.
 */
package com.elderix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elderix.schedule.entitys.TravelItemBean;

import little.sheep.trvalsh.R;

public abstract class ItemTravelGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @Bindable
  protected TravelItemBean mItem;

  /**
   * Hands the binding component, the root and the count of local observable fields to
   * ViewDataBinding, then keeps the four child views for direct access.
   */
  protected ItemTravelGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemCheckBox, TextView itemQuantity, ImageView ivAdd, ImageView ivReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemQuantity = itemQuantity;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Nullable
  public TravelItemBean getItem() {
    return mItem;
  }

  /**
   * Abstract, so how a bean is written into the views is decided by the concrete subclass. A null
   * argument is permitted by the annotation.
   */
  public abstract void setItem(@Nullable TravelItemBean item);

  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which can be null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_travel_goods into root, honouring attachToRoot, and
    // returns the matching binding. Callers are steered toward the non-deprecated overloads, which
    // supply the default component.
    return ViewDataBinding.<ItemTravelGoodsBinding>inflateInternal(inflater, R.layout.item_travel_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTravelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemTravelGoodsBinding>inflateInternal(inflater, R.layout.item_travel_goods, null, false, component);
  }

  public static ItemTravelGoodsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTravelGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against R.layout.item_travel_goods and creates the
    // binding; the result is cast to this type.
    return (ItemTravelGoodsBinding)bind(component, view, R.layout.item_travel_goods);
  }
}
