package com.mirabex.parakod.walletObjects

import java.io.Serializable

/**
 * Amounts and dates are kept as unparsed strings.
 */
data class DebtInfo(
    val CurrencyCode:String,
    val CurrentDebt:String,
    val CycleAmount:String,
    val DueDate:String,
    val NextStatementDate:String,
    val PendingInstall:String,
    val RemMinStmtAmount:String,
    val RemStmtAmount:String,
    val StatementDate:String

) : Serializable
