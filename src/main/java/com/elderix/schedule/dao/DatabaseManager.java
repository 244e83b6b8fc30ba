/*
 * Provides the one process-wide Room database over the travel, travel list and weather city
 * tables, and hands out their three DAOs. getInstance builds it on the first call and returns the
 * same object on every later call, whatever context is passed.
 */
package com.elderix.schedule.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elderix.schedule.entitys.TravelEntity;
import com.elderix.schedule.entitys.TravelListEntity;
import com.elderix.schedule.entitys.WeatherCityEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's Room database. On first creation the guides are loaded from assets/travel.sql, one
 * statement a line. The screens query on the main thread, so that is allowed.
 */
@Database(entities = {TravelEntity.class, TravelListEntity.class, WeatherCityEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    // Guarded by the synchronized getInstance, so two threads cannot build two databases.
    private static DatabaseManager instance;

    public abstract TravelDao getTravelDao();

    public abstract TravelListDao getTravelListDao();

    public abstract WeatherCityDao getWeatherCityDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the long-lived instance holds no activity.
            Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, DatabaseManager.class, "travel.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Runs only when the database file is first created, not on later
                            // opens. An IOException stops seeding and is only printed, and any
                            // statements already run stay in place.
                            try (BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(app.getAssets().open("travel.sql"), "UTF-8"))) {
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    // Blank lines are skipped, and each remaining line runs as one
                                    // statement, so every statement must fit on one line.
                                    if (!line.trim().isEmpty()) {
                                        // An SQL error in a line is not caught here and propagates
                                        // out of database creation.
                                        db.execSQL(line);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build();
        }
        return instance;
    }
}
