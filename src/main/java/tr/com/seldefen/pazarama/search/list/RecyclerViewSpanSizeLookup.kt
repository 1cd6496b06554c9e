/*
 * Turns a position-to-span function into a GridLayoutManager.SpanSizeLookup: position p takes
 * function(p) columns, so on a 2-column grid a return of 2 gives a full-width row.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.recyclerview.widget.GridLayoutManager

internal class RecyclerViewSpanSizeLookup(private val function: (position: Int) -> Int) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = function.invoke(position)
}
