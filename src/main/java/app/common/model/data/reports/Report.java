/*
 * Holds one parsed daily forecast reply: its status, metadata, string lists and a list of per-day
 * rows of raw strings. A parser fills it through the setters, and readers get the attribute,
 * metadata and rows back, while lists has only a setter. Each Row keeps sun and moon times, day
 * and night weather and wind, and whole-day values as text. Of the Row fields, only the date, the
 * maximum and minimum temperature, the day icon and the day wind direction have getters.
 */
package app.common.model.data.reports;

import app.weather.model.Attribute;
import model.data.Metadata;
import model.data.StringLists;

import java.util.List;

/**
 * A parsed daily forecast: one Row per day of the reply's F line.
 */
public class Report {
    /**
     * Reply status; Attribute.parse turns any code other than "200" or "204" into ERROR.
     */
    private Attribute attribute;
    private Metadata metadata;
    /**
     * Null until setRows is called; the setter stores the given list itself and getRows returns
     * that same list, so a change made through either is seen by both.
     */
    private List<Row> rows;
    private StringLists lists;

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setLists(StringLists lists) {
        this.lists = lists;
    }

    /**
     * Values come in day and night pairs for icon, text and the four wind values, followed by
     * values given once per day; all are strings set without checks.
     */
    public static class Row {
        private String fxDate;
        private String sunrise;
        private String sunset;
        private String moonrise;
        private String moonset;
        private String moonPhase;
        private String moonPhaseIcon;
        /**
         * Kept as text, so compare temperatures only after parsing: as strings "9" sorts after
         * "10", which would pick the wrong maximum.
         */
        private String tempMax;
        private String tempMin;
        private String iconDay;
        private String textDay;
        private String iconNight;
        private String textNight;
        /**
         * Day wind values, paired one to one with the night wind values further down; only the day
         * direction has a getter.
         */
        private String wind360Day;
        private String windDirDay;
        private String windScaleDay;
        private String windSpeedDay;
        private String wind360Night;
        private String windDirNight;
        private String windScaleNight;
        private String windSpeedNight;
        /**
         * From here on each value is given once per row, with no day or night split.
         */
        private String humidity;
        private String precip;
        private String pressure;
        private String vis;
        private String cloud;
        private String uvIndex;

        public String getFxDate() {
            return fxDate;
        }

        public void setFxDate(String fxDate) {
            this.fxDate = fxDate;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setMoonrise(String moonrise) {
            this.moonrise = moonrise;
        }

        public void setMoonset(String moonset) {
            this.moonset = moonset;
        }

        public void setMoonPhase(String moonPhase) {
            this.moonPhase = moonPhase;
        }

        public void setMoonPhaseIcon(String moonPhaseIcon) {
            this.moonPhaseIcon = moonPhaseIcon;
        }

        /**
         * Returns the raw text; a caller showing a range combines it with getTempMin.
         */
        public String getTempMax() {
            return tempMax;
        }

        public void setTempMax(String tempMax) {
            this.tempMax = tempMax;
        }

        public String getTempMin() {
            return tempMin;
        }

        public void setTempMin(String tempMin) {
            this.tempMin = tempMin;
        }

        public String getIconDay() {
            return iconDay;
        }

        public void setIconDay(String iconDay) {
            this.iconDay = iconDay;
        }

        public void setTextDay(String textDay) {
            this.textDay = textDay;
        }

        public void setIconNight(String iconNight) {
            this.iconNight = iconNight;
        }

        public void setTextNight(String textNight) {
            this.textNight = textNight;
        }

        public void setWind360Day(String wind360Day) {
            this.wind360Day = wind360Day;
        }

        public String getWindDirDay() {
            return windDirDay;
        }

        public void setWindDirDay(String windDirDay) {
            this.windDirDay = windDirDay;
        }

        public void setWindScaleDay(String windScaleDay) {
            this.windScaleDay = windScaleDay;
        }

        public void setWindSpeedDay(String windSpeedDay) {
            this.windSpeedDay = windSpeedDay;
        }

        public void setWind360Night(String wind360Night) {
            this.wind360Night = wind360Night;
        }

        public void setWindDirNight(String windDirNight) {
            this.windDirNight = windDirNight;
        }

        public void setWindScaleNight(String windScaleNight) {
            this.windScaleNight = windScaleNight;
        }

        public void setWindSpeedNight(String windSpeedNight) {
            this.windSpeedNight = windSpeedNight;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setPrecip(String precip) {
            this.precip = precip;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setVis(String vis) {
            this.vis = vis;
        }

        public void setCloud(String cloud) {
            this.cloud = cloud;
        }

        public void setUvIndex(String uvIndex) {
            this.uvIndex = uvIndex;
        }
    }
}
