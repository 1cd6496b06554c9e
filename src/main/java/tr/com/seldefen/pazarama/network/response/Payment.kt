/*
 * Carries one payment's details as nullable values, pairing numeric card, network and point codes
 * with display names, plus bank, installment and amount data.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Payment(
    val paymentType: CardType? = null,
    val paymentTypeName: String? = null,
    val cardType: Int? = null,
    val cardTypeName: String? = null,
    val cardSubType: Int? = null,
    val cardSubTypeName: String? = null,
    val maskedCardNumber: String? = null,
    val networkType: Int? = null,
    val networkTypeName: String? = null,
    val networkTypeLogoUrl: String? = null,
    val bankName: String? = null,
    val bankLogoUrl: String? = null,
    val installmentCount: Int? = null,
    val pointType: Int? = null,
    val pointTypeName: String? = null,
    val pointAmount: Double? = null,
    val paymentDetails: List<AmountModel>? = null
) : Parcelable
