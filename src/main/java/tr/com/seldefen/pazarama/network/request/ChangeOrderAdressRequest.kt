package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.AddressObj

@Keep
@Parcelize
data class ChangeOrderAdressRequest(
    val orderId: String? = null,
    val address: AddressObj? = null
) : Parcelable
