/*
 * Models one communication-permission entry with text, a message, a NotificationSettingType id and
 * a nullable switch state.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CommunicationPermissionsItem(
    val text: String? = null,
    val message: String? = null,
    val id: NotificationSettingType? = null,
    val switchStatus: Boolean? = null
) : Parcelable{
    /**
     * Null and false both read as unchecked, and only true reads as checked.
     */
    val isChecked: Boolean
        get() = switchStatus == true
}
