package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * Fields are private but still count in equals. List elements must be Serializable too.
 */
data class ServiceCategory(
    private val Title: String? = "",
    private val Key: String? = "",
    private var Value: ArrayList<ServiceKeyValue>,
) : Serializable
