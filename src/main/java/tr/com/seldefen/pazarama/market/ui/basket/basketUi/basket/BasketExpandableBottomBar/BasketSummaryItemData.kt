/*
 * Holds one row of the basket summary as parcelable data. Colors are stored as ARGB ints rather
 * than Compose Color so the class can be parcelled, and the secondary constructor converts Color
 * values through toArgb.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.BasketExpandableBottomBar

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketSummaryItemData(
    val text: String,
    val price: String,
    val priceColorArgb: Int?,
    val colorArgb: Int,
    val divider: Boolean? = false,
    val plusDiscount: Boolean? = false,
) : Parcelable {
    /**
     * priceColor is non-null here, so rows built through this constructor always carry a
     * priceColorArgb; only the primary constructor can leave it null.
     */
    constructor(
        text: String,
        price: String,
        priceColor: Color,
        color: Color,
        divider: Boolean? = false,
        plusDiscount: Boolean? = false,
    ) : this(
        text = text,
        price = price,
        priceColorArgb = priceColor.toArgb(),
        colorArgb = color.toArgb(),
        divider = divider,
        plusDiscount = plusDiscount,
    )
}
