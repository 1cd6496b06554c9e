package tr.com.seldefen.pazarama.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the push-notification receiver that the shop shell registers while it is shown.
 * Push messages come from Google/Huawei messaging services, which this build does not have, so
 * no broadcast carries one and a received broadcast is left alone.
 */
class PushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}
