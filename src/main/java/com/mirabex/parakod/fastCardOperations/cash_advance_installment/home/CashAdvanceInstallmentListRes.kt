/*
 * Response model for the cash-installment list. It adds a nullable list of entries to the shared
 * base response, and each entry holds formatted amounts, a type code, an interest flag and its
 * offered installment plans. SerializedName fixes the JSON key for the fields that carry it.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.home

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

class CashAdvanceInstallmentListRes : BaseResponseObj() {
    var cashInstallmentList: List<CashInstallmentListItem>? = null

    inner class CashInstallmentListItem : Serializable {
        val cashInstallmentGuid: String? = ""
        val transactionGuid: String? = ""
        val transactionDate: String? = ""
        private val pfmIconCode: String? = ""
        val transactionDescription: String? = ""
        val installCount: Int = 0
        val interestAmount: Amount? = null
        val feeAmount: Amount? = null
        val interestRate: Amount? = null
        val installmentAmount: Amount? = null
        val totalInstallmentAmount: Amount? = null
        /**
         * CashAdvanceInstallmentAdapter shows its first action label for 1 and the second label
         * for any other value.
         */
        val cashTransactionType: Int? = 0
        val installmentInfoList: List<InstallmentInfoList>? = null
        /**
         * When this is false, the listing screen hides its interest-info block and the plan
         * adapter hides each row's interest amount.
         */
        val IsCashInterest: Boolean = false
    }

    inner class Amount : Serializable {
        private val Value: Float = 0f
        /**
         * The adapters show this preformatted text directly, and the numeric Value is private and
         * never read here.
         */
        @SerializedName("StringValue") val stringValue: String? = ""
    }

    inner class InstallmentInfoList : Serializable {
        val MonthlyAmount: Amount? = null
        var cashInstallmentPlanGuid: String? = ""
        @SerializedName("InstallCount") var installCount: Int = 0
        @SerializedName("InterestAmount") var interestAmount: Amount? = null
        @SerializedName("InstallmentAmount") var installmentAmount: Amount? = null
        /**
         * Selection flag for the UI: the listing screen clears it on all plans and sets it on the
         * tapped one, and the plan adapter binds the checkbox from it.
         */
        var isChecked: Boolean = false
    }
}
