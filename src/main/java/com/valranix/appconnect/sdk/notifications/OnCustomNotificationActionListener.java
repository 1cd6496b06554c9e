package com.valranix.appconnect.sdk.notifications;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Set by the application to perform a notification button's CUSTOM action; it gets the push's
 * attributes.
 */
public interface OnCustomNotificationActionListener {

    void onCustomNotificationReceived(@NonNull Context context, @Nullable Map<String, String> attributes);
}
