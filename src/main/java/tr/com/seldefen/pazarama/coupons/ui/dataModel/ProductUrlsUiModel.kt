/*
 * Bundles a coupon, its sheet type and a nullable list of product URLs into one value for the UI.
 * @Keep preserves the class through code shrinking.
 */
package tr.com.seldefen.pazarama.coupons.ui.dataModel

import androidx.annotation.Keep
import java.util.ArrayList
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum

@Keep
data class ProductUrlsUiModel(
    val item: Coupons,
    val type: SheetTypeEnum,
    val productUrls: ArrayList<ProductUrls>?
)
