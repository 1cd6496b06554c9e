/*
 * Wraps one nullable discount code in a parcelable object.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckAccountDiscountCode(
    val discountCode: String?
): Parcelable
