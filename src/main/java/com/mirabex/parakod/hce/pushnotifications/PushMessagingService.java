package com.mirabex.parakod.hce.pushnotifications;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mirabex.parakod.utils.PreferenceConnector;

import java.util.Map;

/**
 * The app's messaging service: each received data message goes to PushUtil.handlePush, and a new
 * device token is kept where the log-in and device requests read it (PreferenceConnector.getFcmToken).
 * "pushtype" and "objectid" are the keys the splash and the notification list read; "message" and
 * "feedback" follow handlePush's parameter names.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        PushUtil.handlePush(data.get("message"), data.get("pushtype"), data.get("objectid"), data.get("feedback"), this, false);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        PreferenceConnector.writeString(this, "FCM_TOKEN", token);
    }
}
