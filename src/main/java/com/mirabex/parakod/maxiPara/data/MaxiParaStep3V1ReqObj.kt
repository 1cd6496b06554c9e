package com.mirabex.parakod.maxiPara.data

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * The last step of a MaxiPara (prepaid card) application: where the card goes, the approvals the
 * customer ticked, whether a physical card was chosen and the card's usage permissions.
 */
class MaxiParaStep3V1ReqObj(
    val cardDeliveryAdress: CardDeliveryAdress?,
    val termsAndConditionsApproval: Boolean,
    val clarificationApproval: Boolean,
    val jupiterCardSelection: Boolean,
    val contactlessTrx: Boolean,
    val authDomesticEcom: Boolean,
    val authInternationalEcom: Boolean,
) : BaseRequestObj()
