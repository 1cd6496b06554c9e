/*
 * Carries the card holder name, card number, expiry month and year, CVC and a card name, all as
 * required non-null strings with no defaults.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddCardWith3DRequest(
    val cardHolderFullName: String,
    val cardNumber: String,
    val expMonth: String,
    val expYear: String,
    val cvcNumber: String,
    val cardName: String
) : Parcelable
