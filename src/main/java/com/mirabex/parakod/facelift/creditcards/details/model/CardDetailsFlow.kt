/*
 * Sends card detail requests through the inherited sendRequest. Each call pairs a request body,
 * the response class to read the reply into, an endpoint and a header type. Each success callback
 * passes the response to the caller's listener unchanged. Each failure calls onFail with no
 * details. The class keeps no fields of its own, so the calls do not depend on one another's
 * order.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.GetBusinessVirtualCardDetailRes
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse

class CardDetailsFlow : BaseFlow() {
    /**
     * Sends the token and the optional credit-card flag under the FACELIFT header type; a null
     * flag is put into the request as null.
     */
    fun fetchCardList(
        cardToken : String,
        isCreditCard: Boolean?,
        listener: FaceLiftResponseListener<GetCardDetailsResponse>) {
        sendRequest(
            request = CardDetailsRequest(cardToken, isCreditCard),
            clazz = GetCardDetailsResponse::class.java,
            url = UrlConstants.CardDetails,
            headerRequestType = "FACELIFT",
            onSuccess = {
                        response -> listener.onSuccess(response)
            },
            onFail = {
                listener.onFail()
            }
        )
    }

    /**
     * Reuses CardDetailsRequest with only the token, so isCreditCard keeps its null default, and
     * reads the reply as a CreateVirtualCardResponse.
     */
    fun fetchVirtualCardDetail(
        cardToken : String,
        listener: FaceLiftResponseListener<CreateVirtualCardResponse>) {
        sendRequest(
            request = CardDetailsRequest(cardToken),
            clazz = CreateVirtualCardResponse::class.java,
            url = UrlConstants.GetVirtualCardDetail,
            headerRequestType = "FACELIFT",
            onSuccess = {
                    response -> listener.onSuccess(response)
            },
            onFail = {
                listener.onFail()
            }
        )
    }

    /**
     * Unlike the other calls, this one builds its own request type and uses the
     * BusinessVirtualCard header type.
     */
    fun fetchBusinessVirtualCardDetail(
        cardToken : String,
        listener: FaceLiftResponseListener<GetBusinessVirtualCardDetailRes>
    ) {
        sendRequest(
            request = BusinessVirtualCardDetailsRequest(cardToken),
            clazz = GetBusinessVirtualCardDetailRes::class.java,
            url = UrlConstants.GetVirtualCardDetailForBusiness,
            headerRequestType = "BusinessVirtualCard",
            onSuccess = {
                listener.onSuccess(it)
            },
            onFail = {
                listener.onFail()
            }
        )
    }

    /**
     * All four inputs may be null and go straight into CardFDSRequest; the reply is read only as a
     * BaseResponseMaximum, under the FACELIFTV3 header type.
     */
    fun getCardFDSDetail(
        cardToken: String?,
        cardSkt: String?,
        cardCvv: String?,
        isVisible: Boolean?,
        listener: FaceLiftResponseListener<BaseResponseMaximum>
    ) {
        sendRequest(
            request = CardFDSRequest(cardToken, cardSkt, cardCvv, isVisible),
            clazz = BaseResponseMaximum::class.java,
            url = UrlConstants.GetCardFDSDetail,
            headerRequestType = "FACELIFTV3",
            onSuccess = {
                listener.onSuccess(it)
            },
            onFail = {
                listener.onFail()
            }
        )
    }
}
