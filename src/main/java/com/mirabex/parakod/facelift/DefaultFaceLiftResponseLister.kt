package com.mirabex.parakod.facelift

import android.app.Activity
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * FaceLiftResponseListener whose failure and header-error answers show the error on the screen in
 * front: the generic error text, or the header error's own text.
 */
abstract class DefaultFaceLiftResponseLister<T> : FaceLiftResponseListener<T> {

    override fun onSuccess(response: T) {}

    override fun onFail() {
        showError(null)
    }

    override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
        showError(headerErrorResponse.errorText)
    }

    private fun showError(message: String?) {
        val activity: Activity = ApplicationConstants.currentActivity ?: return
        if (activity.isFinishing) return
        val text = if (message.isNullOrEmpty()) activity.getString(R.string.error_desc) else message
        CustomDialogClass(
            activity, DialogStatusEnum.OneButtonWithImage, "", text,
            activity.getString(R.string.text_tamam_buyuk), "", 1
        ).show()
    }
}
