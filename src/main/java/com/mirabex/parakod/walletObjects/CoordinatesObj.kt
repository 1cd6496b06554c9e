/*
 * Serializable Latitude and Longitude pair; either coordinate may be null, which is its default.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CoordinatesObj(
    val Latitude: Double? = null,
    val Longitude: Double? = null
): Serializable
