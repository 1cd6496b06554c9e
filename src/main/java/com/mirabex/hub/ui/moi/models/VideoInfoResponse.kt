package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Every field defaults to null, so absent data reads as null, not empty.
 */
data class VideoInfoResponse(
     val CitizenId: String? = null,
     val CustomerNumber: String? = null,
     val CustomerName: String? = null,
     val ExceptedWaitTime: String? = null
) : BaseResponseMaximum()
