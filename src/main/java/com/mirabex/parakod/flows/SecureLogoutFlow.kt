/*
 * Logs the session out by calling BaseFlow.sendRequest with no request body, the logout path and
 * BaseResponseObj as the reply type, then passes its success, failure and unauthorized outcomes to
 * the matching FaceLiftResponseListener methods.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

class SecureLogoutFlow : BaseFlow() {

    fun logout(listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(null, BaseResponseObj::class.java, UrlConstants.logout, ApplicationConstants.BusinessServiceUrlDevLogin, {
            listener.onSuccess(it)
        }, {
            listener.onFail()
        }, {
            listener.onUnauthorized(it)
        }, false)
    }
}
