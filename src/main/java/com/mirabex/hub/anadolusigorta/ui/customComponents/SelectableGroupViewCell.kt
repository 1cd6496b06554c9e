/*
 * One row of SelectableGroupView: it inflates a layout with a radio button, title and description,
 * and shows the description only while the row is selected. bindItem fades the description when
 * its visibility would change.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.mirabex.hub.anadolusigorta.R

@Suppress("ViewConstructor")
internal class SelectableGroupViewCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    private var selected = false
    /**
     * The system long animation time, used as the fade length.
     */
    private val animDuration: Long = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    // The layout has to be inflated before the child views are looked up
    init {
        inflate(context, R.layout.selectable_group_view, this)
    }

    private val radio: RadioButton = findViewById(R.id.radio)
    private val title: MaksimumTextView = findViewById(R.id.title)
    private val description: MaksimumTextView = findViewById(R.id.description)

    fun bindItem(item: SelectableGroupViewItem) {
        title.text = item.title
        description.text = item.description
        // A fade aimed only at the description starts when its current visibility differs from the
        // selected state; for example, a visible description on an unselected row fades out.
        if ((description.visibility == View.VISIBLE) != selected) {
            TransitionManager.beginDelayedTransition(this, Fade().apply {
                duration = animDuration
                addTarget(description)
            })
        }
        with(description) {
            visibility = if (selected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets visibility directly and starts no transition of its own, so selection changes made here
     * are not faded by this cell.
     */
    fun applySelection(selected: Boolean) {
        this.selected = selected
        radio.isChecked = selected
        description.visibility = if (this.selected) View.VISIBLE else View.GONE
    }


}
