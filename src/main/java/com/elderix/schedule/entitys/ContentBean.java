package com.elderix.schedule.entitys;

import java.io.Serializable;

/**
 * One block of a guide's content: type "0" is text and "1" is an image, with ct holding the text
 * or the image address.
 */
public class ContentBean implements Serializable {
    private String type;
    private String ct;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }
}
