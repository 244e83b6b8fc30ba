/*
 * Holds a name, two image resource ids and a selected mark; the three constructor values have no
 * setters, so only selected can change after creation.
 */
package com.elderix.schedule.entitys;

import java.io.Serializable;

/**
 * An event type of a travel list, with its plain and selected icon resource ids.
 */
public class TravelEventsBean implements Serializable {
    private String name;
    private int unselectedImageResId;
    private int selectedImageResId;
    /**
     * The constructor does not set this, so it starts false.
     */
    private boolean selected;

    /**
     * Values are stored as given, with no check on the ids.
     */
    public TravelEventsBean(String name, int unselectedImageResId, int selectedImageResId) {
        this.name = name;
        this.unselectedImageResId = unselectedImageResId;
        this.selectedImageResId = selectedImageResId;
    }

    public String getName() {
        return name;
    }

    public int getUnselectedImageResId() {
        return unselectedImageResId;
    }

    public int getSelectedImageResId() {
        return selectedImageResId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
