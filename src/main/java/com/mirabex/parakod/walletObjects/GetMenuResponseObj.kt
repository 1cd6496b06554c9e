package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.Component

/** The payment hub menu answer: the components of the asked menu. */
class GetMenuResponseObj(
    @SerializedName("Components") val components: ArrayList<Component>? = null
) : BaseResponseObj()
