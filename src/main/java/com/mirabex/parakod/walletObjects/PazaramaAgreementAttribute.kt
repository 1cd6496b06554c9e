/*
 * Holds one agreement item's title, attribute and url, any of which may be null.
 */
package com.mirabex.parakod.walletObjects

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PazaramaAgreementAttribute
    (
    val title: String? = null,
    val attribute: String? = null,
    val url: String? = null
) : Serializable
