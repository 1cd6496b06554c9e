package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Currency and delivery preferences each pair with a ...Value field; every Boolean defaults to
 * false, so omitted flags read as false.
 */
data class MoiCreditCardPrefenceApproveRequest(
    val StatementCurrencyType: String? = "",
    val StatementCurrencyTypeValue: String? = "",
    val StatementDeliveryPref: String? = "",
    val StatementDeliveryPrefValue: String? = "",
    val StatementDay: String? = "",
    val CardDeliveryAddressPreference: String? = "",
    val AutoCardLimitIncrease: Boolean? = false,
    val AuthDomesticEcom: Boolean? = false,
    val AuthInternationalEcom: Boolean? = false,
    val IsZeroLimitPrefTaken: Boolean? = false,
    val ApproveZeroLimitCard: Boolean? = false,
    val IsAllowLogoChangePrefTaken: Boolean? = false,
    val AllowLogoChange: Boolean? = false
) : BaseRequest()
