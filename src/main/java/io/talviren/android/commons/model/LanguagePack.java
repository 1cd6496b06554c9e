package io.talviren.android.commons.model;

import java.util.List;

/**
 * The server's language pack answer: the changed items and the pack's timestamp.
 */
public class LanguagePack {
    private String timestamp;
    private List<LanguageItem> items;

    public String getTimestamp() {
        return timestamp;
    }

    public List<LanguageItem> getItems() {
        return items;
    }
}
