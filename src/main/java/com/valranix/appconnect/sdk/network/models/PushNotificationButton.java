package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An action button as it comes in a push notification's payload.
 */
public class PushNotificationButton extends AppConnectNotificationButton {

    public PushNotificationButton(@Nullable final String buttonId, @Nullable final String text,
            @Nullable final String action, @Nullable final String actionURI) {
        super(buttonId, text, action, actionURI);
    }

    protected PushNotificationButton(@NonNull final Parcel in) {
        super(in);
    }

    public static final Creator<PushNotificationButton> CREATOR = new Creator<PushNotificationButton>() {
        @Override
        public PushNotificationButton createFromParcel(final Parcel in) {
            return new PushNotificationButton(in);
        }

        @Override
        public PushNotificationButton[] newArray(final int size) {
            return new PushNotificationButton[size];
        }
    };
}
