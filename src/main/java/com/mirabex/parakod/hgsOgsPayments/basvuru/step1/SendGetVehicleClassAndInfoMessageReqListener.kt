/*
 * Handles the outcome of the vehicle-class request for the step-one screen. A successful response
 * fills the activity's class list and the info text, and a failed response shows its error.
 * Exceptions show an error that passes the activity's finishRunnable, and unauthorized results
 * show the flow's header error.
 */
package com.mirabex.parakod.hgsOgsPayments.basvuru.step1

import com.mirabex.parakod.databinding.ActivityHgsOgsBasvuruStep1Binding
import com.mirabex.parakod.hgsOgsPayments.basvuru.step1.flow.HGSOGSGetVehicleClassFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class SendGetVehicleClassAndInfoMessageReqListener : CustomWalletResponseStatusListener(){
    lateinit var activity: HGSOGSBasvuruStep1Activity
    lateinit var flow: HGSOGSGetVehicleClassFlow
    lateinit var binding: ActivityHgsOgsBasvuruStep1Binding
    override fun Exception() {
        Utility.showErrorMessage(activity.ctx, "", activity.finishRunnable)
    }

    override fun Success() {
        activity.dismissMdialog()
        // If the response is null, nothing beyond closing the dialog happens, so the class list
        // stays uninitialized and cannot be opened.
        flow.response?.apply {
            if (isSuccess) {
                // Once this assignment happens, openVehicleClassList stops returning early.
                activity.vehicleClassListForAdapter = vehicleClassList
                binding.tvInfoText.text = infoText
            } else {
                Utility.showErrorMessage(activity.ctx, rError.description, activity.finishRunnable)
            }
        }
    }

    override fun unAuthorized() {
        Utility.showHeaderError(activity.ctx, flow.headerError)
    }
}
