/*
 * Carries a list of communication permission items and a token, both null by default, in a
 * parcelable form.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem

@Keep
@Parcelize
data class NotificationSettingsRequest(
    val data: List<CommunicationPermissionsItem>? = null,
    val token: String? = null
) : Parcelable
