/*
 * Request that approves card preferences: statement currency, delivery and day, card address,
 * limit increase, e-commerce permissions and two opt-in choices.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Every parameter has a default, so a no-arg constructor exists; Gson by default leaves out fields
 * set to null when writing JSON.
 */
data class MoiCreditCardPrefenceApproveRequest(
    @SerializedName("StatementCurrencyType") val statementCurrencyType: String? = "",
    @SerializedName("StatementCurrencyTypeValue") val statementCurrencyTypeValue: String? = "",
    @SerializedName("StatementDeliveryPref") val statementDeliveryPref: String? = "",
    @SerializedName("StatementDeliveryPrefValue") val statementDeliveryPrefValue: String? = "",
    @SerializedName("StatementDay") val statementDay: String? = "",
    @SerializedName("CardDeliveryAddressPreference") val cardDeliveryAddressPreference: String? = "",
    @SerializedName("AutoCardLimitIncrease") val autoCardLimitIncrease: Boolean? = false,
    @SerializedName("AuthDomesticEcom") val authDomesticEcom: Boolean? = false,
    @SerializedName("AuthInternationalEcom") val authInternationalEcom: Boolean? = false,
    @SerializedName("IsZeroLimitPrefTaken") val isZeroLimitPrefTaken: Boolean? = false,
    @SerializedName("ApproveZeroLimitCard") val approveZeroLimitCard: Boolean? = false,
    @SerializedName("IsAllowLogoChangePrefTaken") val isAllowLogoChangePrefTaken: Boolean? = false,
    @SerializedName("AllowLogoChange") val allowLogoChange: Boolean? = false
) : BaseRequest()
