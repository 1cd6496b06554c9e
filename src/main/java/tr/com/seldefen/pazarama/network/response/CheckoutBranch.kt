/*
 * Describes a merchant branch with its location, vatnumber, commission and callback settings;
 * every field is nullable and defaults to null, so callers must handle absent values, and
 * Parcelable lets it travel in a Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckoutBranch(
    val merchantId: String? = null,
    val merchantBranchId: String? = null,
    val title: String? = null,
    val location: Location? = null,
    val vatnumber: String? = null,
    val commission: Double? = null,
    val supportInformation: String? = null,
    val callbackMethod: Int? = null,
    val callbackAddress: String? = null,
    val paymentMethodFlag: Int? = null
) : Parcelable
