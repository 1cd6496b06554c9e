/*
 * Base class for the pages shown by the card transactions screen, which passes toolbar search and
 * filter events to the visible page.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions

import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.walletObjects.CategoryFilterVO

abstract class FaceliftCardTransactionFragment : BaseFragment() {
    open fun onSearchOpened() {}
    abstract fun onSearchTextChanged(newText: String)
    open fun onFilterApplied(result: String, cagetoryItem: CategoryFilterVO) {}
    open fun canShowFilter(): Boolean = true
}
