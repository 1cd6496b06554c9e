package io.talviren.android.commons.model;

/**
 * A language whose texts can be downloaded; the value is the server's language code.
 */
public enum LocalizationLanguage {
    TR("tr"),
    EN("en");

    private final String value;

    LocalizationLanguage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
