/*
 * Holds three nullable insurance flags for a single order item, and is parcelable so it can pass
 * between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderItemOperation(
    val insuranceAvailable: Boolean? = false,
    val isAdditionalInsuranceAvailable: Boolean? = false,
    val canApplyInsurance: Boolean? = false
) : Parcelable {

    override fun toString(): String {
        return "OrderItemOperation(insuranceAvailable=${insuranceAvailable}, isAdditionalInsuranceAvailable=${isAdditionalInsuranceAvailable}, canApplyInsurance=${canApplyInsurance})"
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
