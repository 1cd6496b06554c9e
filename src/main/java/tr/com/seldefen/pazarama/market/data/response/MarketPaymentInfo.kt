/*
 * Carries an order's payment display data: bank, masked card number, card logo and key-value
 * detail rows.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so any may be absent.
 */
@Keep
@Parcelize
data class MarketPaymentInfo (
    val bankName: String? = null,
    val bankLogoUrl: String? = null,
    val maskedCardNumber: String? = null,
    val paymentDetails: List<MarketOrderKeyValue>? = null,
    val cardLogo: String? = null
) : Parcelable
