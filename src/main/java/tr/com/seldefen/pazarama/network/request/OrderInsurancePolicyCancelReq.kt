package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderInsurancePolicyCancelReq(
    val orderId: String? = null,
    val orderItemId: String? = null,
    val items: List<PolicyCancelItem>? = null,
    val url: String? = null
) : Parcelable
