/*
 * Fetches the transactions menu from the fixed TransactionsMenuList URL and passes the result,
 * typed as FaceliftTransactionsMenuResponse, to the caller's listener.
 */
package com.mirabex.parakod.facelift.transactions

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.facelift.transactions.model.FaceliftTransactionsMenuResponse
import com.mirabex.parakod.utils.UrlConstants

class FaceliftTransactionsMenuFlow : BaseFlow() {

    fun fetchTransactionsMenu(listener: DefaultFaceLiftResponseLister<FaceliftTransactionsMenuResponse>) {
        val url = UrlConstants.TransactionsMenuList
        // Passes no request body (null), the response class and the "FACELIFT" tag to the
        // inherited sendRequest, which BaseFlow defines.
        sendRequest(
            null,
            FaceliftTransactionsMenuResponse::class.java,
            url,
            "FACELIFT",
            listener
        )
    }
}
