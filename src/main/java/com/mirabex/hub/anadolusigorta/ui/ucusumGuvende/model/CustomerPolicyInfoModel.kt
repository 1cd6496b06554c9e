package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Customer and GrossPremium have no defaults and must be passed; the string fields start empty.
 */
data class CustomerPolicyInfoModel(
    var Customer: UgCustomersModel,
    var ExternalContactNumber: String = "",
    var GrossPremium: Double,
    var PolicyNumber: String = "",
    var Status: String = "",
    var TransactionID: String = ""
): BaseModel()
