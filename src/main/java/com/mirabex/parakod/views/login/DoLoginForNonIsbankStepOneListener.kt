/*
 * Handles the three outcomes of the non-Isbank step-one login call by reading the result from
 * flow.ResponseBag and steering the LoginFragment. A successful bag either opens
 * NonIsbankForceMokActivity or goes to onNonIsbankLoginResponse. A failed bag or an exception
 * shows an error dialog, and the dialog's callback can clear stored device data or call
 * deactivateDevice, depending on the error code.
 */
package com.mirabex.parakod.views.login

import android.content.Intent
import com.mirabex.parakod.flows.DoLoginForNonIsbankFlow
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil

class DoLoginForNonIsbankStepOneListener(private val flow: DoLoginForNonIsbankFlow, private val fragment: LoginFragment): CustomWalletResponseStatusListener(){
    /**
     * Turns loading off first. It shows rError's description only for code W246, with a callback
     * that clears device data. A null rError or any other code falls through to a dialog with
     * empty text and no callback.
     */
    override fun Exception() {
        fragment.responderActivity.setLoading(false)
        flow.ResponseBag.rError?.let {
            if (it.code.equals("W246", true)) {
                Utility.showErrorMessage(fragment.hostActivity, flow.ResponseBag.rError.description) {
                    resetLoginAndMatchDevice(fragment)
                }
                // Returning here stops the generic dialog below from also appearing.
                return
            }
        }
        Utility.showErrorMessage(fragment.hostActivity, "", null )
    }

    override fun Success() {
        if (flow.ResponseBag.isSuccess) {
            // Loading is switched off on this branch and on the failure branch, but it stays on
            // when the bag is handed to the fragment.
            if (flow.ResponseBag.isMokForce) {
                fragment.responderActivity.setLoading(false)
                val intent = Intent(fragment.hostActivity, NonIsbankForceMokActivity::class.java)
                intent.putExtra("ext_0", flow.ResponseBag)
                // The forced-MOK screen's result comes back to the fragment under request code
                // 1003. The whole ResponseBag travels as extra ext_0, so it must be a type that
                // Intent.putExtra accepts.
                fragment.startActivityForResult(intent, 1003)
            } else {
                fragment.onNonIsbankLoginResponse(flow.ResponseBag)
            }
        } else {
            fragment.responderActivity.setLoading(false)

            // Codes are matched case-insensitively, so "w413" also selects this branch. Any
            // unlisted code gets a plain dialog with no follow-up.
            if (flow.ResponseBag.rError.code.equals("W413", ignoreCase = true)) {
                Utility.showErrorMessage(fragment.hostActivity, flow.ResponseBag.rError.description, {
                    reopenLoginForm(fragment)
                })
            } else if (flow.ResponseBag.rError.code.equals("W817", ignoreCase = true)) {
                Utility.showErrorMessage(fragment.hostActivity, flow.ResponseBag.rError.description, {
                    resolveW817Device(fragment)
                })
            } else if (flow.ResponseBag.rError.code.equals("W246", ignoreCase = true)) {
                Utility.showErrorMessage(fragment.hostActivity, flow.ResponseBag.rError.description, {
                    resolveW246Device(fragment)
                })
            }else {
                Utility.showErrorMessage(fragment.hostActivity, flow.ResponseBag.rError.description, null )
            }
        }
    }

    override fun unAuthorized() {
        // Takes the message from flow.errorResponse rather than ResponseBag and leaves the loading
        // state as it is.
        Utility.showErrorWithReturn(fragment.hostActivity, flow.errorResponse.errorText)
    }

    companion object {
        /**
         * Each of these three dialog callbacks turns loading on and wipes device-matching data
         * using the application instance as context.
         */
        private fun resolveW817Device(fragment: LoginFragment) {
            fragment.responderActivity.setLoading(true)
            DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
        }

        private fun resetLoginAndMatchDevice(fragment: LoginFragment) {
            fragment.responderActivity.setLoading( true)
            DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
        }

        private fun resolveW246Device(fragment: LoginFragment) {
            fragment.responderActivity.setLoading(true)
            DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
        }

        private fun reopenLoginForm(fragment: LoginFragment) {
            // The W413 follow-up leaves loading alone and only asks the fragment to deactivate the
            // device.
            fragment.deactivateDevice()
        }
    }
}
