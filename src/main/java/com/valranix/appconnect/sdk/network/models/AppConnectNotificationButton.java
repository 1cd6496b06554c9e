package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One action button of a push notification: its id, text, action and the URI the action opens.
 * It travels in the notification's intents as a Parcelable.
 */
public class AppConnectNotificationButton implements Parcelable {

    private final String buttonId;
    private final String text;
    private final String action;
    private final String actionURI;

    public AppConnectNotificationButton(@Nullable final String buttonId, @Nullable final String text,
            @Nullable final String action, @Nullable final String actionURI) {
        this.buttonId = buttonId;
        this.text = text;
        this.action = action;
        this.actionURI = actionURI;
    }

    protected AppConnectNotificationButton(@NonNull final Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }

    public String getActionURI() {
        return actionURI;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(buttonId);
        dest.writeString(text);
        dest.writeString(action);
        dest.writeString(actionURI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppConnectNotificationButton> CREATOR = new Creator<AppConnectNotificationButton>() {
        @Override
        public AppConnectNotificationButton createFromParcel(final Parcel in) {
            return new AppConnectNotificationButton(in);
        }

        @Override
        public AppConnectNotificationButton[] newArray(final int size) {
            return new AppConnectNotificationButton[size];
        }
    };
}
