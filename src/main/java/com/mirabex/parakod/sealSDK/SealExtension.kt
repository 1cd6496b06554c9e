/*
 * Copies login results and identifiers into the two session singletons, CustomerSession and
 * PaymentHubCustomerSession, and feeds fault state into SealConstants so that blocked reflects the
 * latest login. The password-step and second-step extensions each write their own fields.
 * setUserAndDevice and resetSession set or blank the user and device ids in both sessions
 * together. fetchLoginStatus builds a LoginStatusImpl over the KGS API service and returns its
 * refreshToken result.
 */
package com.mirabex.parakod.sealSDK

import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepResponse
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.mirabex.parakod.utils.NetworkUtil

import io.codevo.isbank.sealmfa.result.LoginResult

fun resetSession() {
    NetworkUtil.clearSession()
    CustomerSession.userID = ""
    CustomerSession.deviceID = ""
    PaymentHubCustomerSession.apply {
        userId = ""
        deviceId = ""
    }
}

fun LoginPasswordResponse.applyLoginPasswordResponse(result: LoginResult, accessToken: String?) {
    this.accessToken = accessToken
    // A missing count is treated as zero. For example, a count of 2 sets the error flag, while 0
    // or null clears it.
    SealConstants.setErrorCountFlag((this.numberOfErrors?.toInt() ?: 0) > 0)

    // These fields become null when commonFields is absent.
    CustomerSession.sessionId = this.commonFields?.sessionId
    CustomerSession.randNo = this.commonFields?.randomNo
    CustomerSession.accessToken = accessToken
    CustomerSession.ownerId = this.commonFields?.customerNumber?.toString()
    CustomerSession.flowId = result.flowId
    PaymentHubCustomerSession.apply {
        // The label is needed because inside apply, this refers to PaymentHubCustomerSession.
        ownerId = this@applyLoginPasswordResponse.commonFields?.customerNumber?.toString()
        flowId = result.flowId
    }
}

fun LoginSecondStepResponse.applyLoginSecondStepResponse() {
    CustomerSession.accessToken = accessToken
    CustomerSession.refreshToken = refreshToken
    CustomerSession.randNo = loginSecurityResponse?.commonFields?.randomNo
    CustomerSession.sessionId = loginSecurityResponse?.commonFields?.sessionId

    // A null or empty fault list clears the flag, and any entry sets it, so blocked follows the
    // second-step result.
    SealConstants.setAstFaultFlag(!loginSecurityResponse?.astFaults.isNullOrEmpty())

}

fun fetchLoginStatus(): NetworkState<Any?> {
    val api = KGSNetworkManager.getApiService()
    val loginStatusImp = LoginStatusImpl(api)

    return loginStatusImp.refreshToken()
}


/**
 * Null ids are stored as empty strings, the same values resetSession writes.
 */
fun setUserAndDevice(userId: String?, deviceId: String?) {
    CustomerSession.userID = userId.orEmpty()
    CustomerSession.deviceID = deviceId.orEmpty()
    PaymentHubCustomerSession.apply {
        this.userId = userId.orEmpty()
        this.deviceId = deviceId.orEmpty()
    }

}
