/*
 * Bundles a branch's delivery slots with an address and title into one Parcelable argument, with
 * every field nullable.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BranchDeliverySlotsArg(
    val branchDeliverySlots: BranchDeliverySlots? = null,
    val address: String? = null,
    val title: String? = null
): Parcelable
