package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * Serializable for Java serialization; all fields default, so a no-arg constructor exists.
 */
data class MoiCardInfo(
    val CardImageURLField: String? = "",
    val CardInfoField: String? = "",
    val CardNameField: String? = "",
    val Index: Int? = 0
) : Serializable
