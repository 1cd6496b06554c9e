package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * IsChecked must always be passed; the nullable strings default to empty.
 */
data class ChildCoverVOForCheckBoxModel(
    val CoverExtCodeVORefId: String? = "",
    val IsChecked: Boolean?,
    val NewValue: String? = "",
) : BaseResponse()
