package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderProduct(
    val insuranceDetails: List<InsuranceDetails>? = null,
    val insuranceInfoWebViewUrl: String? = null
) : Parcelable
