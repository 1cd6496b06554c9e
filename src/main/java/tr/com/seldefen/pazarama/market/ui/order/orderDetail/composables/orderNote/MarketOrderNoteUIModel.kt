/*
 * Holds nullable title and note texts for the note card, parcelable for Bundle passing.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MarketOrderNoteUIModel(
    val title: String? = null,
    val orderNote: String? = null
) : Parcelable
