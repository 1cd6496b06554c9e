/*
 * Static cast helper: a non-TelephonyCallback argument throws ClassCastException, and null is
 * returned as null.
 */
package io.codevo.isbank.octopus.internal;

import android.telephony.TelephonyCallback;

public abstract class TelephonyCallbacks {
    public static TelephonyCallback asTelephonyCallback(Object callback) {
        return (TelephonyCallback) callback;
    }
}
