package app.common.model.data.reports;

import app.weather.model.Attribute;
import model.data.Metadata;
import model.data.StringLists;

import java.util.List;

/**
 * A parsed hourly forecast: one Entry per hour of the reply's H line.
 */
public class Index {
    private Attribute attribute;
    private Metadata metadata;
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

    public static class Entry {
        private String author;
        private String title;
        private String subject;
        private String edition;
        private String year;
        private String summary;
        private String genre;
        private String language;
        private String pages;
        private String cover;
        private String isbn;
        private String format;
        private String series;
        private String publisher;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }
    }
}
