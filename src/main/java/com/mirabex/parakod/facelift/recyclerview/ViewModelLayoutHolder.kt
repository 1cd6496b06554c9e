/*
 * Describes one list entry as a layout resource plus the binding pairs to apply. Equality and
 * hashing cover both fields.
 */
package com.mirabex.parakod.facelift.recyclerview

import androidx.annotation.LayoutRes

/**
 * Implementation of view model layout holder
 */
class ViewModelLayoutHolder(
    @LayoutRes override val layoutResId: Int,
    override val viewHolderBindingPairs: List<ViewHolderBindingPair>,
) : IViewModelLayoutHolder {
    /**
     * The pair list is compared element by element in order using `ViewHolderBindingPair.equals`,
     * so reordered but otherwise identical pairs are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewModelLayoutHolder) return false

        if (layoutResId != other.layoutResId) return false
        if (viewHolderBindingPairs != other.viewHolderBindingPairs) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, a layout id of 5 with a list hash of 2 gives 31 * 5 + 2 = 157.
        var result = layoutResId
        result = 31 * result + viewHolderBindingPairs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewModelLayoutHolder(layoutResId=$layoutResId, viewHolderBindingPairs=$viewHolderBindingPairs)"
    }
}
