/*
 * Callback for a menu load: the entries on success, or a message and a boolean flag on failure.
 */
package com.mirabex.parakod.facelift.transactions

import com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenu

interface FaceliftTransactionsMenuListener {
    fun onSuccess(accounts: List<FaceliftTransactionsMenu>)
    fun onFailure(failureMessage: String, failureCode: Boolean)
}
