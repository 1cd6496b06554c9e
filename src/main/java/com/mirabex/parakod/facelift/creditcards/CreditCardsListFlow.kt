/*
 * Requests the credit card list from one of two endpoints and relays the outcome to a
 * FaceLiftResponseListener. Both methods call the inherited sendRequest with no body, the same
 * response type and tag, and three callbacks. The callbacks map success, failure and unauthorized
 * results onto the listener's matching methods.
 */
package com.mirabex.parakod.facelift.creditcards

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.facelift.creditcards.model.GetCreditCardsListResponse
import com.mirabex.parakod.utils.UrlConstants

class CreditCardsListFlow : BaseFlow() {

    fun fetchCardList(
        listener: FaceLiftResponseListener<GetCreditCardsListResponse>,
    ) {
        val requestUrl = UrlConstants.CreditCards
        sendRequest(null, GetCreditCardsListResponse::class.java, requestUrl, "FACELIFTV3", { response ->
            listener.onSuccess(response)
        }, {
            listener.onFail()
        }, { response ->
            listener.onUnauthorized(response)
        })
    }

    /**
     * Differs from fetchCardList only in the URL constant it uses, and a failure likewise reaches
     * the listener with no details.
     */
    fun fetchCardListV2(
        listener: FaceLiftResponseListener<GetCreditCardsListResponse>,
    ) {
        val requestUrl = UrlConstants.CreditCardsV2
        sendRequest(null, GetCreditCardsListResponse::class.java, requestUrl, "FACELIFTV3", { response ->
            listener.onSuccess(response)
        }, {
            listener.onFail()
        }, { response ->
            listener.onUnauthorized(response)
        })
    }
}
