/*
 * Carries a banner location's numeric value and SEO URL through Parcel-based handoffs between
 * Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerLocationTypeModel(
    val value: Int?,
    val seoUrl: String?
) : Parcelable
{
    // Null fields print as the text "null".
    override fun toString(): String {
        return "BannerLocationTypeModel(value=$value, seoUrl=$seoUrl)"
    }
}
