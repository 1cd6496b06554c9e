/*
 * Response with a single flag telling whether an NFC attempt may be made.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * canAttempt is a non-null Boolean with no default, so callers must always supply it.
 */
data class NfcAttemptResponse(
    @SerializedName("CanAttempt") val canAttempt: Boolean
) : BaseResponseMaximum()
