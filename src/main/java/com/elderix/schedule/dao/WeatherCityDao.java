/*
 * Room access to weather places: count the rows, insert many at once, and search by name.
 */
package com.elderix.schedule.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elderix.schedule.entitys.WeatherCityEntity;

import java.util.List;

@Dao
public interface WeatherCityDao {

    @Query("SELECT COUNT(*) FROM weather_city")
    long count();

    /**
     * Inserts the whole list in one call; because no conflict strategy is set, a row clashing with
     * an existing key aborts the insert.
     */
    @Insert
    void insertAll(List<WeatherCityEntity> list);

    /**
     * Places whose own name or city name contains the text.
     */
    @Query("SELECT * FROM weather_city WHERE region LIKE '%' || :name || '%' OR city_2 LIKE '%' || :name || '%'")
    List<WeatherCityEntity> queryByName(String name);
}
