package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Declared non-null, so callers use KeyValues directly without a null check.
 */
data class MoiMoneySourceComboResponse(
    val KeyValues: ArrayList<KeyValue>
) : BaseResponseMaximum()
