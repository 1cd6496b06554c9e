/*
 * Wraps one possibly null AddressObj in a Parcelable so a chosen address can be passed between
 * components.
 */
package tr.com.seldefen.pazarama.checkout.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.AddressObj

@Keep
@Parcelize
data class AddressSelectionCallbackModel(
    val addressObj: AddressObj?
) : Parcelable
