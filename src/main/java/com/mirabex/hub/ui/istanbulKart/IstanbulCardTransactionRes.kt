/*
 * Reply carrying a result and the list of Istanbul card transactions.
 */
package com.mirabex.hub.ui.istanbulKart

import com.mirabex.hub.model.base.BaseResponseMaximum

data class IstanbulCardTransactionRes(
    private val Result: UKResultInfo,
    private val TransactionList: ArrayList<TransactionList>
): BaseResponseMaximum()
