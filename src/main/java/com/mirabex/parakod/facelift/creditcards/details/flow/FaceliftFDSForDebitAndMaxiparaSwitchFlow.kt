/*
 * Sends the FDS switch for debit and Maxipara cards: a CreditCardObj becomes the request body,
 * which is posted under the IS_KULTUR tag.
 */
package com.mirabex.parakod.facelift.creditcards.details.flow

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CreditCardObj

class FaceliftFDSForDebitAndMaxiparaSwitchFlow : BaseFlow() {
    fun sendSwitchRequest(
        cardObj: CreditCardObj,
        listener: DefaultFaceLiftResponseLister<BaseResponseObj>,
    ) {
        val request = FDSForDebitAndMaxiparaSwitchRequest(cardObj)
        val url = UrlConstants.FDSForDebitAndMaxiparaCardSwich
        // These two lambdas pass only success and failure on to the listener; the listener object
        // itself is not given to sendRequest.
        sendRequest(
            request,
            BaseResponseObj::class.java,
            url,
            "IS_KULTUR",
            { listener.onSuccess(it) },
            { listener.onFail() },
        )
    }
}
