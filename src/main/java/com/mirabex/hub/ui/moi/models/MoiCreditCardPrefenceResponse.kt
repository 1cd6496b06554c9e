package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * String fields default to an empty string and flags to false, though both still accept null. The
 * four lists have no default and cannot be null, so they must always be passed.
 */
data class MoiCreditCardPrefenceResponse(
    val HomeAddress: String? = "",
    val WorkAddress: String? = "",
    val DefaultStmtDay: String? = "",
    val DefaultStmtCurrencyCode: String? = "",
    val DefaultStmtDeliveryType: String? = "",
    val DefaultCardDeliveryType: String? = "",
    val AuthDomesticEcom: Boolean? = false,
    val AuthInternationalEcom: Boolean? = false,
    val AutoLimitIncreaseFlag: Boolean? = false,
    val IsDefaultStmtCurrencyCode: Boolean? = false,
    val IsDefaultStmtDeliveryType: Boolean? = false,
    val IsSelectableForZeroLimit: Boolean? = false,
    val StmtCurrencyCode: ArrayList<ServiceTextValue>,
    val StmtDeliveryType: ArrayList<ServiceTextValue>,
    val CardDeliveryType: ArrayList<ServiceTextValue>,
    val StmtPreferences: ArrayList<StmtPreferencesKeyValue>,
    val IsAllowLogoChangePrefTaken: Boolean? = false,
    val MaximumCardInfoMessage: String? = ""
) :BaseResponseMaximum()
