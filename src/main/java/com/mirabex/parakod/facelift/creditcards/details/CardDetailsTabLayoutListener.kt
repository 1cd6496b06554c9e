/*
 * Passes tab selections from a TabLayout to the card info view model as a currency index. The view
 * model is held through a weak reference, so once it is collected, selections are ignored.
 */
package com.mirabex.parakod.facelift.creditcards.details

import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.CardDetailsCardInfoViewModel
import java.lang.ref.WeakReference

class CardDetailsTabLayoutListener(viewModel: CardDetailsCardInfoViewModel): TabLayout.OnTabSelectedListener {

    private val viewModelRef: WeakReference<CardDetailsCardInfoViewModel> = WeakReference(viewModel)
    private val viewModel: CardDetailsCardInfoViewModel?
        get() {
            return this.viewModelRef.get()
        }

    private fun notifyTabSelected(index: Int) {
        viewModel?.selectCurrency(index)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A null tab is skipped. The position is zero-based, so the second tab selects index
            // 1.
            notifyTabSelected(tab.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

}
