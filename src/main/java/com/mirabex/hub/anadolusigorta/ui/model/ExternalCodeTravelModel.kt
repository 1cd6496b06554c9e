/*
 * Holds one travel external code entry with its description and main code; the private fields keep
 * their capitalized names, and the getters give read-only access.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

data class ExternalCodeTravelModel(
    private val External_Code: String,
    private val Description: String,
    private val MainExCode: String
) : BaseModel() {
    fun getExternal_Code(): String {
        return External_Code
    }

    fun getDescription(): String {
        return Description
    }

    fun getMainExCode(): String {
        return MainExCode
    }
}
