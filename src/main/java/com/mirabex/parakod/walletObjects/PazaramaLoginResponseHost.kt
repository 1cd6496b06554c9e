/*
 * Java-serializable login result carrying user id, token fields and the agreements list.
 */
package com.mirabex.parakod.walletObjects

import androidx.annotation.Keep
import java.io.Serializable

/**
 * agreements has no default and must be passed explicitly, while userId and accessToken are var
 * and can be reassigned after construction.
 */
@Keep
data class PazaramaLoginResponseHost(
    var userId: String? = null,
    var accessToken: String? = null,
    val expiresIn: Long? = null,
    val tokenType: String? = null,
    val scope: String? = null,
    val refreshToken: String? = null,
    val agreements: MutableList<PazaramaAgreement>?,
) : Serializable
