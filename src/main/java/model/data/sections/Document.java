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

    public static class Section {
        private String note;
        private String subtitle;
        private String summary;
        private String title;
        private String footer;

        public void setNote(String note) {
            this.note = note;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFooter(String footer) {
            this.footer = footer;
        }
    }
}
