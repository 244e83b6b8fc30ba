/*
 * Room type converters that store a List<ContentBean> as one JSON text column and parse it back,
 * both through the shared Gson instance.
 */
package com.elderix.schedule.utils;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.elderix.schedule.entitys.ContentBean;

import java.lang.reflect.Type;
import java.util.List;

public class ContentConver {

    @TypeConverter
    public String objectToString(List<ContentBean> list){
        return GsonInstance.getInstance().getGson().toJson(list);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String value){
        // The anonymous TypeToken keeps the generic element type, so Gson builds ContentBean
        // objects instead of plain maps.
        Type listType = new TypeToken<List<ContentBean>>() {
        }.getType();
        return GsonInstance.getInstance().getGson().fromJson(value,listType);
    }

}
