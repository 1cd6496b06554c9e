/*
 * Singleton that fetches the customer's card list for payment and keeps the last result and the
 * last header error for later readers. fetchCardList sends a JSON object request through
 * VolleyHandler; a non-null success body is parsed into CardListResponseObj before Success is
 * called, so callers can read getCardList from inside that callback. A failure with a body is
 * parsed as a HeaderErrorResponse and reported as unAuthorized, and a null body in either case
 * reports Exception. Stored values persist across fetches until replaced or reset through the
 * setters.
 */
package com.mirabex.parakod.debtPayment.home

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DebtPaymentCardListFlow {

    private var cardList: CardListResponseObj? = null
    private var headerError: HeaderErrorResponse? = null

    fun getHeaderError(): HeaderErrorResponse? {
        return headerError
    }

    fun getCardList(): CardListResponseObj? {
        return cardList
    }

    fun fetchCardList(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    cardList = gson.fromJson(obj.toString(), CardListResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.maximumApiGetCustomerCardListForPayment, "", VolleyRequestType.JsonObject, "tag")
    }

    fun setHeaderError(headerError: HeaderErrorResponse?) {
        this.headerError = headerError
    }

    fun setCardList(cardList: CardListResponseObj?) {
        this.cardList = cardList
    }

    companion object {
            /**
             * Created eagerly once; every caller shares the same cached list and error.
             */
            private val INSTANCE = DebtPaymentCardListFlow()

            fun getInstance(): DebtPaymentCardListFlow {
                return INSTANCE
            }
    }
}
