/*
 * Parcelable holder of an optional address type code plus onboarding and in-address flags, both
 * defaulting to false.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddressType(
    val addressType: Int? = null,
    val onBoarding: Boolean? = false,
    val inAddress: Boolean? = false
) : Parcelable
