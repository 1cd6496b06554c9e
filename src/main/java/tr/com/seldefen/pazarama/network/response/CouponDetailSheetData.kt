/*
 * Pairs a coupon with its sheet type for a detail sheet; only item and sheetType lack defaults.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls

@Keep
data class CouponDetailSheetData(
    val item: Coupons,
    val sheetType: SheetTypeEnum,
    val mayContainProductButton: Boolean = false,
    val productUrls: List<ProductUrls>? = null,
    @Transient val returnAction: (() -> Unit)? = null
)
