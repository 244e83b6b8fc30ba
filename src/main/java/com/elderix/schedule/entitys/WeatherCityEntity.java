/*
 * Room row for the weather_city table, holding a place's code, names, pinyin forms, country
 * fields, coordinates and postal code. Each field becomes a column of the same name through its
 * getter and setter, and every field except id is text.
 */
package com.elderix.schedule.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A row of China-City-List-latest.csv: region is the place itself, city and city_2 the province
 * and city it belongs to.
 */
@Entity(tableName = "weather_city")
public class WeatherCityEntity implements Serializable {
    /**
     * Room assigns the key when id is 0 on insert, so new rows can leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * No uniqueness is declared on code or any other column, so inserting the same place twice
     * yields two rows with different ids.
     */
    private String code;
    private String region_pinyin;
    private String region;
    private String country_abbreviation;
    private String country_en;
    private String country;
    private String city_pinyin;
    private String city;
    private String city_pinyin_2;
    private String city_2;
    /**
     * Coordinates are stored as strings, so numeric use such as distance or range checks needs
     * parsing, and text ordering differs from numeric ordering: "10.5" sorts before "9.1".
     */
    private String longitude;
    private String latitude;
    /**
     * The column name follows the field name, so queries must use postalCode here, while the other
     * columns use underscores.
     */
    private String postalCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegion_pinyin() {
        return region_pinyin;
    }

    public void setRegion_pinyin(String region_pinyin) {
        this.region_pinyin = region_pinyin;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry_abbreviation() {
        return country_abbreviation;
    }

    public void setCountry_abbreviation(String country_abbreviation) {
        this.country_abbreviation = country_abbreviation;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity_pinyin() {
        return city_pinyin;
    }

    public void setCity_pinyin(String city_pinyin) {
        this.city_pinyin = city_pinyin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_pinyin_2() {
        return city_pinyin_2;
    }

    public void setCity_pinyin_2(String city_pinyin_2) {
        this.city_pinyin_2 = city_pinyin_2;
    }

    public String getCity_2() {
        return city_2;
    }

    public void setCity_2(String city_2) {
        this.city_2 = city_2;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
