/*
 * Room access to saved travel lists: read them all, count the finished ones, insert, update and
 * delete.
 */
package com.elderix.schedule.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elderix.schedule.entitys.TravelListEntity;

import java.util.List;

@Dao
public interface TravelListDao {

    /**
     * Returns every list with no ordering clause, so the row order is up to SQLite.
     */
    @Query("SELECT * FROM travel_list")
    List<TravelListEntity> getAll();

    /**
     * Lists whose end date (yyyy.MM.dd) is before today.
     */
    @Query("SELECT COUNT(*) FROM travel_list WHERE end_time < strftime('%Y.%m.%d', 'now', 'localtime')")
    int getCompletedCount();

    @Insert
    void insert(TravelListEntity entity);

    /**
     * Update and delete both find the row by the entity's primary key.
     */
    @Update
    void update(TravelListEntity entity);

    @Delete
    void delete(TravelListEntity entity);
}
