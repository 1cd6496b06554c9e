/*
 * Requests a card's transactions. It wraps cardToken in an OtherBankCardDetailsRequest and hands
 * it to BaseFlow.sendRequest with the GetCustomerTransactions URL, and
 * CustomerTransactionsResponse is given as the response type for the listener.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.facelift.creditcards.details.model.OtherBankCardDetailsRequest
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.CustomerTransactionsResponse

class FaceliftGetCustomerTransactionsFlow : BaseFlow() {

    fun requestTransactions(cardToken: String, listener: DefaultFaceLiftResponseLister<CustomerTransactionsResponse>) {
        val request = OtherBankCardDetailsRequest(cardToken)
        val url = UrlConstants.GetCustomerTransactions
        sendRequest(request, CustomerTransactionsResponse::class.java, url, "ApplicationTransactions", listener)
    }
}
