package com.mirabex.parakod.walletObjects

import com.mirabex.parakod.R
import com.mirabex.parakod.enums.CurrencyType
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.Utility
import java.io.Serializable

/**
 * Equality and hashCode include isSelected, so toggling selection makes otherwise identical
 * accounts compare unequal.
 */
data class DebtAccounts(
    val AccountId:String,
    val AccountNumber:String,
    val AccountTypeStr:String,
    val Balance:String,
    val BranchCode:String,
    val CurrencyCode:String,
    var isSelected: Boolean = false


    ) : Serializable {
    /**
     * The result spans two lines, with the balance on the second.
     */
    fun getFormattedText(): String {
        return "$BranchCode - $AccountNumber ${WalletApplication.Companion.getInstance().getString(R.string.demandMsg,AccountTypeStr)}\n${
            getFormattedBalance()
        }"
    }
    fun getFormattedTextWithCode(): String {
        return "$BranchCode - $AccountNumber ${WalletApplication.Companion.getInstance().getString(R.string.demandMsg,AccountTypeStr)}\n${
            getFormattedBalanceWithCode()
        }"
    }
    /**
     * The symbol is looked up from AccountTypeStr, whereas getFormattedBalanceWithCode looks it up
     * from CurrencyCode.
     */
    fun getFormattedBalance(): String {
        return "${CurrencyType.fromCodeLabel(AccountTypeStr).symbol} ${Utility.formatAmountTurkish(Balance)}"
    }
    fun getFormattedBalanceWithCode(): String {
        return "${CurrencyType.fromCode(CurrencyCode).symbol} ${Utility.formatAmountTurkish(Balance)}"
    }
}
