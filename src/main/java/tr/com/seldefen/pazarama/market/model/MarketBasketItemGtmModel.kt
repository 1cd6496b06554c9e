/*
 * Turns one basket item's product, seller, price and quantity fields into an Android Bundle of
 * keyed event parameters. addDefaultBundleParameters fills a map with fixed keys, passes it
 * through filterLengthAndRemoveNullValues, then spreads the resulting pairs into bundleOf;
 * setAddToBasketBundleParameters seeds that map with category and list keys first.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.atLeastOne
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.market.extension.filterLengthAndRemoveNullValues

/**
 * When removedQuantity is set, it takes precedence over quantityChange for the quantity parameter.
 */
@Parcelize
@Keep
data class MarketBasketItemGtmModel(
    val item: GtmItemModel? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    val sellerId: String? = null,
    var categoryModel: GtmCategoryModel? = null,
    val priceModel: GtmPriceModel? = null,
    val coupon: String? = null,
    val quantity: Double? = null,
    val stockCount: Double? = null,
    val locationId: String? = null,
    var removedQuantity: Double? = null,
    val quantityChange: Double? = null,
    var data: MarketBasketItemGtmModel? = null
) : Parcelable {

    /**
     * The passed map is mutated, and putAll overwrites any caller entry that shares a default key;
     * the default argument gives each call a fresh map.
     */
    fun addDefaultBundleParameters(hashMap: HashMap<String, Any?> = hashMapOf()) = filterLengthAndRemoveNullValues(hashMap.apply {
        // Prices fall back in order: list_price uses listPrice, else price, else orZero, so
        // listPrice null with price 50.0 yields 50.0; item_name is cut to 100 characters.
        putAll(
            listOf(
                "product_id" to item?.productId.orEmpty(),
                "item_id" to item?.itemId.orEmpty(),
                "seller_id" to sellerId.orEmpty(),
                "item_name" to item?.itemName?.take(100).orEmpty(),
                "affiliation" to item?.affiliation.orEmpty(),
                "item_brand" to item?.itemBrand.orEmpty(),
                "item_variant" to item?.itemVariant.orEmpty(),
                "quantity" to (removedQuantity ?: quantityChange).atLeastOne(),
                "stock_count" to stockCount.orZero(),
                "index" to item?.index.safeGet(),
                "list_price" to (priceModel?.listPrice ?: priceModel?.price.orZero()),
                "price" to (priceModel?.campaignPrice ?: priceModel?.price.orZero()),
                "shipping" to priceModel?.shipping.orZero(),
                "discount" to priceModel?.discount.orZero(),
                "item_plus_discount" to priceModel?.plusDiscount.orZero(),
                "campaign_price" to priceModel?.campaignPrice.orZero()
            )
        )
    }).toList().toTypedArray().let { bundleOf(*it) }

    /**
     * None of these four keys match a default key, so all of them reach the filter, even when
     * null.
     */
    fun setAddToBasketBundleParameters() = addDefaultBundleParameters(
        hashMapOf(
            "category_id" to categoryId,
            "item_group_code" to item?.itemGroupCode,
            "item_list_id" to item?.itemListId,
            "item_list_name" to item?.itemListName
        )
    )
}
