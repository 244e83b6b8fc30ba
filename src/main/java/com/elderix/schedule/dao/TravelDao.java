/*
 * Room queries on the travel table: by type with or without a row limit, by id, and by a substring
 * of the title or tag, plus updating a row.
 */
package com.elderix.schedule.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.elderix.schedule.entitys.TravelEntity;

import java.util.List;

@Dao
public interface TravelDao {

    @Query("SELECT * FROM travel WHERE type = :type LIMIT :limit")
    List<TravelEntity> queryByType(String type, int limit);

    @Query("SELECT * FROM travel WHERE type = :type")
    List<TravelEntity> queryByType(String type);

    /**
     * The text is wrapped in % on both sides, so a % or _ inside the text acts as a wildcard.
     */
    @Query("SELECT * FROM travel WHERE title LIKE '%' || :text || '%' OR tag LIKE '%' || :text || '%'")
    List<TravelEntity> search(String text);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM travel WHERE id = :id")
    TravelEntity queryById(int id);

    /**
     * Matches the row by the entity's primary key.
     */
    @Update
    void update(TravelEntity entity);
}
