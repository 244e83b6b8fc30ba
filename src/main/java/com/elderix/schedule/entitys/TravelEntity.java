/*
 * Room row for the travel table, holding type, title, tag, image, publish time, an is_sc value and
 * a list of content blocks. Room maps each field to a column of the same name, relies on
 * ContentConver for the content list, and reads and writes fields through the getters and setters.
 */
package com.elderix.schedule.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.elderix.schedule.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

/**
 * A travel guide. praiseCount and viewVolume are not stored; the screens fill them in memory.
 */
@Entity(tableName = "travel")
@TypeConverters(ContentConver.class)
public class TravelEntity implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key; a non-zero id is
     * stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String title;
    private String tag;
    private String img;
    private String publish_time;
    private int is_sc;
    private List<ContentBean> content;
    /**
     * Objects loaded by Room hold 0 here until a setter runs.
     */
    @Ignore
    private int praiseCount;
    @Ignore
    private int viewVolume;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(int is_sc) {
        this.is_sc = is_sc;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getViewVolume() {
        return viewVolume;
    }

    public void setViewVolume(int viewVolume) {
        this.viewVolume = viewVolume;
    }
}
