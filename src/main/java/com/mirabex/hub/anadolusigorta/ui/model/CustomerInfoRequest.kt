package com.mirabex.hub.anadolusigorta.ui.model

import androidx.annotation.Keep
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Keep stops shrinking from renaming ProductType; it defaults to 0 when omitted.
 */
@Keep
data class CustomerInfoRequest(
    var ProductType: Int? = 0
) : BaseRequest()
