/*
 * Builds and posts one system notification for a received push when run as a task. `run` resolves
 * a large icon, falling back to the app icon, and checks the configured small icon, falling back
 * to the app icon's resource id. It then picks a sound and channel and starts a builder with open
 * and delete intents from the intent factory. A synchronous image download decides between a
 * big-picture and a big-text style, and each push button becomes one action. The notification is
 * posted under the push's request code, and nothing is returned; failures along the way are logged
 * and degrade to fallbacks.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.Notification;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.internal.MessageBuilder;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory;
import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.BitmapFactory;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

/**
 * Task for showing the notification after notification is received.
 */
final class NotificationDisplayTask implements Runnable {

    private final PushNotification pushNotification;

    private final AppConnectNotificationConfig notificationConfig;

    private final NotificationIntentFactory intentFactory;

    private final ApplicationContextProvider contextProvider;

    private final AppConnectNotificationManager notificationManager;

    private final BuildInfoProvider buildInfoProvider;

    /**
     * Declared as the interface type but cast back to `NotificationImageDownloader` in `run`,
     * since downloading is defined only on that class.
     */
    private final NotificationImageSource imageSource;

    private final BitmapFactory bitmapFactory;

    private final Logger logger;

    NotificationDisplayTask(@NonNull final ApplicationContextProvider contextProvider,
                            @NonNull final AppConnectNotificationManager notificationManager,
                            @NonNull final PushNotification pushNotification,
                            @NonNull final AppConnectNotificationConfig notificationConfig,
                            @NonNull final NotificationIntentFactory intentFactory,
                            @NonNull final AppConnectBitmapFactory bitmapFactory,
                            @NonNull final BuildInfoProviderImpl buildInfoProvider,
                            @NonNull final NotificationImageDownloader imageSource,
                            @NonNull final Logger logger) {
        this.contextProvider = contextProvider;
        this.notificationManager = notificationManager;
        this.pushNotification = pushNotification;
        this.notificationConfig = notificationConfig;
        this.intentFactory = intentFactory;
        this.bitmapFactory = bitmapFactory;
        this.buildInfoProvider = buildInfoProvider;
        this.imageSource = imageSource;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // The notification id is logged for tracing only; the id used to post is the request code
        // read at the end of `run`.
        logger.verbose("Notification will be notified", pushNotification.getNotificationId());
        // A configured icon that cannot be decoded yields null here, which triggers the app-icon
        // fallback below.
        final Bitmap largeIcon = bitmapFactory.decodeResource(
                notificationConfig.getLargeNotificationIcon());

        // The chosen icon is reused in both style branches: as the big large icon when a picture
        // is shown, and as the collapsed large icon otherwise.
        Bitmap icon = largeIcon;
        if (icon == null) {
            logger.verbose("You can set large notification icon to be used on notification, check documentation");
            icon = bitmapFactory.decodeResource(
                    contextProvider.getContext().getApplicationInfo().icon);
        }

        // This drawable is only a presence check. The builder receives the resource id, so a
        // `NotFoundException` switches the small icon to the app icon rather than aborting the
        // post.
        Drawable smallNotificationIcon = null;
        try {
            smallNotificationIcon = AppConnectResourceRepository.getInstance()
                    .getDrawable(
                            notificationConfig.getSmallNotificationIcon());
        } catch (final Resources.NotFoundException notFoundException) {
            logger.error("You should set small notification icon to be used on notification !",
                    notFoundException);
        }

        // The push's own sound takes priority over the manager's default. This one value feeds
        // both channel selection and the pre-API-26 builder sound, so the two stay consistent.
        String sound = pushNotification.getSound() != null ? pushNotification.getSound()
                : notificationManager.getDefaultSound();
        // From Android 8 onward sound is a property of the channel, so the channel is chosen from
        // the sound. Posting under a channel picked for another sound would play that channel's
        // sound.
        final String channelId = notificationManager.getChannelIdForNotification(sound,
                notificationConfig);

        // Auto-cancel removes the notification when its content is tapped. The open and delete
        // intents carry the extras that `NotificationIntentHandler` later reads back.
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(contextProvider.getContext(), channelId)
                        .setAutoCancel(true)
                        // Set notification open intent
                        .setContentIntent(intentFactory.createOpenIntent())
                        // Set notification delete intent
                        .setDeleteIntent(intentFactory.createDeleteIntent())
                        // Set body
                        .setContentText(pushNotification.getContentBody())
                        // Set title
                        .setContentTitle(pushNotification.getContentTitle())
                        // Set small icon
                        .setSmallIcon(smallNotificationIcon == null
                                ? contextProvider.getContext().getApplicationInfo().icon
                                : notificationConfig.getSmallNotificationIcon());

        // Below API 26 there are no channels, so the sound must be set on the builder itself.
        if (!buildInfoProvider.isAtLeastApi26()) {
            notificationManager.setNotificationSound(builder, sound);
        }

        // `downloadImage` executes the HTTP call synchronously, so `run` blocks its thread until
        // the image is fetched or has failed. A null result means no URL, a failed request or an
        // undecodable body.
        final Bitmap notificationImage = ((NotificationImageDownloader) imageSource).downloadImage(
                pushNotification.getNotificationImageUrl());
        final NotificationCompat.Style notificationStyle;
        // The downloaded image also replaces the collapsed large icon, and only this branch raises
        // priority to max and visibility to public.
        if (notificationImage != null) {
            // Show big picture notification if the notification image was downloaded successfully
            notificationStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(notificationImage)
                    .bigLargeIcon(icon)
                    .setBigContentTitle(pushNotification.getContentTitle());

            // Set image as large icon in notification
            builder.setLargeIcon(notificationImage);
            // Set maximum priority
            builder.setPriority(Notification.PRIORITY_MAX);
            // Set public visibility
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        } else {
            // Show big text notification if no image was downloaded
            notificationStyle = new NotificationCompat.BigTextStyle()
                    .setBigContentTitle(pushNotification.getContentTitle())
                    .bigText(pushNotification.getContentBody());

            // Set large icon
            builder.setLargeIcon(icon);
        }

        // Exactly one of the two styles is always set, because both branches assign
        // `notificationStyle`.
        builder.setStyle(notificationStyle);

        // Add buttons to notification if there are any according to our notification model
        final List<PushNotificationButton> buttons = pushNotification.getButtons();
        // A null list and an empty list are handled the same way: no actions are added.
        if (buttons == null || buttons.isEmpty()) {
            logger.verbose("No buttons to add to notification found");
        } else {
            logger.debug(MessageBuilder.newBuilder("Adding ").append(buttons.size())
                    .append(" buttons to notification").toString());
            // The loop index is passed on, and the factory adds it to the OS id to get each
            // button's request code. For example, an OS id of 100 gives buttons request codes 100,
            // 101 and so on, so their pending intents do not replace one another. Icon 0 means the
            // action has no icon.
            for (int i = 0; i < buttons.size(); i++) {
                final AppConnectNotificationButton button = buttons.get(i);

                builder.addAction(0, button.getText(),
                        intentFactory.createButtonIntent(i, button));
            }
        }

        // All builder settings, including style and actions, must be applied before this call;
        // later changes would not reach the posted notification.
        final Notification notification = builder.build();

        // This local is the platform compat manager and shadows the field of the same name, which
        // is used only for sound and channel lookup.
        final NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(contextProvider.getContext());

        // Reposting with an existing request code replaces the notification already shown under
        // that code.
        final int notificationId = pushNotification.getRequestCode();
        notificationManager.notify(notificationId, notification);
    }
}
