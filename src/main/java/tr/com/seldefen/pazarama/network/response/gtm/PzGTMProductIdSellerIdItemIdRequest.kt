package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Key of a product line for category lookups: equal keys have equal seller and product ids.
 */
@Keep
@Parcelize
data class PzGTMProductIdSellerIdItemIdRequest(
    val productSellerId: String? = null,
    val productId: String? = null,
) : Parcelable
