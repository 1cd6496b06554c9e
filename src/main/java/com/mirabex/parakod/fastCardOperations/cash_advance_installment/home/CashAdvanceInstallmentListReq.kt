/*
 * Request body for the cash-installment list, carrying only the card token.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.home

import java.io.Serializable

class CashAdvanceInstallmentListReq : Serializable {
    var cardToken: String? = null
}
