/*
 * Parcelable holder of a title, subtitle, icon URL and dimmed flag, all nullable and defaulting to
 * null.
 */
package tr.com.seldefen.pazarama.models.market

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class BranchAvailability(
    val title: String? = null,
    val subTitle: String? = null,
    val iconUrl: String? = null,
    val uiDimmed: Boolean? = null,
) : Parcelable
