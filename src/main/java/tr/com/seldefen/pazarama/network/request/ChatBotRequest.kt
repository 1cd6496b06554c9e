/*
 * Pairs an integer message with an order id; neither may be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChatBotRequest(
    val message: Int,
    val orderId: String
): Parcelable
