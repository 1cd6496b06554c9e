/*
 * Holds one checkout line item as a Gson payload. @SerializedName maps each camelCase property to
 * a snake_case JSON key, while price, index and quantity keep their property names as keys. Every
 * field is nullable, and price is carried as text rather than a number.
 */
package tr.com.seldefen.analytics.dataroid

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so Kotlin code can only build instances; Gson reads the fields by
 * reflection.
 */
data class ScratchGTMCheckoutItem(
    @SerializedName("product_id")
    private val productId: String?,
    @SerializedName("item_id")
    private val itemId: String?,
    @SerializedName("seller_id")
    private val sellerId: String?,
    @SerializedName("seller_name")
    private val sellerName: String?,
    @SerializedName("item_name")
    private val itemName: String?,
    private val price: String?,
    @SerializedName("stock_count")
    private val stockCount: Int?,
    @SerializedName("item_category")
    private val itemCategory: String?,
    @SerializedName("item_category_id")
    private val itemCategoryId: Int?,
    @SerializedName("category_level")
    private val categoryLevel: Int?,
    @SerializedName("category_id")
    private val categoryId: Int?,
    private val index: Int?,
    private val quantity: Int?,
)
