/*
 * Holds one coupon for the basket coupon section, with display-ready texts such as formatted
 * dates, counter and tooltips beside raw values like the end-date timestamp, status and price
 * objects. As a data class it compares by value and offers copy for changed instances.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponSection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.ProductSellerIdListDto
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class MarketCouponUIModel(
    val id: String,
    val discountCode: String?,
    val title: String,
    val description: String?,
    val productUrl: String?,
    val showProductsButton: Boolean = false,
    val formattedStartDate: String?,
    val maxEndDate: String?,
    val maxEndDateLong: Long?,
    val formattedMaxEndDate: String?,
    val channelInfoText: String?,
    val counterText: String?,
    val showCounter: Boolean = false,
    val requirementInfoText: String?,
    val isPiecedUsage: Boolean = false,
    val superCoupon: Boolean = false,
    val mobileChannelTooltip: String?,
    val browserChannelTooltip: String?,
    val requesterUnit: Int?,
    val status: Int?,
    val useProductListUrlNavigation: Boolean = false,
    val productUrls: ProductUrls,
    val discountAmount: String?,
    val usedDiscountAmount: PzPrice?,
    val remainDiscountAmount: PzPrice?,
    val productSellerIdsDto: ProductSellerIdListDto? = null,
    val productSellerIdListDto: List<ProductSellerIdListDto>? = null,
) : Parcelable
