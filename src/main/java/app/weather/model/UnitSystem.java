/*
 * Imperial and metric unit systems, each carrying the short code getCode returns.
 */
package app.weather.model;

public enum UnitSystem {
    IMPERIAL("i"),//英制单位
    METRIC("m");//公制单位

    private final String code;

    UnitSystem(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
