/*
 * Keeps a checked mark, a name and a quantity; name is fixed at construction, while checked and
 * quantity can be changed later.
 */
package com.elderix.schedule.entitys;

import java.io.Serializable;

/**
 * A packing item of a travel list.
 */
public class TravelItemBean implements Serializable {
    private boolean checked;
    private String name;
    private int quantity;

    public TravelItemBean(boolean checked, String name, int quantity) {
        this.checked = checked;
        this.name = name;
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Any int is stored, zero and negative included, with no range check.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
