/*
 * Pairs a nullable name with a nullable id, both mutable and serializable.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MaxiPazaramaTypeModel (
    var name: String?,
    var id: Int?
): Serializable
