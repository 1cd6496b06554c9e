/*
 * Parcelable holder for card number, expiry month, expiry year, security code and cardholder name,
 * all kept as nullable strings.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a partial instance can be built.
 */
@Keep
@Parcelize
data class CardInfoForPoint(
    val cardNumber: String? = null,
    val expMonth: String? = null,
    val expYear: String? = null,
    val cvcNumber: String? = null,
    val nameOnCard: String? = null
) : Parcelable
