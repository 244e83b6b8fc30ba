/*
 * Holds the built-in activity types and packing items that AddTravelListActivity uses to fill its
 * grid and checklist. The three event arrays are parallel: an index gives one name with its normal
 * icon and its selected icon. Each getter builds a new list of new beans on every call.
 */
package com.elderix.schedule.ui.mime.travelList;

import com.elderix.schedule.entitys.TravelEventsBean;
import com.elderix.schedule.entitys.TravelItemBean;

import java.util.ArrayList;
import java.util.List;

import little.sheep.trvalsh.R;

public class TravelDefaults {
    /**
     * getDefaultEvents indexes eventIcons and eventSelectedIcons by the position in this array.
     * Both icon arrays therefore need at least as many entries as there are names, or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] eventNames = new String[]{
            "旅游", "出差", "运动", "养生", "聚会",
            "美食", "约会", "野餐", "学习", "剧院",
            "上网", "育儿", "休息", "生活"
    };

    public static final int[] eventIcons = new int[]{
            R.mipmap.bb_ic16, R.mipmap.bb_ic17, R.mipmap.bb_ic18, R.mipmap.bb_ic19, R.mipmap.bb_ic20,
            R.mipmap.bb_ic21, R.mipmap.bb_ic22, R.mipmap.bb_ic23, R.mipmap.bb_ic24, R.mipmap.bb_ic25,
            R.mipmap.bb_ic26, R.mipmap.bb_ic27, R.mipmap.bb_ic28, R.mipmap.bb_ic29
    };

    public static final int[] eventSelectedIcons = new int[]{
            R.mipmap.bb_ic37, R.mipmap.bb_ic38, R.mipmap.bb_ic39, R.mipmap.bb_ic40, R.mipmap.bb_ic41,
            R.mipmap.bb_ic42, R.mipmap.bb_ic43, R.mipmap.bb_ic44, R.mipmap.bb_ic45, R.mipmap.bb_ic46,
            R.mipmap.bb_ic47, R.mipmap.bb_ic48, R.mipmap.bb_ic49, R.mipmap.bb_ic50
    };

    public static List<TravelEventsBean> getDefaultEvents() {
        List<TravelEventsBean> events = new ArrayList<>();
        for (int i = 0; i < eventNames.length; i++) {
            events.add(new TravelEventsBean(eventNames[i], eventIcons[i], eventSelectedIcons[i]));
        }
        return events;
    }

    /**
     * Every item starts unchecked with quantity 1. A new list is built each call because
     * AddTravelListActivity changes these beans in place when it merges saved items, so no two
     * screens share the same objects.
     */
    public static List<TravelItemBean> getDefaultItems() {
        List<TravelItemBean> items = new ArrayList<>();
        items.add(new TravelItemBean(false, "书", 1));
        items.add(new TravelItemBean(false, "充电宝", 1));
        items.add(new TravelItemBean(false, "墨镜", 1));
        items.add(new TravelItemBean(false, "钥匙", 1));
        items.add(new TravelItemBean(false, "手机", 1));
        items.add(new TravelItemBean(false, "身份证", 1));
        items.add(new TravelItemBean(false, "照相机", 1));
        items.add(new TravelItemBean(false, "耳机", 1));
        items.add(new TravelItemBean(false, "背包", 1));
        items.add(new TravelItemBean(false, "充电器", 1));
        return items;
    }
}
