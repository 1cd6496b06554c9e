package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * All four fields are non-null strings and stay mutable after construction.
 */
data class UgCustomersModel(
        var TCKN: String,
        var NameSurname: String,
        var Email: String,
        var MobilPhone: String
) : BaseModel()
