package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * CitizenId is fixed at construction. The other fields stay mutable and default to "" or false,
 * not null.
 */
data class MoiStep1Request(
    private val CitizenId: String? = "",
    var Phone: String? = "",
    var Email: String? = "",
    var KvKPermit: Boolean? = false,
    var CustomerBirthday: String? = ""

) : BaseRequest()
