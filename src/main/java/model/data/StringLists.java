package model.data;

import java.util.List;

/**
 * The items of a reply's RS (primary) and RL (secondary) lines.
 */
public class StringLists {
    private List<String> primary;
    private List<String> secondary;

    public void setPrimary(List<String> primary) {
        this.primary = primary;
    }

    public void setSecondary(List<String> secondary) {
        this.secondary = secondary;
    }
}
