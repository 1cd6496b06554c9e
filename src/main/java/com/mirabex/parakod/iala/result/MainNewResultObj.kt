package com.mirabex.parakod.iala.result

import java.io.Serializable

/**
 * Serializable because MainNewResultActivity passes it through an Intent extra.
 */
data class MainNewResultObj(
    var hasCampaign: Boolean? = null,
    var hasPayments: Boolean? = null,
    var hasCards: Boolean? = null,
    var infoMessage: String? = null,
    var buttonTarget: Int? = null
): Serializable

//buttonTarget : 1, 2, 3 = home page tab to open, null hides the button
