package com.valranix.appconnect.sdk.notifications;

/**
 * Interface for downloading images that will show in notifications.
 */
interface NotificationImageSource {

}
