package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * SignLanguage defaults to false, but the nullable type still allows null.
 */
data class VideoInfoRequest(
    val SignLanguage: Boolean? = false
) : BaseRequest()
