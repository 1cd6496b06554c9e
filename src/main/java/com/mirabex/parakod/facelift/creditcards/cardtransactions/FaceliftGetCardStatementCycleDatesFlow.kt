package com.mirabex.parakod.facelift.creditcards.cardtransactions

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants

class FaceliftGetCardStatementCycleDatesFlow: BaseFlow() {
    /**
     * Fetches a card's statement cycle dates by building a request from the card token and
     * currency code. sendRequest posts it to the CardStatementCycleDates URL and passes the parsed
     * GetCardStatementCycleDatesResponse to the listener.
     */
    fun fetchStatementCycleDates(cardToken: String, currencyCode: String, listener: DefaultFaceLiftResponseLister<GetCardStatementCycleDatesResponse>) {
        val request = GetCardStatementCycleDatesRequest(cardToken, currencyCode)
        val url = UrlConstants.CardStatementCycleDates
        sendRequest(request, GetCardStatementCycleDatesResponse::class.java, url, "FACELIFT", listener)
    }
}
