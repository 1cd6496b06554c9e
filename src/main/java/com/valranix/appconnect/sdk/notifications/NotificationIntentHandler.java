/*
 * Handles the intents fired by a notification's open, delete and button pending intents. `create`
 * rebuilds a `NotificationIntentModel` from the intent extras, looks up the registered SDK
 * instance by id, and wraps everything in a `NotificationHandlerContext`; it returns null when the
 * id is missing or no instance is registered under it. `handleIntent` first may store the
 * notification id for the in-app message feature, then cancels the notification and, below API 31,
 * closes system dialogs. Finally it dispatches on the action: open records and launches the
 * carried intent, delete records a dismissal, and button clicks go to `handleButtonAction`, which
 * records the click and performs the button's configured action.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.AppConnectActionUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.HashMap;

final class NotificationIntentHandler {

    @NonNull
    private final NotificationHandlerContext handlerContext;

    /**
     * Package-visible so tests can pass a prepared context; production code goes through `create`.
     */
    @VisibleForTesting
    NotificationIntentHandler(@NonNull final NotificationHandlerContext context) {
        this.handlerContext = context;
    }

    /**
     * Callers must check for null, which is returned when there is no instance id or no registered
     * instance.
     */
    @Nullable
    static NotificationIntentHandler create(@NonNull final ApplicationContextProvider contextProvider,
                                            @NonNull final Intent intent) {

        // Required for proper deserialization
        intent.setExtrasClassLoader(NotificationIntentHandler.class.getClassLoader());

        // The extra keys here must match those written by `NotificationIntentFactory.addExtras`
        // and `createButtonIntent`; a missing OS id defaults to -1.
        final NotificationIntentModel intentModel = new NotificationIntentModel(
                intent.getStringExtra(
                        "InternalNotificationIntentBuilder.APPCONNECT_ID"),
                intent.getStringExtra("AppConnectNotificationIdKey"),
                intent.getStringExtra("AppConnectNotificationScheduleIdKey"),
                (AppConnectNotificationButton) intent.getParcelableExtra(
                        "AppConnectNotificationButtonKey"),
                intent.getIntExtra("AppConnectNotificationOSIdKey", -1),
                (Intent) intent.getParcelableExtra("AppConnectNotificationIntentKey"),
                (HashMap<String, String>) intent.getSerializableExtra(
                        "AppConnectNotificationAttributesKey"),
                intent.getAction());

        // This reads the model's first constructor argument, which was filled from the instance id
        // extra.
        final String instanceId = intentModel.getAppId();

        // Logged through the common logger, because without an instance there is no instance
        // logger yet.
        if (TextUtils.isEmpty(instanceId)) {
            new ConnectTaggedLog(ConnectCommonLog.getInstance(), "NotificationIntentHandler")
                    .error(
                            "Received intent without instanceId, skipping. Intent was "
                                    + intent);
            return null;
        }

        // An instance that was never registered under this id, or is no longer registered, leads
        // to the null return below.
        final AppConnect connect =
                AppConnectInstanceRegistry.getRegistry().get(instanceId);

        if (connect == null) {
            new ConnectTaggedLog(ConnectCommonLog.getInstance(), "NotificationIntentHandler")
                    .error("Could not find AppConnect instance with the given instanceId: "
                            + instanceId
                            + " Skipping.");
            return null;
        }

        // The tagged logger wraps the instance's own logger, so all later messages go to that
        // instance's log.
        final NotificationHandlerContext handlerContext =
                new NotificationHandlerContext(connect,
                        contextProvider,
                        intentModel,
                        new ConnectTaggedLog(
                                connect.getLogger(),
                                "NotificationIntentHandler"));

        return new NotificationIntentHandler(handlerContext);
    }

    /**
     * True only when the intent resolves to an activity in this app's own package that is not
     * exported. An intent that does not resolve returns false, so the launch is still attempted
     * and any failure is caught by the caller.
     */
    private boolean targetsNonExportedActivity(@NonNull final Intent intent) {
        final Context context = handlerContext.getContextProvider().getContext();
        final ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
        return info != null
                && context.getPackageName().equals(info.packageName)
                && !info.exported;
    }

    /**
     * The button is read from the intent model, so this works the same whether it was reached
     * through the delete or the button-click action.
     */
    private void handleButtonAction() {
        final NotificationIntentModel intentModel = handlerContext.getIntentModel();
        final String notificationId = intentModel.getNotificationId();
        final String scheduleId = intentModel.getScheduleId();
        final AppConnectNotificationButton button = intentModel.getButton();

        // Returns before any event is recorded, so a missing button yields no click event and no
        // push client notification.
        if (button == null) {
            handlerContext.getLogger()
                    .error("Notification button clicked but it is null in notification intent model",
                            intentModel);
            return;
        }

        final String buttonId = button.getButtonId();
        handlerContext.getLogger()
                .debug("Notification button has been clicked",
                        String.format("[notificationId=%s] [buttonId=%s]", notificationId, buttonId));

        // Collect button click event
        handlerContext.getEventCollector().collectButtonClickEvent(buttonId);

        // Notify push client for button click
        handlerContext.getPushClient().notifyPushMessageButtonClick(notificationId, scheduleId, buttonId);

        final String buttonAction = button.getAction();
        final String url = button.getActionURI();
        final NotificationIntentModel buttonIntentModel = handlerContext.getIntentModel();
        handlerContext.getLogger()
                .verbose("Performing notification button action. Action type", buttonAction);

        // Unknown action strings fall through to the default branch and do nothing.
        switch (buttonAction) {
            case "GO_TO_URL":
            case "GO_TO_DEEPLINK":
                // An empty or null URL skips the launch silently; launch failures are logged and
                // not rethrown.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // Create a new intent and start it
                        handlerContext.getActivityLauncher()
                                .launchActivity(AppConnectActionUtil
                                        .getInstance()
                                        .getActionViewIntent(url));
                    } catch (Exception e) {
                        handlerContext.getLogger()
                                .error(
                                        "Unable to perform action with type url : " + url, e);
                    }

                }
                break;
            case "OPEN_APP":
                final Logger logger = handlerContext.getLogger();
                final ApplicationStateTracker stateTracker = handlerContext.getStateTracker();
                // Per the branch logs, state 0 is treated as already in the foreground. States 2
                // and -1 both try the launcher intent, but 2 does so only below API 31; any other
                // value is logged as unknown.
                final int appState = stateTracker.getCurrentState();

                switch (appState) {
                    case 0:
                        logger.debug(
                                "App is already in the foreground, skipped open host app action");
                        break;
                    case 2:
                        // Start main activity.
                        // Normally, it should not be null. It is checked in order not to have any
                        // NPE.
                        if (!handlerContext.getBuildInfoProvider().isAtLeastApi31()) {
                            handlerContext
                                    .getLogger()
                                    .debug(
                                            "Attempting to launch host app using it's launcher activity");
                            final Intent openAppIntent =
                                    AppConnectActionUtil
                                            .getInstance()
                                            .getOpenAppIntent();

                            if (openAppIntent == null) {
                                handlerContext.getLogger()
                                        .error(
                                                "Unable to launch host app, intent is null");
                            } else {
                                handlerContext.getActivityLauncher()
                                        .launchActivity(openAppIntent);
                            }
                        } else {
                            logger.verbose(
                                    "Skipping explicit launch of host app since trampoline activity should bring the app to the foreground once it finishes");
                        }
                        break;
                    // Unlike state 2, this state launches the app on every API level.
                    case -1:
                        // Start main activity.
                        // Normally, it should not be null. It is checked in order not to have any
                        // NPE.
                        handlerContext
                                .getLogger()
                                .debug(
                                        "Attempting to launch host app using it's launcher activity");
                        final Intent openAppIntent =
                                AppConnectActionUtil
                                        .getInstance()
                                        .getOpenAppIntent();

                        if (openAppIntent == null) {
                            handlerContext.getLogger()
                                    .error("Unable to launch host app, intent is null");
                        } else {
                            handlerContext.getActivityLauncher()
                                    .launchActivity(openAppIntent);
                        }
                        break;
                    default:
                        logger.error(
                                "Unknown application state received for open host app: "
                                        + appState);
                        break;
                }
                break;
            // The listener receives the attributes map copied into the intent by the factory,
            // which may be null if the extra was absent.
            case "CUSTOM":
                if (handlerContext.getCustomActionListener() != null) {
                    handlerContext.getCustomActionListener().onCustomNotificationReceived(
                            handlerContext.getContextProvider().getContext(),
                            buttonIntentModel.getAttributes());
                } else {
                    handlerContext.getLogger()
                            .error(
                                    "Custom notification action listener is null, cannot perform custom action");
                }
                break;
            // A `NOTHING` button is already dismissed by its delete-action intent, so there is
            // nothing more to perform here.
            case "NOTHING":
            default:
                // do nothing, not supported action type
                break;
        }
    }

    /**
     * Does nothing but log when the action is null or empty; otherwise every path below cancels
     * the notification before dispatching.
     */
    final void handleIntent() {
        final String action = handlerContext.getIntentModel().getAction();

        if (TextUtils.isEmpty(action)) {
            handlerContext
                    .getLogger()
                    .error("Notification intent action is null or empty, skipping");
            return;
        }

        // Store notification id for in-app message from push
        final String notificationIdToBeStored =
                handlerContext.getIntentModel().getNotificationId();
        final NotificationIntentModel intentModel = handlerContext.getIntentModel();
        final Logger logger = handlerContext.getLogger();

        // Without a notification id, the in-app step is skipped but handling continues.
        if (TextUtils.isEmpty(notificationIdToBeStored)) {
            logger.error(
                    "Could not store notification id for in-app message from push feature. Notification id is not available in the notification model",
                    intentModel);
        } else {
            // The id is eligible when the notification was opened, or when a button with a real
            // action was clicked. For example, a `GO_TO_URL` button click is stored, while a
            // delete or a `NOTHING` button is not.
            boolean eligibleForInAppMessage =
                    "appconnect.intent.notification.OPEN"
                            .equals(action);


            if (!eligibleForInAppMessage
                    && "appconnect.intent.notification.BUTTON_CLICK".equals(
                    action)) {
                final AppConnectNotificationButton button = intentModel.getButton();
                eligibleForInAppMessage = button != null
                        && !"NOTHING".equals(
                        button.getAction());
            }


            if (!eligibleForInAppMessage) {
                logger.debug(
                        "notification id will not be stored for in-app message from push feature since it is not eligible",
                        intentModel);
            } else {
                handlerContext.getInAppPreferences()
                        .putLastNotificationId(notificationIdToBeStored);

                logger.debug(
                        "Notification id is stored for in-app message from push feature",
                        notificationIdToBeStored);
            }
        }

        // Cancel the notification from the notification manager
        handlerContext.getNotificationManager()
                .cancel(handlerContext.getIntentModel().getOsId());

        // Close the system notification dialog
        if (!handlerContext.getBuildInfoProvider().isAtLeastApi31()) {
            handlerContext.getBroadcastSender().sendBroadcast(
                    new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        switch (action) {
            case "appconnect.intent.notification.OPEN":
                final NotificationIntentModel openIntentModel =
                        handlerContext.getIntentModel();
                final String notificationIdForOpen = openIntentModel.getNotificationId();
                final String scheduleIdForOpen = openIntentModel.getScheduleId();

                handlerContext.getLogger()
                        .debug("Notification with id " + notificationIdForOpen + " has been opened");

                // Collect notification open event
                handlerContext.getEventCollector().collectNotificationOpenEvent();

                // Notify push client for the notification open state
                handlerContext.getPushClient().notifyPushMessageOpen(notificationIdForOpen,
                        scheduleIdForOpen);

                // Launch the external intent carried by the notification, if there is one
                try {
                    // Launch activity for notification
                    final Intent intent = openIntentModel.getIntent();
                    if (intent == null) {
                        handlerContext.getLogger()
                                .error("Notification external intent is null, cannot launch activity");
                    } else {
                        // URI grant flags are stripped from the carried intent before launch, so
                        // it cannot pass URI permissions on to the started activity.
                        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        // Intents that resolve to this app's own non-exported activities are
                        // refused.
                        if (targetsNonExportedActivity(intent)) {
                            handlerContext.getLogger()
                                    .error("Notification external intent targets a non-exported activity, cannot launch activity");
                        } else {
                            handlerContext.getActivityLauncher()
                                    .launchActivity(intent);
                        }
                    }
                } catch (final Exception e) {
                    handlerContext.getLogger()
                            .error("Unable to redirect from notification",
                                    e);
                }

                break;
            case "appconnect.intent.notification.DELETE":
                final NotificationIntentModel deleteIntentModel =
                        handlerContext.getIntentModel();
                // The factory gives `NOTHING` buttons the delete action, so here a button click is
                // recorded as well as the dismissal.
                if (deleteIntentModel.getButton() != null) {
                    // A button with no action dismisses the notification, so its click is
                    // handled here as well
                    handleButtonAction();
                }

                final String notificationIdForDelete = deleteIntentModel.getNotificationId();
                final String scheduleIdForDelete = deleteIntentModel.getScheduleId();

                handlerContext.getLogger()
                        .debug("Notification with id " + notificationIdForDelete + " has been dismissed");

                // Collect notification dismiss event
                handlerContext.getEventCollector().collectNotificationDismissedEvent();

                // Notify push client for the notification dismiss event
                handlerContext.getPushClient().notifyPushMessageDismiss(notificationIdForDelete, scheduleIdForDelete);
                break;

            case "appconnect.intent.notification.BUTTON_CLICK":

                handleButtonAction();
                break;
            // Unrecognised actions are ignored after the cancel above has already run.
            default:
                break;
        }
    }
}
