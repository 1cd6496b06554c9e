package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of InvidiualInfoSave: the saved personal information.
 */
class InvidiualInfoSaveResponse : BaseResponseMaximum()
