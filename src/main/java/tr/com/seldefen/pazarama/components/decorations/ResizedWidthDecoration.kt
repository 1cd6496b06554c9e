package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp

/**
 * Gives every item of the list a fixed width of [widthDp] dp.
 */
class ResizedWidthDecoration(
    private val widthDp: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val width = widthDp.getDp()
        view.layoutParams?.let { params ->
            if (params.width != width) {
                params.width = width
                view.layoutParams = params
            }
        }
    }
}
