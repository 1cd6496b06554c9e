/*
 * Models a basket seller as a Parcelable data class, and @Keep keeps it intact under code
 * shrinking.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

//Basket
@Keep
@Parcelize
data class BasketSeller(
    val id: String,
    val name: String?,
    val url: String?,
    val rating: PzRating?,
    val mainDeliveryType: Int?,
    val isSelectedSeller: Boolean?,
    val sellerPriceLimitInfoStyle: SpanStyledText? = null,
    val petDonationsDetailMessage: PetDonationsDetailMessage? = null
) : Parcelable {

    /**
     * Returns 0.0 when rating is null or has no inner value.
     */
    fun getRate(): Double {
        return rating?.rating ?: 0.0
    }
}
