package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * Both strings are nullable and default to empty, never to null.
 */
data class StmtPreferencesKeyValue(
    val StmtDates: String? = "",
    val StmtCodes: String? = ""
): Serializable
