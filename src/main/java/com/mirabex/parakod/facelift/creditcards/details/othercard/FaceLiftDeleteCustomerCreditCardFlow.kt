package com.mirabex.parakod.facelift.creditcards.details.othercard

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.facelift.creditcards.details.model.OtherBankCardDetailsRequest
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

/** Removes another bank's card from the app, sent with the card token as its transactions are. */
class FaceLiftDeleteCustomerCreditCardFlow : BaseFlow() {

    fun deleteCard(cardToken: String, listener: DefaultFaceLiftResponseLister<BaseResponseObj>) {
        val request = OtherBankCardDetailsRequest(cardToken)
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.deleteCustomerCreditCard, "ApplicationTransactions", listener)
    }
}
