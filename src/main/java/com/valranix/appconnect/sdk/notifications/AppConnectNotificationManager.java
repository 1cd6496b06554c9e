package com.valranix.appconnect.sdk.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * The notification channels and sounds of AppConnect's notifications. A sound is a raw resource of
 * the application named in the push; each sound has its own channel (from API 26 the channel owns
 * the sound), and a push without one uses the system's notification sound on the default channel.
 */
final class AppConnectNotificationManager {

    static final String DEFAULT_CHANNEL_ID = "appconnect_default";
    static final String CHANNEL_NAME = "AppConnect";

    private final ApplicationContextProvider contextProvider;
    private final BuildInfoProvider buildInfoProvider;
    private final Logger logger;

    AppConnectNotificationManager(@NonNull final ApplicationContextProvider contextProvider,
                                  @NonNull final BuildInfoProvider buildInfoProvider,
                                  @NonNull final Logger logger) {
        this.contextProvider = contextProvider;
        this.buildInfoProvider = buildInfoProvider;
        this.logger = logger;
    }

    /** No sound of its own: the system's notification sound. */
    @Nullable
    String getDefaultSound() {
        return null;
    }

    /** The channel for the sound, created on API 26 and later if it is not there yet. */
    @NonNull
    String getChannelIdForNotification(@Nullable final String sound,
                                       @NonNull final AppConnectNotificationConfig config) {
        final Uri soundUri = soundUri(sound);
        final String channelId = sound == null || soundUri == null ? DEFAULT_CHANNEL_ID : DEFAULT_CHANNEL_ID + "_" + sound;
        if (buildInfoProvider.isAtLeastApi26()) {
            final NotificationManager manager = (NotificationManager) contextProvider.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(channelId) == null) {
                final NotificationChannel channel = new NotificationChannel(channelId, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(soundUri != null ? soundUri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                manager.createNotificationChannel(channel);
                logger.debug("Notification channel created:", channelId);
            }
        }
        return channelId;
    }

    void setNotificationSound(@NonNull final NotificationCompat.Builder builder, @Nullable final String sound) {
        final Uri soundUri = soundUri(sound);
        builder.setSound(soundUri != null ? soundUri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    void cancel(final int osId) {
        NotificationManagerCompat.from(contextProvider.getContext()).cancel(osId);
    }

    /** The application's raw resource of that name, or null when there is none. */
    @Nullable
    private Uri soundUri(@Nullable final String sound) {
        if (sound == null || sound.isEmpty()) {
            return null;
        }
        final Context context = contextProvider.getContext();
        final String name = sound.contains(".") ? sound.substring(0, sound.lastIndexOf('.')) : sound;
        final int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            logger.warn("Notification sound not found in raw resources:", sound);
            return null;
        }
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + id);
    }
}
