package com.mirabex.parakod.facelift.recyclerview

import androidx.annotation.LayoutRes

/**
 * Interface for holding view model layout data
 */
interface IViewModelLayoutHolder {
    /**
     * The adapter also uses this as the view type, so each layout gets its own holders.
     */
    @get:LayoutRes val layoutResId: Int
    val viewHolderBindingPairs: List<ViewHolderBindingPair>
}
