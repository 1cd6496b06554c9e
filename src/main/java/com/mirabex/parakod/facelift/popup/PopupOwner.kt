/*
 * Lets an owner raise popups in a builder style. Each show method creates a data object with its
 * defaults, runs the caller's lambda on it, and sets it on the matching stream for
 * PopupDialogObserver.
 */
package com.mirabex.parakod.facelift.popup

import com.mirabex.parakod.facelift.loading.DialogOwner
import com.mirabex.parakod.facelift.util.LiveEvent
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

interface PopupOwner: DialogOwner {
    var error: LiveEvent<PopupData>
    var customDialogData: LiveEvent<CustomDialogData>
    var unauthorizedError: LiveEvent<HeaderErrorResponse>
    var toastData: LiveEvent<ToastData>



    fun showCustomDialog(action: CustomDialogData.() -> Unit) {
        // Example: showCustomDialog { type = DialogStatusEnum.TwoButtonNoImage } keeps the default
        // title, message and first button text.
        customDialogData.value = CustomDialogData().apply(action)
    }

    fun showError(action: PopupData.() -> Unit) {
        error.value = PopupData().apply(action)
    }

    fun showToast(action: ToastData.() -> Unit) {
        toastData.value = ToastData().apply(action)
    }

    fun showUnauthorizedError(headerErrorResponse: HeaderErrorResponse) {
        unauthorizedError.value = headerErrorResponse
    }

    fun showError() {
        // shows the default error popup
        showError {}
    }

}
