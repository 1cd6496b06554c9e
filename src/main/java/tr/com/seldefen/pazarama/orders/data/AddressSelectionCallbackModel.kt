/*
 * Parcelable result of an address pick, pairing a nullable address with a flag for the add-address
 * case.
 */
package tr.com.seldefen.pazarama.orders.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.AddressObj

@Keep
@Parcelize
data class AddressSelectionCallbackModel (
    val addressObj: AddressObj?,
    val isAddAddress: Boolean
): Parcelable
