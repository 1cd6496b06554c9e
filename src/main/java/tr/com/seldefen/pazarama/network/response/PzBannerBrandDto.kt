/*
 * Parcelable holder of a brand's id, name, logo URL and website, where every field is nullable and
 * defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerBrandDto(
    val id: String? = null,
    val name: String? = null,
    val logoUrl: String? = null,
    val website: String? = null
) : Parcelable
