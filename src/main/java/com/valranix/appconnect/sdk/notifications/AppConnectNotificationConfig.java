package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * The application's settings for AppConnect's notifications: the small icon of the status bar and
 * the large icon shown beside the text (0 when the application sets none), and the listener that
 * performs a button's CUSTOM action.
 */
public class AppConnectNotificationConfig {

    private final int smallNotificationIcon;
    private final int largeNotificationIcon;
    private final OnCustomNotificationActionListener onCustomNotificationActionListener;

    public AppConnectNotificationConfig(@DrawableRes final int smallNotificationIcon,
                                        @DrawableRes final int largeNotificationIcon) {
        this(smallNotificationIcon, largeNotificationIcon, null);
    }

    public AppConnectNotificationConfig(@DrawableRes final int smallNotificationIcon,
                                        @DrawableRes final int largeNotificationIcon,
                                        @Nullable final OnCustomNotificationActionListener onCustomNotificationActionListener) {
        this.smallNotificationIcon = smallNotificationIcon;
        this.largeNotificationIcon = largeNotificationIcon;
        this.onCustomNotificationActionListener = onCustomNotificationActionListener;
    }

    @DrawableRes
    public int getSmallNotificationIcon() {
        return smallNotificationIcon;
    }

    @DrawableRes
    public int getLargeNotificationIcon() {
        return largeNotificationIcon;
    }

    @Nullable
    public OnCustomNotificationActionListener getOnCustomNotificationActionListener() {
        return onCustomNotificationActionListener;
    }
}
