package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsTransactionDirectionType
import java.io.Serializable

/**
 * Implements Serializable, so every field type must also be serializable or Java serialization
 * fails.
 */
class HgsOgsTransactionInfo(val DirectionType: HgsOgsTransactionDirectionType,
                            val Title: String, val GateName: String,
                            private val TransactionDate: String, val TransactionDateStr: String, val TransactionTimeStr: String,
                            private val FeeAmount: Double, val FeeAmountStr: String) : Serializable {


}
