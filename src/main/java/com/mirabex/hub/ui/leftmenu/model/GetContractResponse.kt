package com.mirabex.hub.ui.leftmenu.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetContracts: the customer's agreements and forms.
 */
class GetContractResponse : BaseResponseMaximum()
