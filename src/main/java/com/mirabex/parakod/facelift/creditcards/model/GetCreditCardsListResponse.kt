/*
 * Holds the credit-card list screen's server response: balance info, the static and dynamic
 * transaction menus, the cards, banners, and flags with texts that turn the digital extract and
 * e-commerce permission features on or off. Gson maps each JSON key named in @SerializedName onto
 * its property. Every property is nullable, so a key missing from the JSON arrives as null and
 * readers must handle that.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.model.DeepLinkModel
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CreditCardObj
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcelable code from the primary-constructor properties
 * listed below, so the response can be put into a Bundle or Intent.
 */
@Parcelize
data class GetCreditCardsListResponse(
    @SerializedName("balanceInfo")
    val balanceInfo: BalanceInfoModel?,
    @SerializedName("cardTransactionsDynamicMenu")
    val cardTransactionsDynamicMenu: List<DeepLinkModel>?,
    @SerializedName("cardTransactionsStaticMenu")
    val cardTransactionsStaticMenu: List<DeepLinkModel>?,
    @SerializedName("cards")
    val cards: List<CreditCardObj>?,
    @SerializedName("bannerList")
    val banners: List<DeepLinkModel>?,
    @SerializedName("displayBarItems")
    val displayBarItems: Boolean?,
    @SerializedName("isListHceCard")
    val isListHceCard: Boolean?,
    @SerializedName("displayDigitalExtract")
    val displayDigitalExtract: Boolean?,
    @SerializedName("digitalExtractText")
    val digitalExtractText: String?,
    @SerializedName("displayEcomPermission")
    val displayEcomPermission: Boolean?,
    @SerializedName("ecomPermissionText")
    val ecomPermissionText: String?,
    @SerializedName("isWatch")
    val isWatch: Boolean?
) : BaseResponseObj(), Parcelable
