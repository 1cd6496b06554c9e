/*
 * Carries a basket's branch, service slot, totals and status; every field is nullable and defaults
 * to null, so any may be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Basket(
    val branchId: String? = null,
    val branchServiceSlotId: String? = null,
    val alternateProductPreference: Int? = null,
    val totalVat: Double? = null,
    val totalAmount: Double? = null,
    val status: Int? = null,
    val totalDiscountAmount: Double? = null,
    val branch: CheckoutBranch? = null
) : Parcelable
