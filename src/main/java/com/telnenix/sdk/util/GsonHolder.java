package com.telnenix.sdk.util;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public final class GsonHolder {

    private static final Gson GSON = new Gson();

    private GsonHolder() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
