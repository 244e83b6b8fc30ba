/*
 * Maps the app's layout resource ids to their generated binding classes and back. getDataBinder
 * turns a layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against that layout's expected tag string and builds the matching binding.
 * getLayoutId goes the other way, from tag string to layout id, and convertBrIdToString gives the
 * name of a binding variable id. The lookup table, the switch and InnerLayoutIdLookup must list
 * the same sixteen layouts, so adding a layout means adding it to each of them.
 */
package com.elderix.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elderix.schedule.databinding.ActivityAddTravelBindingImpl;
import com.elderix.schedule.databinding.ActivityAllTravelBindingImpl;
import com.elderix.schedule.databinding.ActivityLauncherBindingImpl;
import com.elderix.schedule.databinding.ActivityMainBindingImpl;
import com.elderix.schedule.databinding.ActivitySearchBindingImpl;
import com.elderix.schedule.databinding.ActivityTravelMoreBindingImpl;
import com.elderix.schedule.databinding.ActivityTravelShowBindingImpl;
import com.elderix.schedule.databinding.ActivityWeatherBindingImpl;
import com.elderix.schedule.databinding.ActivityWeatherSearchBindingImpl;
import com.elderix.schedule.databinding.FraMainMyBindingImpl;
import com.elderix.schedule.databinding.FraMainOneBindingImpl;
import com.elderix.schedule.databinding.FraMainThreeBindingImpl;
import com.elderix.schedule.databinding.FraMainTwoBindingImpl;
import com.elderix.schedule.databinding.ItemTravelGoodsBindingImpl;
import com.elderix.schedule.databinding.ItemTravelGoodsDefaultBindingImpl;
import com.elderix.schedule.databinding.LayoutTitleBarBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the merged mapper by androidx.databinding.DataBinderMapperImpl, which hands
 * lookups for this app's layouts to it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not its own.
   */
  private static final int LAYOUT_ACTIVITYADDTRAVEL = 1;

  private static final int LAYOUT_ACTIVITYALLTRAVEL = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYTRAVELMORE = 6;

  private static final int LAYOUT_ACTIVITYTRAVELSHOW = 7;

  private static final int LAYOUT_ACTIVITYWEATHER = 8;

  private static final int LAYOUT_ACTIVITYWEATHERSEARCH = 9;

  private static final int LAYOUT_FRAMAINMY = 10;

  private static final int LAYOUT_FRAMAINONE = 11;

  private static final int LAYOUT_FRAMAINTHREE = 12;

  private static final int LAYOUT_FRAMAINTWO = 13;

  private static final int LAYOUT_ITEMTRAVELGOODS = 14;

  private static final int LAYOUT_ITEMTRAVELGOODSDEFAULT = 15;

  private static final int LAYOUT_LAYOUTTITLEBAR = 16;

  /**
   * A capacity of 16 matches the sixteen layouts; it is only the starting size and grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Maps each layout resource id onto the fixed constant that serves as its case label in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_add_travel, LAYOUT_ACTIVITYADDTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_all_travel, LAYOUT_ACTIVITYALLTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_travel_more, LAYOUT_ACTIVITYTRAVELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_travel_show, LAYOUT_ACTIVITYTRAVELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.activity_weather_search, LAYOUT_ACTIVITYWEATHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.item_travel_goods, LAYOUT_ITEMTRAVELGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.item_travel_goods_default, LAYOUT_ITEMTRAVELGOODSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(little.sheep.trvalsh.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 4, which selects the LAYOUT_ACTIVITYMAIN case. An id
    // not in the table gives 0, and the method skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and on a known layout a missing tag throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string and otherwise throws
      // IllegalArgumentException naming the layout and the tag it received. A view inflated from a
      // different layout, or a tag changed in code, therefore fails here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDTRAVEL: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_add_travel_0".equals(tag)) {
            return new ActivityAddTravelBindingImpl(component, view);
          }
          // The message includes the received tag, which shows the layout the view actually came
          // from.
          throw new IllegalArgumentException("The tag for activity_add_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLTRAVEL: {
          if ("layout/activity_all_travel_0".equals(tag)) {
            return new ActivityAllTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELMORE: {
          if ("layout/activity_travel_more_0".equals(tag)) {
            return new ActivityTravelMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELSHOW: {
          if ("layout/activity_travel_show_0".equals(tag)) {
            return new ActivityTravelShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERSEARCH: {
          if ("layout/activity_weather_search_0".equals(tag)) {
            return new ActivityWeatherSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELGOODS: {
          if ("layout/item_travel_goods_0".equals(tag)) {
            return new ItemTravelGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELGOODSDEFAULT: {
          if ("layout/item_travel_goods_default_0".equals(tag)) {
            return new ItemTravelGoodsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_goods_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; a known id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout the method falls through to return null after the
      // tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fra_main_my_0" gives R.layout.fra_main_my. A string not in the map gives
    // null here, and the method returns 0 for it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "onClickListener", matching BR.onClickListener. An id with no name, such as
    // 5, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency: the data binding library's base adapters mapper, which the merged mapper
    // registers alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is built the first time sKeys is used rather than when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 4 mirror the BR constants, so a change to BR needs the same change here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Also a holder class, built on first use. It is the reverse of the tag checks in getDataBinder,
   * pairing each tag string with its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Tag strings here must equal those compared in getDataBinder for the two directions to
      // agree.
      sKeys.put("layout/activity_add_travel_0", little.sheep.trvalsh.R.layout.activity_add_travel);
      sKeys.put("layout/activity_all_travel_0", little.sheep.trvalsh.R.layout.activity_all_travel);
      sKeys.put("layout/activity_launcher_0", little.sheep.trvalsh.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", little.sheep.trvalsh.R.layout.activity_main);
      sKeys.put("layout/activity_search_0", little.sheep.trvalsh.R.layout.activity_search);
      sKeys.put("layout/activity_travel_more_0", little.sheep.trvalsh.R.layout.activity_travel_more);
      sKeys.put("layout/activity_travel_show_0", little.sheep.trvalsh.R.layout.activity_travel_show);
      sKeys.put("layout/activity_weather_0", little.sheep.trvalsh.R.layout.activity_weather);
      sKeys.put("layout/activity_weather_search_0", little.sheep.trvalsh.R.layout.activity_weather_search);
      sKeys.put("layout/fra_main_my_0", little.sheep.trvalsh.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", little.sheep.trvalsh.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", little.sheep.trvalsh.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", little.sheep.trvalsh.R.layout.fra_main_two);
      sKeys.put("layout/item_travel_goods_0", little.sheep.trvalsh.R.layout.item_travel_goods);
      sKeys.put("layout/item_travel_goods_default_0", little.sheep.trvalsh.R.layout.item_travel_goods_default);
      sKeys.put("layout/layout_title_bar_0", little.sheep.trvalsh.R.layout.layout_title_bar);
    }
  }
}
