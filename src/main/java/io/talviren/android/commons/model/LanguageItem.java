package io.talviren.android.commons.model;

/**
 * One entry of a language pack as the server sends it.
 */
public class LanguageItem {
    private String langKey;
    private String langValue;

    public String getLangKey() {
        return langKey;
    }

    public String getLangValue() {
        return langValue;
    }
}
