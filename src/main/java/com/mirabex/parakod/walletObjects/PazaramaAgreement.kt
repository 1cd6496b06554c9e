/*
 * Serializable agreement record whose fields all default to null, allowing a no-argument build;
 * @Keep shields it from code shrinking.
 */
package com.mirabex.parakod.walletObjects

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PazaramaAgreement(
    val id: String? = null,
    val code: String? = null,
    val title: String? = null,
    val isRequired: Boolean? = null,
    val type: PazaramaAgreementAttributeType? = null,
    val invalidMessage: String? = null,
    val approvedDate: String? = null,
    val attributes: List<PazaramaAgreementAttribute>? = null
) : Serializable
