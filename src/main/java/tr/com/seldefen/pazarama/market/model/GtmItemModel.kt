/*
 * Holds one item's identity, naming, quantity and list placement as an immutable value that can be
 * passed between Android components in a Parcel.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers fill in only the values they know.
 */
@Parcelize
@Keep
data class GtmItemModel(
    val productId: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val itemBrand: String? = null,
    val itemVariant: String? = null,
    val itemQuantity: Double? = null,
    val itemListName: String? = null,
    val itemListId: String? = null,
    val index: Int? = null,
    val itemGroupCode: String? = null,
    val affiliation: String? = null
) : Parcelable
