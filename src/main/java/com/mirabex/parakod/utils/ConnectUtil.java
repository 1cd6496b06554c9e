package com.mirabex.parakod.utils;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.core.event.Attributes;

/**
 * Reports the bank's backend calls and the links that open the app to AppConnect (the app's event
 * collection): the status of a failed call, the answer of a successful one, and an opened link.
 * Nothing is reported before the Application has created AppConnect.
 */
public final class ConnectUtil {

    private static final String EVENT_CONNECT_STATUS = "connect_status";
    private static final String EVENT_CONNECT_RESPONSE = "connect_response";
    private static final String EVENT_DEEP_LINK = "deep_link";

    private ConnectUtil() {
    }

    public static void handleIntent(Intent intent) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect == null || intent == null || intent.getDataString() == null)
            return;
        Attributes attributes = new Attributes();
        attributes.put("url", intent.getDataString());
        appConnect.collectEvent(EVENT_DEEP_LINK, attributes);
    }

    public static void logConnectStatus(String url, String endpoint, int statusCode, String status, String message) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect == null)
            return;
        Attributes attributes = new Attributes();
        attributes.put("url", url);
        attributes.put("endpoint", endpoint);
        attributes.put("statusCode", statusCode);
        attributes.put("status", status);
        if (message != null)
            attributes.put("message", message);
        appConnect.collectEvent(EVENT_CONNECT_STATUS, attributes);
    }

    public static void logResponse(String url, NetworkResponse response, String body) {
        AppConnect appConnect = AppConnect.getInstance();
        if (appConnect == null)
            return;
        Attributes attributes = new Attributes();
        attributes.put("url", url);
        attributes.put("statusCode", response.statusCode);
        attributes.put("networkTimeMs", response.networkTimeMs);
        attributes.put("length", body.length());
        appConnect.collectEvent(EVENT_CONNECT_RESPONSE, attributes);
    }
}
