/*
 * Carries chat bot settings: a phone number and, separately for iOS and Android, an open flag, API
 * key and access key, each null unless supplied.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketChatBotResponse(
    val phoneNumber: String? = null,
    val iosIsOpen: Boolean? = null,
    val iosApiKey: String? = null,
    val iosAccessKey: String? = null,
    val androidIsOpen: Boolean? = null,
    val androidApiKey: String? = null,
    val androidAccessKey: String? = null,
) : Parcelable
