// Stand-in for AppConnect's push client (absent from the tree): no Firebase/HMS messaging here.
package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Stand-in for AppConnect's push client (Firebase/Huawei messaging, which this host lacks): it
 * registers no token and reports nothing to a push service; what the user did with a message is
 * only logged.
 */
public class PushClient {

    private final Logger logger;

    public PushClient(@NonNull final Logger logger) {
        this.logger = logger;
    }

    public void notifyPushMessageOpen(@Nullable final String notificationId, @Nullable final String scheduleId) {
        logger.debug("Push message opened", notificationId, scheduleId);
    }

    public void notifyPushMessageDismiss(@Nullable final String notificationId, @Nullable final String scheduleId) {
        logger.debug("Push message dismissed", notificationId, scheduleId);
    }

    public void notifyPushMessageButtonClick(@Nullable final String notificationId, @Nullable final String scheduleId,
                                             @Nullable final String buttonId) {
        logger.debug("Push message button clicked", notificationId, scheduleId, buttonId);
    }
}
