/*
 * Bundles address list data as a Parcelable so it can travel in Android bundles, while @Keep
 * protects it from code shrinking.
 */
package tr.com.seldefen.pazarama.orders.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.AddressObj

@Keep
@Parcelize
data class AddressListUIModel(
    val header: String,
    val isDeliveryAddress: Boolean,
    val selectedAddress: AddressObj?,
    val addressList: List<AddressObj>
) : Parcelable
