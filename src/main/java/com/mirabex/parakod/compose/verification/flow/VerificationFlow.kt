/*
 * Wraps three business-service endpoints in typed calls. Each method passes its request, the
 * response class to parse into, an endpoint constant and the base URL to BaseFlow.sendRequest. It
 * then routes the three callbacks to the listener's onSuccess, onFail and onUnauthorized. The
 * class keeps no state of its own.
 */
package com.mirabex.parakod.compose.verification.flow

import com.mirabex.parakod.compose.verification.ValidateOcrResponse
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdRequest
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdResponse

class VerificationFlow: BaseFlow() {

	/**
	 * onFail is called with no value from the failure callback, while onUnauthorized gets the
	 * callback's value unchanged.
	 */
	fun sendRequest(request: TalvirenTransactionIdRequest, listener: FaceLiftResponseListener<TalvirenTransactionIdResponse>) {
		super.sendRequest(request, TalvirenTransactionIdResponse::class.java,
			UrlConstants.TalvirenTransactionID, ApplicationConstants.BusinessServiceUrlDevLogin,
			{ result -> listener.onSuccess(result) },
			{ listener.onFail() },
			{ listener.onUnauthorized(it) },
			true
		)
	}

	fun validateNFC(request: TalvirenTransactionValidateRequest, listener: FaceLiftResponseListener<BaseResponseObj>) {
		super.sendRequest(request, BaseResponseObj::class.java,
			UrlConstants.TalvirenValidateNFC, ApplicationConstants.BusinessServiceUrlDevLogin,
			{ result -> listener.onSuccess(result) },
			{ listener.onFail() },
			{ listener.onUnauthorized(it) },
			true
		)
	}

	/**
	 * Unlike the other two calls, this one passes false as the final sendRequest argument and
	 * parses into ValidateOcrResponse.
	 */
	fun validateOCR(request: TalvirenTransactionValidateRequest, listener: FaceLiftResponseListener<ValidateOcrResponse>) {
		super.sendRequest(request, ValidateOcrResponse::class.java,
			UrlConstants.TalvirenValidateOCR, ApplicationConstants.BusinessServiceUrlDevLogin,
			{ result -> listener.onSuccess(result) },
			{ listener.onFail() },
			{ listener.onUnauthorized(it) },
			false
		)
	}

}
