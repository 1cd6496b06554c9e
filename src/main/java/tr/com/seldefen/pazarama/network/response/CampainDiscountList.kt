/*
 * Wraps a nullable CampainDiscount list so it can be parcelled as one object.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CampainDiscountList(

    val discounts: List<CampainDiscount>?

) : Parcelable
