/*
 * Room type converters that store a List<TravelItemBean> as one JSON text column and parse it back
 * through the shared Gson instance.
 */
package com.elderix.schedule.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.elderix.schedule.entitys.TravelItemBean;

import java.lang.reflect.Type;
import java.util.List;

public class TravelItemConver {

    @TypeConverter
    public String objectToString(List<TravelItemBean> list){
        return GsonInstance.getInstance().getGson().toJson(list);
    }

    @TypeConverter
    public List<TravelItemBean> stringToObject(String value){
        // The TypeToken carries the generic element type that erasure would otherwise lose, so
        // each parsed element is a TravelItemBean.
        Type listType = new TypeToken<List<TravelItemBean>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(value,listType);
    }

}
