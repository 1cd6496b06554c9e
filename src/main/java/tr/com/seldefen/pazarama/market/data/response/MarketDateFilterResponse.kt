/*
 * Holds order date filter options as a DateFilterModel list, null by default.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketDateFilterResponse(
    val orderDateType: List<DateFilterModel>? = null,
) : Parcelable
