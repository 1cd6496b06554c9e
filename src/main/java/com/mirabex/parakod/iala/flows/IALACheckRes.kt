package com.mirabex.parakod.iala.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Extends BaseResponseObj, so the check result also carries the base response fields.
 */
data class IALACheckRes(val InfoText:String, val MaskedCardNo: String): BaseResponseObj() {
}
