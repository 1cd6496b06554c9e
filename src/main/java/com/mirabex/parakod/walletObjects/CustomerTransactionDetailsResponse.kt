package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

/** The answer of GetCustomerTransactionDetails: the envelope and the one transaction's detail. */
class CustomerTransactionDetailsResponse(
    @SerializedName("TransactionDetail") val transactionDetail: TransactionDetail = TransactionDetail()
) : BaseResponseObj()
