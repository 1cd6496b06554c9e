package com.mirabex.parakod.facelift.creditcards

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The card type tabs above the card pager: one equal-width title per item, the selected one in
 * bold and its own colour; a tap runs the item's action.
 */
class SynchronizedGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Item(
        val title: String,
        val selected: Boolean,
        val textColor: Int,
        val onClick: () -> Unit
    )

    init {
        orientation = HORIZONTAL
    }

    fun bindItems(items: List<Item>) {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setTextColor(item.textColor)
                setTypeface(typeface, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { item.onClick() }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
