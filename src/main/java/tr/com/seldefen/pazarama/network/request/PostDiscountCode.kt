/*
 * Wraps an optional list of discount code strings, which is null by default.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostDiscountCode(
    val discountCodes: List<String>? = null
) : Parcelable
