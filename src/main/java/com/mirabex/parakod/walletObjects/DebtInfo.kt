/*
 * Carries a debt summary mapped from JSON keys such as CurrentDebt and DueDate, and is
 * Serializable so it can be passed as one object. All amounts and dates stay raw Strings, so any
 * parsing or formatting happens in other code.
 */
package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DebtInfo(
    @SerializedName("CurrencyCode") val currencyCode:String,
    @SerializedName("CurrentDebt") val currentDebt:String,
    @SerializedName("CycleAmount") val cycleAmount:String,
    @SerializedName("DueDate") val dueDate:String,
    @SerializedName("NextStatementDate") val nextStatementDate:String,
    @SerializedName("PendingInstall") val pendingInstall:String,
    @SerializedName("RemMinStmtAmount") val remMinStmtAmount:String,
    @SerializedName("RemStmtAmount") val remStmtAmount:String,
    @SerializedName("StatementDate") val statementDate:String

) : Serializable
