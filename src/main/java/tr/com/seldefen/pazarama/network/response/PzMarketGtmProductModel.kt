/*
 * Holds one product's identity, price, quantity, brand, category and branch values in a Parcelable
 * data class, so an instance can travel in an Intent or Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, null except isAddEvent, which starts false, so a no-argument
 * instance can be filled field by field.
 */
@Keep
@Parcelize
data class PzMarketGtmProductModel(
    var productId: String? = null,
    var productName: String? = null,
    var stockCount: Int? = null,
    var listPrice: Double? = null,
    var price: Double? = null,
    var quantity: Int? = null,
    var oldQuantity: Int? = null,
    var newQuantity: Int? = null,
    var brandId: String? = null,
    var brandName: String? = null,
    var brand: PzMarketProductBrandModel? = null,
    var categoryId: String? = null,
    var branchId: String? = null,
    var branchName: String? = null,

    var currency: String? = null,
    var shipping: Double? = null,
    var addOrRemoveCartCategoryId: String? = null,
    var isAddEvent: Boolean? = false
) : Parcelable
