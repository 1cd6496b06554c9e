/*
 * Parcelable request holding a point type, card token and card details; each field defaults to
 * null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardPointRequest(
    val pointType: Int? = null,
    val cardToken: String? = null,
    val cardInfo: CardInfoForPoint? = null,
): Parcelable
