/*
 * Parcelable merchant summary with company name, display title and logo URL, each nullable and
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Merchant(
    val companyName: String? = null,
    val title: String? = null,
    val logoUrl: String? = null,
) : Parcelable
