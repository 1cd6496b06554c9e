/*
 * One city entry holding its name and an identifier kept as a string.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

data class CitysModel(
    val city: String,
    val idStr: String
) : BaseModel()
