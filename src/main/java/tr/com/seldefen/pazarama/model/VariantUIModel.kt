/*
 * Parcelable variant tied to a seller and a product, with open and selected flags.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected can change after construction, and it still counts in equals and hashCode.
 */
@Parcelize
data class VariantUIModel(
    val name: String,
    val sellerId: String,
    val productId: String,
    val isOpen: Boolean,
    var isSelected: Boolean,
) : Parcelable
