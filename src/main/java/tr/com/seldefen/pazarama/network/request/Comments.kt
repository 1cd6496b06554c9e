/*
 * Holds one product comment with its rating, author, seller, solution state, attributes and photos
 * as Parcelable data.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only id, rate and likeCount have defaults; commentImages is the only var, so it can be replaced
 * after construction.
 */
@Keep
@Parcelize
data class Comments(
    val id: String? = "",
    val rate: Int? = 0,
    val likeCount: Int? = 0,
    val isLikeable: Boolean,
    val comment: String,
    val customerId: String,
    val customerName: String,
    val cityName: String,
    val commentDate: String,
    val seller: Seller,
    val isSolved: Boolean,
    val solutionText: String,
    val productAttributes: List<ProductAttributes?>?,
    var commentImages: List<ProductCommentPhoto?>?
) : Parcelable
