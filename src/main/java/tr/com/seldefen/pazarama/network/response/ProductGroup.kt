/*
 * Holds a product-seller pairing with one attribute and open, selected and stock flags, and is
 * made Parcelable by Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * attributeValue and hasAnyStock default to null when omitted.
 */
@Keep
@Parcelize
data class ProductGroup(

    val productSellerId: String,
    val productId: String,
    val sellerId: String,
    val sellerName: String,
    val attributeName: String,
    val attributeValue: String? = null,
    val isOpen: Boolean,
    val isSelected: Boolean,
    val hasAnyStock: Boolean? = null,

    ) : Parcelable
