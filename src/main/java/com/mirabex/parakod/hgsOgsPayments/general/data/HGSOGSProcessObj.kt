/*
 * Carries one payment flow's state as a mutable Serializable object that screens pass along in
 * Intents: the chosen transaction and its display text, the chosen plate, a balance amount and a
 * card.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.walletObjects.PaymentCardMerged

import java.io.Serializable

class HGSOGSProcessObj : Serializable {
    var selectedTransaction: HGSOGSTransactionsObj? = null
    var selectedTransactionText: String = ""
    var selectedPlate: HGSOGSPlateObj? = null

    var lastBalanceAmount = 0.0

    var selectedCard: PaymentCardMerged? = null
}
