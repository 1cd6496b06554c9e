/*
 * Describes other sellers with display name, image, a seller count held as text and an optional
 * list.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherSellerModel(
    val name: String,
    val displayName: String,
    val imageUrl: String,
    val sellerCount: String,
    val list: List<OtherSellersUIModel>? = null
) : Parcelable
