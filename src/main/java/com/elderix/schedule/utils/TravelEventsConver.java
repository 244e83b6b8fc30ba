/*
 * Room type converters that store a List<TravelEventsBean> as JSON text and parse it back. Each
 * call creates its own Gson rather than using the shared instance.
 */
package com.elderix.schedule.utils;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elderix.schedule.entitys.TravelEventsBean;

import java.util.List;

public class TravelEventsConver {

    @NonNull
    @TypeConverter
    public String listToString(List<TravelEventsBean> list){
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @NonNull
    @TypeConverter
    public List<TravelEventsBean> stringToList(String str){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures List<TravelEventsBean>, so Gson builds typed
        // elements rather than maps.
        return gson.fromJson(str,new TypeToken<List<TravelEventsBean>>(){}.getType());
    }
}
