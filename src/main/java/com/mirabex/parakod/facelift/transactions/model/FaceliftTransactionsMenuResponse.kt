/*
 * Holds the menu entries found under the JSON key "transactionMenu" and extends BaseResponseObj.
 */
package com.mirabex.parakod.facelift.transactions.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class FaceliftTransactionsMenuResponse(
    @SerializedName("transactionMenu") val transactionsMenuList: List<FaceliftTransactionsMenu>?
) : BaseResponseObj()
