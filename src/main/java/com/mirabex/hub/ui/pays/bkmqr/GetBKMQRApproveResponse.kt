/*
 * Approve reply: the base response fields plus a list of info messages.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetBKMQRApproveResponse(
    val infoMessageList: ArrayList<String>
): BaseResponseMaximum()
