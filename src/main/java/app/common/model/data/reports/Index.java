/*
 * Holds one parsed hourly forecast reply: its status, metadata, string lists and a list of
 * per-hour entries, every value kept as a raw string. A parser fills it through the setters. Only
 * the attribute, the entries and four Entry fields (time, temperature, icon and text) have
 * getters.
 */
package app.common.model.data.reports;

import app.weather.model.Attribute;
import model.data.Metadata;
import model.data.StringLists;

import java.util.List;

/**
 * A parsed hourly forecast: one Entry per hour of the reply's H line.
 */
public class Index {
    /**
     * Reply status; Attribute.parse turns any code other than "200" or "204" into ERROR.
     */
    private Attribute attribute;
    private Metadata metadata;
    /**
     * Null until setEntries is called; the setter stores the caller's list itself, so later
     * changes to that list show through getEntries.
     */
    private List<Entry> entries;
    private StringLists lists;

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public void setLists(StringLists lists) {
        this.lists = lists;
    }

    /**
     * Every field is a String set as given, with no parsing or checks, so converting values to
     * numbers is left to whoever reads them.
     */
    public static class Entry {
        private String fxTime;
        private String temp;
        private String icon;
        private String text;
        private String wind360;
        private String windDir;
        private String windScale;
        private String windSpeed;
        private String humidity;
        private String pop;
        private String precip;
        private String pressure;
        private String cloud;
        private String dew;

        /**
         * Forecast time text for this entry; kept as a string, so ordering entries by it is a text
         * comparison.
         */
        public String getFxTime() {
            return fxTime;
        }

        public void setFxTime(String fxTime) {
            this.fxTime = fxTime;
        }

        /**
         * Temperature as text; parse it before doing arithmetic or numeric comparison.
         */
        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setWind360(String wind360) {
            this.wind360 = wind360;
        }

        public void setWindDir(String windDir) {
            this.windDir = windDir;
        }

        public void setWindScale(String windScale) {
            this.windScale = windScale;
        }

        public void setWindSpeed(String windSpeed) {
            this.windSpeed = windSpeed;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setPop(String pop) {
            this.pop = pop;
        }

        public void setPrecip(String precip) {
            this.precip = precip;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setCloud(String cloud) {
            this.cloud = cloud;
        }

        public void setDew(String dew) {
            this.dew = dew;
        }
    }
}
