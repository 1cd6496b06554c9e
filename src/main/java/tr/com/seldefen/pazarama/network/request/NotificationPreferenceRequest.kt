/*
 * Holds notification preferences and reports, through a callback, whether the in-app marketing
 * push entry exists and is enabled.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.extensions.orFalse

@Keep
class NotificationPreferenceRequest(
    val preferences: List<NotificationPreferenceRequestModel>
){
    fun isDataroidPush(callback : (isPushPermissionPresent : Boolean, enabled : Boolean) -> Unit){
        // Only the first matching entry counts, so later duplicates are ignored.
        val model = preferences.firstOrNull{
            it.isDataroidPush()
        }
        // With no match, the callback gets false for both arguments.
        callback(model != null, model?.enabled.orFalse())
    }
}
