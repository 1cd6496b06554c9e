package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/** A named value, such as a document photo's name and its encoded content. */
public class KeyValueModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
