/*
 * Groups card payment details (ids, order number, masked card number, total price, logos and order
 * information texts) into one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except totalAmount, which defaults to a new PzPrice(), so an
 * instance built with no arguments still has a price object.
 */
@Keep
@Parcelize
data class PaymentData(
    val transactionId: String? = null,
    val virtualPosOrderId: String? = null,
    val orderNumber: Long? = null,
    val maskedCardNumber: String? = null,
    val totalAmount: PzPrice? = PzPrice(),
    val bankLogo: String? = null,
    val cardLogo: String? = null,
    val orderInformationList: List<SpannableText>? = null
) : Parcelable
