/*
 * Asks for a customer's Istanbul card transactions between StartDate and EndDate.
 */
package com.mirabex.hub.ui.istanbulKart

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class IstanbulCardTransactionReq(
    private var CustomerNumber: Long = 0,
    private var StartDate: Int? = 0,
    private var EndDate: Int? = 0
): BaseRequest()
