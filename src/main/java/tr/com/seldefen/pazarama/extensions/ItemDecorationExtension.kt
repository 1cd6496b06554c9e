/*
 * Lets a decoration be wrapped with onlyIf, passing it and an Int predicate to
 * SelectiveItemDecoration.
 */
package tr.com.seldefen.pazarama.extensions

import androidx.recyclerview.widget.RecyclerView

infix fun RecyclerView.ItemDecoration.onlyIf(predicate: (Int) -> Boolean): RecyclerView.ItemDecoration {
    return SelectiveItemDecoration(this, predicate)
}
