/*
 * Holds one seller review entry as a parcelable data class. Every field is nullable with a null
 * default, so the object can be built with any subset of values and the missing ones stay null.
 * Parcelize generates the Parcel code, which lets the whole entry pass between Android components.
 */
package tr.com.seldefen.pazarama.myReviews.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.OrderStatus

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay exactly
 * as written.
 */
@Keep
@Parcelize
data class MyReviewsSeller(
    val sellerId: String? = null,
    val sellerName: String? = null,
    val isVip: Boolean? = null,
    val imageUrl: String? = null,
    val seoUrl: String? = null,
    val comment: String? = null,
    val rate: Int? = null,
    val orderDate: String? = null,
    val calculatedRating: Double? = null,
    val orderNumber: Int? = null,
    val rejectDescription: String? = null,
    val createdDateString: String? = null,
    val orderDateString: String? = null,
    val modifiedDateString: String? = null,
    val customerModifiedDate: String? = null,
    val customerModifiedDateString: String? = null,
    val orderStatus: OrderStatus? = null,
    val isSellerActive: Boolean? = null,
):Parcelable
