/*
 * Room row for the travel_list table: title, budget, start and end time and events as text, plus
 * two lists that the class-level converters turn into columns. Fields map to same-named columns
 * through the getters and setters.
 */
package com.elderix.schedule.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elderix.schedule.utils.TravelEventsConver;
import com.elderix.schedule.utils.TravelItemConver;

import java.io.Serializable;
import java.util.List;

/**
 * A saved travel list. Dates are yyyy.MM.dd text; select is only the manage screen's mark.
 */
@Entity(tableName = "travel_list")
@TypeConverters({TravelEventsConver.class, TravelItemConver.class})
public class TravelListEntity implements Serializable {
    // An id of 0 on insert lets Room generate the key, so new lists should leave it unset.
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    // Budget is kept as text, so sums or comparisons need parsing first.
    private String budget;
    private String start_time;
    private String end_time;
    // events is a text column separate from travelEventsBeans; nothing here keeps the two in step.
    private String events;
    // Each list needs its converter, TravelEventsConver or TravelItemConver, because Room cannot
    // store a List column itself.
    private List<TravelEventsBean> travelEventsBeans;
    private List<TravelItemBean> travelItemBeans;
    // This is not a column, so every list loaded by Room has false here until setSelect runs.
    @Ignore
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public List<TravelEventsBean> getTravelEventsBeans() {
        return travelEventsBeans;
    }

    public void setTravelEventsBeans(List<TravelEventsBean> travelEventsBeans) {
        this.travelEventsBeans = travelEventsBeans;
    }

    public List<TravelItemBean> getTravelItemBeans() {
        return travelItemBeans;
    }

    public void setTravelItemBeans(List<TravelItemBean> travelItemBeans) {
        this.travelItemBeans = travelItemBeans;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
