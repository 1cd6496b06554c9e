package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * All five fields are mutable, and changing one changes equals and hashCode.
 */
data class CustomersModel(
    var TCKN: String,
    var Name: String,
    var Surname: String,
    var Email: String,
    var MobilPhone: String
) : BaseModel(){}
