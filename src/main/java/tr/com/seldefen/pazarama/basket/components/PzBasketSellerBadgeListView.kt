package tr.com.seldefen.pazarama.basket.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of badges under a seller's name in the basket (a vertical container; nothing fills it
 * yet, as no basket answer carries seller badges).
 */
class PzBasketSellerBadgeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
