/*
 * Groups a header, the selected market address and the address list; each must be passed, but each
 * may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketAddressListUIModel(
		val header: String?,
		val selectedMarketAddress: AddressObj?,
		val marketAddressList: List<AddressObj>?) : Parcelable
