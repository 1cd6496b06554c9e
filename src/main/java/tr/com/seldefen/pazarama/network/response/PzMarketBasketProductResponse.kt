package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketBasketProductResponse(
    val productId: String? = null,
    val quantity: Int? = null
) : Parcelable
