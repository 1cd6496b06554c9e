/*
 * Parcelable pair of an apply flag and a discount code, which may be null.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CouponsStatusUIModel(
    val apply: Boolean,
    val discountCode: String?
) : Parcelable
