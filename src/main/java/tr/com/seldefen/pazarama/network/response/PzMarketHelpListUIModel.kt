/*
 * Carries a header, a selected market and a market list together as one parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketHelpListUIModel(
    val header: String?,
    val selectedMarket: PzMarket?,
    val marketList: List<PzMarket>?
) : Parcelable
