/*
 * Parcelable model for one notification preference. A Kotlin call that omits the type or enabled
 * gets NONE and false, while title and description may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationPreference(
    val pushNotificationType: PushNotificationType = PushNotificationType.NONE,
    val title: String?,
    val description: String?,
    val enabled: Boolean = false
) : Parcelable
