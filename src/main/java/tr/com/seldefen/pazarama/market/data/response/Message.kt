/*
 * Parcelable message text with its MessageTypeLine kind; both nullable, so either may be missing.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Message(
    val messageType: MessageTypeLine? = null,
    val message: String? = null,
) : Parcelable
