package com.mirabex.parakod.taxPayment.steps.step1

import com.mirabex.parakod.enums.TaxFeeType
import java.io.Serializable

data class DebtLineItem(
    private val TaxCode: TaxFeeType,
    private val InstallmentNumber: Int,
    private val DueDate: String,
    val Amount: amount,
    private val ShortName: String
) : Serializable {
    /**
     * This is an inner class, so each amount holds a reference to its enclosing DebtLineItem.
     */
    inner class amount : Serializable {
        var Value: Double = 0.0
        var Currency: Int? = null
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var StringValue: String
    }
}
