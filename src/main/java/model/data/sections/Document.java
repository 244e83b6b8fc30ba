/*
 * Holds one parsed forecast reply: its status attribute, its metadata, the two string lists and
 * one Section per day. Only attribute and sections have getters, so readers get the status and the
 * day list; metadata and lists can be set but cannot be read back through this class. Every field
 * stays null until its setter runs, so getSections returns null, not an empty list, if it was
 * never set.
 */
package model.data.sections;

import app.weather.model.Attribute;
import model.data.Metadata;
import model.data.StringLists;

import java.util.List;

/**
 * A parsed air forecast: one Section per day of the reply's F line.
 */
public class Document {
    private Attribute attribute;
    private Metadata metadata;
    private StringLists lists;
    private List<Section> sections;

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setLists(StringLists lists) {
        this.lists = lists;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    /**
     * Per-day values, all kept as strings; category is the only one that can be read back.
     */
    public static class Section {
        private String fxDate;
        private String aqi;
        private String level;
        private String category;
        private String primary;

        public void setFxDate(String fxDate) {
            this.fxDate = fxDate;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setPrimary(String primary) {
            this.primary = primary;
        }
    }
}
