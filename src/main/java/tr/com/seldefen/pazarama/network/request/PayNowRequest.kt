/*
 * Carries a card token and a vendor type as a Parcelable; both must be passed, though either may
 * be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PayNowRequest(
    val cardToken: String?,
    val vendorType: Int?
) : Parcelable
