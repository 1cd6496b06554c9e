package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * CanAttempt is non-null with no default, so it must always be supplied.
 */
data class NfcAttemptResponse(
    val CanAttempt: Boolean
) : BaseResponseMaximum()
