/*
 * Parcelable request pairing a billing address id with a basket id, both required non-null
 * strings.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SaveLotteryAddressRequest(
    val billingAddressId: String, val basketId: String
) : Parcelable
