package com.mirabex.hub.ui.leftmenu.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetContractDetail: one agreement's text.
 */
class GetContractDetailResponse : BaseResponseMaximum()
