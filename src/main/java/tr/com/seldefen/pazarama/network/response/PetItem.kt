package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * PetItem containing pet information in a list
 * @property id Unique identifier of the pet item
 * @property sellerId Seller identifier
 * @property name Item name
 * @property code Item code
 * @property imageUrl Image URL of the item
 * @property listPrice Listing price
 * @property salePrice Sale price
 * @property shareUrl Shareable URL for the item
 * @property message Message text
 * @property pocketSizeText Pocket size text
 */
@Keep
@Parcelize
data class PetItem(
    val id: String?,
    val sellerId: String?,
    val name: String?,
    val code: String?,
    val imageUrl: String?,
    val listPrice: PzPrice?,
    val salePrice: PzPrice?,
    val shareUrl: String?,
    val message: String?,
    val pocketSizeText: String?
) : Parcelable
