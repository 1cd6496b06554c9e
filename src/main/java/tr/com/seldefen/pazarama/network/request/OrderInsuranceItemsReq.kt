package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderInsuranceItemsReq(
    val orderId: String? = null,
    val url: String? = null
) : Parcelable
