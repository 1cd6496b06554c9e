/*
 * Holds one debt account mapped from JSON and builds display strings for it. Each text method
 * gives branch code, account number and a localized line built from accountTypeStr, then a newline
 * and a formatted balance. The two variants differ only in how the currency symbol is found.
 */
package com.mirabex.parakod.walletObjects

import com.mirabex.parakod.R
import com.mirabex.parakod.enums.CurrencyType
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.Utility
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DebtAccounts(
    @SerializedName("AccountId") val accountId:String,
    @SerializedName("AccountNumber") val accountNumber:String,
    @SerializedName("AccountTypeStr") val accountTypeStr:String,
    @SerializedName("Balance") val balance:String,
    @SerializedName("BranchCode") val branchCode:String,
    @SerializedName("CurrencyCode") val currencyCode:String,
    var isSelected: Boolean = false


    ) : Serializable {
    fun getFormattedText(): String {
        return "$branchCode - $accountNumber ${WalletApplication.Companion.getInstance().getString(R.string.demandMsg,accountTypeStr)}\n${
            getFormattedBalance()
        }"
    }
    fun getFormattedTextWithCode(): String {
        return "$branchCode - $accountNumber ${WalletApplication.Companion.getInstance().getString(R.string.demandMsg,accountTypeStr)}\n${
            getFormattedBalanceWithCode()
        }"
    }
    /**
     * The symbol is looked up from accountTypeStr through fromCodeLabel, not from currencyCode,
     * and the balance goes through the Turkish amount formatter.
     */
    fun getFormattedBalance(): String {
        return "${CurrencyType.fromCodeLabel(accountTypeStr).symbol} ${Utility.formatAmountTurkish(balance)}"
    }
    /**
     * The symbol comes from currencyCode through fromCode.
     */
    fun getFormattedBalanceWithCode(): String {
        return "${CurrencyType.fromCode(currencyCode).symbol} ${Utility.formatAmountTurkish(balance)}"
    }
}
