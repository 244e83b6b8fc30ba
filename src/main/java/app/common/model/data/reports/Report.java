package app.common.model.data.reports;

import app.weather.model.Attribute;
import model.data.Metadata;
import model.data.StringLists;

import java.util.List;

/**
 * A parsed daily forecast: one Row per day of the reply's F line.
 */
public class Report {
    private Attribute attribute;
    private Metadata metadata;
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

    public static class Row {
        private String name;
        private String code;
        private String type;
        private String description;
        private String category;
        private String status;
        private String owner;
        private String date;
        private String version;
        private String label;
        private String path;
        private String url;
        private String host;
        private String port;
        private String email;
        private String phone;
        private String city;
        private String region;
        private String country;
        private String zip;
        private String street;
        private String address;
        private String fax;
        private String notes;
        private String tag;
        private String comment;
        private String extra;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
