/*
 * Holds a nullable list of nullable Coupons as a Parcelable response and replaces the data-class
 * toString with a hand-built one.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.Coupons

@Keep
@Parcelize
data class EligibleCodesResponse(val codes: List<Coupons?>?) : Parcelable {
    /**
     * A null list is appended as the text null.
     */
    override fun toString(): String = buildString {
        append("EligibleCodesResponse").append('(')
        append("codes=").append(this@EligibleCodesResponse.codes).append(')')
    }
}
