package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * A named value sent to the backend, as the document upload screens send their photos: the
 * photo's name and its content. Gson uses the field names as the JSON keys.
 */
public class KeyValueModel implements Serializable {
    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
