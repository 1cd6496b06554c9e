package com.valranix.appconnect.sdk.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Receives the open, dismiss and button intents of AppConnect's notifications (sent by the
 * notification or by the trampoline activity) and hands them to the intent handler.
 */
public class AppConnectNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final NotificationIntentHandler handler =
                NotificationIntentHandler.create(ApplicationContextProvider.getInstance(), intent);
        if (handler != null) {
            handler.handleIntent();
        }
    }
}
