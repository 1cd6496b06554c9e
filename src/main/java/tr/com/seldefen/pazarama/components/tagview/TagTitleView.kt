/*
 * Fills in a titled group of product tags when the view is attached to a window. It reads the
 * ProductTag from the view's data binding, sets the title and the selected tag's name, and hands
 * the tag list to a VariantViewAdapter on taglayout. Taps go to itemClickListener, which is read
 * at tap time, so it may be set after attach.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import java.util.Collections
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutTagTitleViewBinding
import tr.com.seldefen.pazarama.model.ProductTag
import tr.com.seldefen.pazarama.model.VariantUIModel

class TagTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    var itemClickListener: ((VariantUIModel) -> Unit)? = null

    private fun PzComponentLayoutTagTitleViewBinding.setupPropertyNameLabel(tagItem: ProductTag) {
        tagItem.tagList?.let {
            // A count is shown only when there is more than one tag. For a tag named "Size", 3
            // tags give "Size (3):" and 1 tag gives "Size:". A null list leaves the label
            // untouched.
            propertyNameLabel.text = when (it.size > 1) {
                true -> tagItem.tagName + " (${it.size}):"
                false -> tagItem.tagName + ":"
            }
        }
    }

    private fun swapSelectedItemToFirstPosition(tagItem: ProductTag) {
        tagItem.tagList?.let {
            // Only lists longer than 99 entries are touched. A selected tag at index 99 or later
            // is swapped into index 0, and this changes the model's list in place. For example, a
            // selected tag at 120 moves to 0 and the old first tag moves to 120.
            if (it.size > 99) {
                it.forEachIndexed { index, item ->
                    if (item.isSelected && index > 98) {
                        Collections.swap(it, 0, index)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // getBinding returns null when the view was not inflated through data binding, and in that
        // case nothing is set up.
        DataBindingUtil.getBinding<PzComponentLayoutTagTitleViewBinding>(this)?.apply {
            productTagItem?.let { tagItem ->
                setupPropertyNameLabel(tagItem)
                val selectedItem = tagItem.tagList?.firstOrNull { it.isSelected }
                selectedPropertyLabel.text = selectedItem?.name
                // The reorder runs before the adapter is built, so the adapter receives the
                // reordered list.
                swapSelectedItemToFirstPosition(tagItem)
                val adapter = VariantViewAdapter(
                    this@TagTitleView.context,
                    tagItem.tagList.orEmpty(),
                    { itemClickListener?.invoke(it) }
                )
                taglayout.setAdapter(adapter)
            }
            executePendingBindings()
        }
    }
}
