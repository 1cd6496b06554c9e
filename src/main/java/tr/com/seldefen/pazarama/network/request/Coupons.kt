/*
 * Parcelable data class for a coupon whose fields are all nullable and default to null, plus
 * helpers that turn them into flags and an hour count. maxEndDateLong is the only var, and both
 * helpers that read it treat null as 0.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice
import kotlin.math.ceil

@Keep
@Parcelize
data class Coupons(
	val discountCode: String? = null,
	val id: String? = null,
	val title: String? = null,
	val description: String? = null,
	val productUrl: String? = null,
	val showProductsButton: Boolean? = null,
	val discountType: Int? = null,
	val discountAmount: String? = null,
	val discountAmountPrice: PzPrice? = null,
	val discountPercentText: String? = null,
	val formattedMaxEndDate: String? = null,
	val maxEndDate: String? = null,
	val mobileChannelTooltip: String? = null,
	val browserChannelTooltip: String? = null,
	val counterText: String? = null,
	val showCounter: Boolean? = null,
	val status: Int? = null,
	val productUrls: ArrayList<ProductUrls>? = null,
	val requirementInfoText: String? = null,
	val requirementInfo: String? = null,
	val requirementAmount: String? = null,
	val useProductListUrlNavigation: Boolean? = null,
	val channelInfoText: String? = null,
	val isPiecedUsage: Boolean? = null,
	val usedDiscountAmount: PzPrice? = null,
	val remainDiscountAmount: PzPrice? = null,
	var maxEndDateLong: Long? = null,
	val superCoupon: Boolean? = null,
	val clickClaim: Boolean? = null,
	val productSellerIdsDto: ProductSellerIdListDto? = null,
	val productSellerIdListDto: List<ProductSellerIdListDto>? = null,
	val requesterUnit: Int? = null,
	val categoryIds: List<String>? = null,
	val formattedStartDate: String? = null,
	val followToWin: Boolean? = null
) : Parcelable {
	/**
	 * Divides maxEndDateLong by 60 as a Double and rounds up, so 61 gives 2, 60 gives 1, and null
	 * gives 0.
	 */
	fun getLastHour(): Int {
		return ceil((maxEndDateLong ?: 0).toDouble() / 60).toInt()
	}

	/**
	 * A null price or null value makes the chain null, and null == false is false, so only a
	 * non-null value unequal to 0.0 returns true.
	 */
	fun hasUsedDiscount(): Boolean {
		return usedDiscountAmount?.value?.equals(0.0) == false
	}

	/**
	 * Threshold is 12 * 60 = 720; 719 or null gives false.
	 */
	fun isMaxEndDateLong(): Boolean {
		return (maxEndDateLong ?: 0) >= 12 * 60
	}

	/**
	 * Null counts as false.
	 */
	fun isSuperCoupon(): Boolean {
		return superCoupon == true
	}

	fun hasPiecedUsage(): Boolean {
		return isPiecedUsage == true
	}
}
