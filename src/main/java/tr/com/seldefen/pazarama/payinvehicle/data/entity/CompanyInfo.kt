/*
 * Parcelable pair of an optional TextInfo and an optional icon URL; only text is var, so it can be
 * replaced in place.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

@Keep
@Parcelize
data class CompanyInfo(
    var text: TextInfo? = null,
    val iconUrl: String? = null
) : Parcelable
