package com.ralvara.iksdk;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * The values of the card-read request's parameter list. Location: stand-in, this host has no
 * location provider, so it is always empty.
 */
final class ParamProvider {
    private static final String SESSION = UUID.randomUUID().toString();

    private ParamProvider() {
    }

    static String getDeviceParam(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    static String getSessionParam() {
        return SESSION;
    }

    static String getTimeParam() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String getLocationParam() {
        return "";
    }
}
