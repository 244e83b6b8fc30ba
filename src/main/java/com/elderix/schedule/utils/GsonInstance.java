/*
 * Eagerly built singleton holder: getInstance always returns the same holder, and getGson always
 * returns the same Gson.
 */
package com.elderix.schedule.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the Room converters.
 */
public class GsonInstance {
    private static final GsonInstance INSTANCE = new GsonInstance();
    private final Gson gson = new Gson();

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
