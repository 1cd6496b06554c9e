/*
 * Maps the JSON reply that offers credit card preference choices: the user's home and work
 * addresses, the default statement day, currency and delivery settings, several permission flags,
 * and the lists of selectable statement currency, statement delivery and card delivery options.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * The Boolean fields are nullable with a false default, so a check for true should compare with
 * true rather than assume a value. The four list fields have no default and must be passed to the
 * constructor, while the string fields default to empty strings, not null.
 */
data class MoiCreditCardPrefenceResponse(
    @SerializedName("HomeAddress") val homeAddress: String? = "",
    @SerializedName("WorkAddress") val workAddress: String? = "",
    @SerializedName("DefaultStmtDay") val defaultStmtDay: String? = "",
    @SerializedName("DefaultStmtCurrencyCode") val defaultStmtCurrencyCode: String? = "",
    @SerializedName("DefaultStmtDeliveryType") val defaultStmtDeliveryType: String? = "",
    @SerializedName("DefaultCardDeliveryType") val defaultCardDeliveryType: String? = "",
    @SerializedName("AuthDomesticEcom") val authDomesticEcom: Boolean? = false,
    @SerializedName("AuthInternationalEcom") val authInternationalEcom: Boolean? = false,
    @SerializedName("AutoLimitIncreaseFlag") val autoLimitIncreaseFlag: Boolean? = false,
    @SerializedName("IsDefaultStmtCurrencyCode") val isDefaultStmtCurrencyCode: Boolean? = false,
    @SerializedName("IsDefaultStmtDeliveryType") val isDefaultStmtDeliveryType: Boolean? = false,
    @SerializedName("IsSelectableForZeroLimit") val isSelectableForZeroLimit: Boolean? = false,
    @SerializedName("StmtCurrencyCode") val stmtCurrencyCode: ArrayList<ServiceTextValue>,
    @SerializedName("StmtDeliveryType") val stmtDeliveryType: ArrayList<ServiceTextValue>,
    @SerializedName("CardDeliveryType") val cardDeliveryType: ArrayList<ServiceTextValue>,
    @SerializedName("StmtPreferences") val stmtPreferences: ArrayList<StmtPreferencesKeyValue>,
    @SerializedName("IsAllowLogoChangePrefTaken") val isAllowLogoChangePrefTaken: Boolean? = false,
    @SerializedName("MaximumCardInfoMessage") val maximumCardInfoMessage: String? = ""
) :BaseResponseMaximum()
