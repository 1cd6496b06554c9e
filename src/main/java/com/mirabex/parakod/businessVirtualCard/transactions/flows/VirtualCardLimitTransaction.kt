/*
 * One transaction row that is Serializable and filled from JSON by Gson through its private field
 * names. Only the date, detail and amount are exposed through getters, and the two Int time fields
 * stay internal.
 */
package com.mirabex.parakod.businessVirtualCard.transactions.flows

import java.io.Serializable

data class VirtualCardLimitTransaction(
        private val TransactionDate: String,
        private val TransactionTime: Int,
        private val TransactionDetail: String,
        private val TransactionAmount: Double,
        private val TransactionTimeInfo: Int
) : Serializable {
    fun getTransactionAmount(): Double {
        return TransactionAmount
    }

    fun getTransactionDate(): String {
        return TransactionDate
    }

    fun getTransactionDetail(): String {
        return TransactionDetail
    }
}
