/*
 * Lists the actions offered for a whole order as nullable flags, along with the cancel button name
 * and a demands text, and is parcelable for Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderOperation(
    val demandAvailable: Boolean? = false,
    val returnAvailable: Boolean? = false,
    val cancelAvailable: Boolean? = false,
    val addressChangeAvailable: Boolean? = false,
    val cancelButtonName: String? = null,
    val guestOrderDemands: Boolean? = false,
    val myDemandsText: String? = null
) : Parcelable {

    /**
     * Prints every field by name, and a null flag or text shows as the word null.
     */
    override fun toString(): String {
        return "OrderOperation(demandAvailable=${demandAvailable}, returnAvailable=${returnAvailable}, cancelAvailable=${cancelAvailable}, addressChangeAvailable=${addressChangeAvailable}, cancelButtonName=${cancelButtonName}, guestOrderDemands=${guestOrderDemands}, myDemandsText=${myDemandsText})"
    }

    override fun describeContents(): Int {
        return 0
    }
}
