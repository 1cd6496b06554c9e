package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Only StartDate and EndDate are non-null. RevisionNumber alone has a default, so every other
 * argument must be passed, even as null.
 */
data class CompleteASRequest(
    val ProductType: Int?,
    val PolicyType: Int?,
    val TotalAmount: String?,
    val TransactionId: String?,
    val SessionToken: String?,
    val CreditCardToken: String?,
    val CardToken: String?,
    val CardNumber: String?,
    val CardBrandName: String?,
    val CardProductName: String?,
    val NumOfInstallment: Int?,
    val ProposalNumber: String?,
    val RevisionNumber: String? = "",
    val StartDate: String,
    val EndDate: String,
    val PgTransactionId: String?
) : BaseRequest()
