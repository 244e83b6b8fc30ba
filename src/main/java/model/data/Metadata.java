package model.data;

/**
 * The key/value pair of a reply's B line.
 */
public class Metadata {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
