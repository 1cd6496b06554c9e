package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderProduct(
    val insuranceDetails: List<InsuranceDetails>? = null,
    val insuranceInfoWebViewUrl: String? = null,
    // The basket line the product went into (its parent item id carries insurance add-ons).
    val product: BasketItem? = null
) : Parcelable
