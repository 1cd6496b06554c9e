package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType

/**
 * Serializable, so items can be placed in Intent or Bundle extras.
 */
class HGSOGSTransactionsObj(val Title : String,val Id : TollMenuType,val SortNumber : Int) : java.io.Serializable {



}
