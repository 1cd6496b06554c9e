package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Each flag is a nullable Boolean, so null is a separate state from false. All four take part in
 * equals.
 */
data class MoiOtherProductsRequest(
    private val LoanSelected: Boolean?,
    private val CreditCardSelected: Boolean?,
    private val SalaryContractSelected: Boolean?,
    private val DepositAccountSelected: Boolean?
) : BaseRequest()
