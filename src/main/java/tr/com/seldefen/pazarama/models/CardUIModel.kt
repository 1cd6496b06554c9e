/*
 * Holds an optional card plus callbacks for opening the card list and reporting a card selection
 * with a flag.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.CardObject

@Keep
@Parcelize
data class CardUIModel(
    val card: CardObject?,
    val openCardListCallback: () -> Unit,
    val cardSelectionCallback: (CardObject, Boolean) -> Unit
): Parcelable
