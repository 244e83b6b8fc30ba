package app.weather.model;

/**
 * Each constant carries the language code that is sent to the service.
 */
public enum Language {
    ZH_HANS("zh");//简体中文

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
