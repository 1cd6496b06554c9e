package tr.com.seldefen.pazarama.components.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the chips of a wrapping (flexbox) list: [spaceBetweenItems] pixels to the right of and
 * below every chip.
 */
class FlexBoxChipSpaceDecoration(
    private val spaceBetweenItems: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = spaceBetweenItems
        outRect.bottom = spaceBetweenItems
    }
}
