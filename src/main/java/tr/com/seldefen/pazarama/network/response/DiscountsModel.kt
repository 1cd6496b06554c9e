/*
 * Carries one discount's title, preformatted amount string and color, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountsModel(
    val title: String? = null,
    val discountAmountStr: String? = null,
    val color: String? = null
) : Parcelable
