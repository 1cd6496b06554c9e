package tr.com.seldefen.pazarama.seller.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel

@Keep
@Parcelize
data class GetSellerPageResponse(
    val sellerInfo: SellerInfo? = null,
    val products: ProductListResponseModel? = null,
    val orderBy: Int? = 0,
    val redirectUrl: String? = null
) : Parcelable
