package tr.com.seldefen.pazarama.components.decorations

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.google.android.flexbox.FlexboxItemDecoration

/**
 * Spaces the items of a flexbox list: a transparent [space] pixels wide gap to the right of and
 * below every item.
 */
class FlexboxItemSpaceDecoration(
    context: Context,
    space: Int,
) : FlexboxItemDecoration(context) {

    init {
        setDrawable(GradientDrawable().apply { setSize(space, space) })
    }
}
