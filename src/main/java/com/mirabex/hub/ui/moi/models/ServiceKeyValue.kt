package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * IsSelected is private and required, and takes part in equals, so selection affects equality.
 */
data class ServiceKeyValue(
    val Key: String? = "",
    val Value: String? = "",
    private var IsSelected: Boolean,
) : Serializable
