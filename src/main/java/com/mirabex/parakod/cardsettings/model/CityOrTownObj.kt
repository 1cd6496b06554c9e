/*
 * Serializable pair of a display name and an integer code.
 */
package com.mirabex.parakod.cardsettings.model

import java.io.Serializable

data class CityOrTownObj(
    val name: String = "",
    val code: Int = 0,
) : Serializable
