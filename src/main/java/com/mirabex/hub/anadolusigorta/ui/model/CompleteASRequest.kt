/*
 * Request body of payment, card-token and proposal fields that Gson writes under capitalized JSON
 * keys, using annotations where the property name is lowercase.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class CompleteASRequest(
    @SerializedName("ProductType") val productType: Int?,
    val PolicyType: Int?,
    @SerializedName("TotalAmount") val totalAmount: String?,
    @SerializedName("TransactionId") val transactionId: String?,
    val SessionToken: String?,
    val CreditCardToken: String?,
    @SerializedName("CardToken") val cardToken: String?,
    @SerializedName("CardNumber") val cardNumber: String?,
    val CardBrandName: String?,
    val CardProductName: String?,
    val NumOfInstallment: Int?,
    @SerializedName("ProposalNumber") val proposalNumber: String?,
    @SerializedName("RevisionNumber") val revisionNumber: String? = "",
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    val PgTransactionId: String?
) : BaseRequest()
