/*
 * Pairs a push notification type with an enabled flag and stores the type by its value, not the
 * enum itself.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.response.PushNotificationType

@Keep
class NotificationPreferenceRequestModel (
    pushNotificationType: PushNotificationType,
    var enabled : Boolean
){

    var pushNotificationType = pushNotificationType.value

    fun isDataroidPush() : Boolean {
        // Matches any entry whose stored value equals the in-app marketing type's value.
        return pushNotificationType == PushNotificationType.PAZARAMA_IN_APP_MARKETING.value
    }
}
