/*
 * Gson reads each JSON key into the property with the identical, capitalised name.
 */
package com.mirabex.parakod.sendMoney.moneysend.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetCurrenciesRes(
    val CurrencyList: ArrayList<Currency>,
    val YPCustomInfoMessageList: ArrayList<String>
) : BaseResponseObj()
