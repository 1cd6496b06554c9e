package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * Text fields are nullable with empty-string defaults, but both flags must always be given.
 */
data class ServiceKeyValueProducts(
    val Key: String? = "",
    val Value: String? = "",
    val headerValue: String? = "",
    var IsSelected: Boolean,
    var isShow: Boolean
): Serializable
