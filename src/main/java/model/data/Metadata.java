package model.data;

/**
 * The updateTime/fxLink pair of a reply's B line.
 */
public class Metadata {
    private String updateTime;
    private String fxLink;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }
}
