package com.valranix.appconnect.sdk.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A push notification as AppConnect sends it: its ids, texts, image, sound, the action a tap
 * performs and the attributes reported back with its events. It travels in the notification's
 * intents as a Parcelable.
 */
public class PushNotification implements Parcelable {

    private final String notificationId;
    private final String scheduleId;
    private final int requestCode;
    private final String contentTitle;
    private final String contentBody;
    private final String notificationImageUrl;
    private final String sound;
    private final String actionType;
    private final String actionUrl;
    private final HashMap<String, String> attributes;
    private final ArrayList<PushNotificationButton> buttons;

    public PushNotification(@Nullable final String notificationId, @Nullable final String scheduleId,
            final int requestCode, @Nullable final String contentTitle, @Nullable final String contentBody,
            @Nullable final String notificationImageUrl, @Nullable final String sound,
            @Nullable final String actionType, @Nullable final String actionUrl,
            @Nullable final Map<String, String> attributes) {
        this(notificationId, scheduleId, requestCode, contentTitle, contentBody, notificationImageUrl, sound,
                actionType, actionUrl, attributes, null);
    }

    public PushNotification(@Nullable final String notificationId, @Nullable final String scheduleId,
            final int requestCode, @Nullable final String contentTitle, @Nullable final String contentBody,
            @Nullable final String notificationImageUrl, @Nullable final String sound,
            @Nullable final String actionType, @Nullable final String actionUrl,
            @Nullable final Map<String, String> attributes, @Nullable final List<PushNotificationButton> buttons) {
        this.buttons = buttons == null ? null : new ArrayList<>(buttons);
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
        this.requestCode = requestCode;
        this.contentTitle = contentTitle;
        this.contentBody = contentBody;
        this.notificationImageUrl = notificationImageUrl;
        this.sound = sound;
        this.actionType = actionType;
        this.actionUrl = actionUrl;
        this.attributes = attributes == null ? null : new HashMap<>(attributes);
    }

    @SuppressWarnings("unchecked")
    protected PushNotification(@NonNull final Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(),
                (HashMap<String, String>) in.readSerializable(), in.createTypedArrayList(PushNotificationButton.CREATOR));
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        dest.writeString(notificationId);
        dest.writeString(scheduleId);
        dest.writeInt(requestCode);
        dest.writeString(contentTitle);
        dest.writeString(contentBody);
        dest.writeString(notificationImageUrl);
        dest.writeString(sound);
        dest.writeString(actionType);
        dest.writeString(actionUrl);
        dest.writeSerializable(attributes);
        dest.writeTypedList(buttons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(final Parcel in) {
            return new PushNotification(in);
        }

        @Override
        public PushNotification[] newArray(final int size) {
            return new PushNotification[size];
        }
    };

    @Nullable
    public String getNotificationId() {
        return notificationId;
    }

    @Nullable
    public String getScheduleId() {
        return scheduleId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Nullable
    public String getContentTitle() {
        return contentTitle;
    }

    @Nullable
    public String getContentBody() {
        return contentBody;
    }

    @Nullable
    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    @Nullable
    public String getSound() {
        return sound;
    }

    @Nullable
    public String getActionType() {
        return actionType;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }

    @Nullable
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /** The action buttons shown under the notification, in order. */
    @Nullable
    public List<PushNotificationButton> getButtons() {
        return buttons;
    }
}
