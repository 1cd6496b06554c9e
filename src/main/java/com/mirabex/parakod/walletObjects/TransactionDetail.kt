package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.go.data.Amount
import java.io.Serializable

/**
 * One transaction's detail as GetCustomerTransactionDetails answers it: when and how much, the
 * card it was paid with, the points used, and the references the cancel screens pass on.
 */
class TransactionDetail(
    @SerializedName("SaleDate") val saleDate: String = "",
    @SerializedName("Amount") val amount: Amount = Amount(),
    @SerializedName("CardBrandName") val cardBrandName: String = "",
    @SerializedName("CardNumber") val cardNumber: String = "",
    @SerializedName("CardProductName") val cardProductName: String = "",
    @SerializedName("CardBrandImage") val cardBrandImage: String = "",
    @SerializedName("CardTitle") val cardTitle: String = "",
    @SerializedName("IsHasPoint") val isHasPoint: Boolean = false,
    @SerializedName("UsedPoints") val usedPoints: String = "",
    @SerializedName("ProductId") val productId: String = "",
    @SerializedName("TranId") val tranId: String = "",
    @SerializedName("TransactionRefId") val transactionRefId: String = "",
    @get:JvmName("getIsGift") @SerializedName("IsGift") val isGift: Boolean = false
) : Serializable
