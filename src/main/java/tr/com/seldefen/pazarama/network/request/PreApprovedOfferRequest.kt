/*
 * Holds an optional credit amount and OTP reference id, both null unless set; @Keep keeps field
 * names through code shrinking.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PreApprovedOfferRequest(
    val creditAmount: Long? = null,
    val otpReferenceId: String? = null,
) : Parcelable
