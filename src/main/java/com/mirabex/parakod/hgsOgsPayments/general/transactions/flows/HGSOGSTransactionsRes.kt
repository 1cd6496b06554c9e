package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSTransactionsRes : BaseResponseObj() {

    /**
     * Filled from the reply by Gson. The private setter keeps other code from replacing it.
     */
    var TollMenuItemsList : ArrayList<HGSOGSTransactionsObj>? = null
        private set

}
