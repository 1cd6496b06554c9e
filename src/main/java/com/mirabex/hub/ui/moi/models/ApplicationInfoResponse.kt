package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of the onboarding ApplicationInfo call.
 */
class ApplicationInfoResponse : BaseResponseMaximum()
