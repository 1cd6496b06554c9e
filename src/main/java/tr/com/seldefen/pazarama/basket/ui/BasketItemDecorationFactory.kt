package tr.com.seldefen.pazarama.basket.ui

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * The decorations of the basket's nested seller lists.
 */
class BasketItemDecorationFactory {

    /** A thin divider between the rows of one seller. */
    fun betweenProducts(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
}
