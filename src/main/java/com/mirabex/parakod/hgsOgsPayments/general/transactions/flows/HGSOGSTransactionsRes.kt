/*
 * Adds the TollMenuItemsList array to BaseResponseObj; Gson fills it and other code only reads it.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSTransactionsRes : BaseResponseObj() {

    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("TollMenuItemsList") var tollMenuItemsList : ArrayList<HGSOGSTransactionsObj>? = null
        private set

}
