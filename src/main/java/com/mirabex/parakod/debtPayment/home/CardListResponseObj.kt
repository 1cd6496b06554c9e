/*
 * Page number plus an optional list of payment info entries, parsed from the card list response.
 */
package com.mirabex.parakod.debtPayment.home

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CardListResponseObj(
    var pageNumber: Integer,
    var paymentInfo: ArrayList<PaymentInfo>?
) : BaseResponseObj()
