package app.weather.model;

/**
 * Status given by the first line of a weather reply; any code not listed parses as ERROR.
 */
public enum Attribute {
    OK("200"),
    NO_DATA("204"),
    ERROR("");

    private final String code;

    Attribute(String code) {
        this.code = code;
    }

    public static Attribute parse(String code) {
        for (Attribute attribute : values()) {
            if (attribute.code.equals(code)) {
                return attribute;
            }
        }
        return ERROR;
    }
}
