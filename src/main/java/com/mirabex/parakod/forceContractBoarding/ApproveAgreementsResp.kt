/*
 * Holds the reply to an agreement approval request, optionally carrying the login response host
 * returned by the service.
 */
package com.mirabex.parakod.forceContractBoarding

import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.PazaramaLoginResponseHost
import com.mirabex.parakod.walletObjects.PazaramaResponseHost

data class ApproveAgreementsResp(
    val pazaramaResponse: PazaramaResponseHost<PazaramaLoginResponseHost>? = null
) : BaseResponseObj()
