/*
 * Carries statement dates and codes as nullable strings mapped from the JSON keys StmtDates and
 * StmtCodes.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StmtPreferencesKeyValue(
    @SerializedName("StmtDates") val stmtDates: String? = "",
    @SerializedName("StmtCodes") val stmtCodes: String? = ""
): Serializable
