/*
 * Turns PopupOwner events into UI on one BaseWalletActivity, once observeEvents has subscribed a
 * handler to each stream. Error events open a simple error through Utility, and confirming it is
 * reported as a first-button click. Custom-dialog events build and show a CustomDialogClass whose
 * buttons dismiss it and report to the listener. Unauthorized and toast events go straight to
 * Utility and Toast, and the popupId in the data is how the listener tells popups apart.
 */
package com.mirabex.parakod.facelift.popup

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.PopupDialogListener
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class PopupDialogObserver(
    private val activity: BaseWalletActivity,
    private val listener: PopupDialogListener
) {
    fun observeEvents(lifecycleOwner: LifecycleOwner, popupOwner: PopupOwner) {
        // The lifecycleOwner only scopes the subscriptions; dialogs are always shown on the
        // activity passed to the constructor.
        popupOwner.error.observe(lifecycleOwner, ::showErrorPopup)
        popupOwner.customDialogData.observe(lifecycleOwner, ::showCustomDialogInternal)
        popupOwner.unauthorizedError.observe(lifecycleOwner, ::showUnauthorizedErrorDialog)
        popupOwner.toastData.observe(lifecycleOwner, ::showToastMessage)
    }

    private fun showErrorPopup(data: PopupData) {
        Utility.showSimpleError(
            activity,
            data.title,
            data.message,
        ) { confirmErrorPopup(data) }
    }

    private fun confirmErrorPopup(data: PopupData) {
        // popupId may be null if the caller set none, and the listener receives it as is.
        listener.onFirstButtonClicked(data.popupId)
    }

    private fun showCustomDialogInternal(data: CustomDialogData) {
        val cdc = CustomDialogClass(
            activity,
            data.type,
            data.title,
            data.message,
            data.firstButtonTitle,
            data.secondButtonTitle,
            data.iconResId
        )
        cdc.setCancelable(data.cancelable)
        cdc.show()
        // Listeners are bound only after the dialog has been built and shown.
        bindButtonListeners(data, cdc)
    }

    private fun bindButtonListeners(
        data: CustomDialogData,
        cdc: CustomDialogClass,

    ) {
        val button1 = selectFirstButton(data.type, cdc)
        button1?.setOnClickListener { onFirstButtonClick(cdc, data, it) }

        val button2 = selectSecondButton(data.type, cdc)
        // For one-button types button2 is null, so no second listener is bound.
        button2?.setOnClickListener { onSecondButtonClick(cdc, data, it) }
    }

    // Stacked layouts have their own button views
    private fun selectFirstButton(dse: DialogStatusEnum, cdc: CustomDialogClass) = when (dse) {
        DialogStatusEnum.TwoButtonTopOfAnother -> cdc.firstButton
        DialogStatusEnum.TwoButtonTopOfAnotherWithDifColors -> cdc.firstButton
        else -> cdc.firstButton
    }

    // Only two-button layouts have a second button
    private fun selectSecondButton(dse: DialogStatusEnum, cdc: CustomDialogClass) = when (dse) {
        DialogStatusEnum.TwoButtonNoImage -> cdc.secondButton
        DialogStatusEnum.TwoButtonWithImage -> cdc.secondButton
        DialogStatusEnum.TwoButtonTopOfAnother -> cdc.secondButton
        DialogStatusEnum.TwoButtonTopOfAnotherWithDifColors -> cdc.secondButton
        else -> null
    }


    private fun onFirstButtonClick(cdc: CustomDialogClass, data: CustomDialogData, view: View) {
        // The dialog is dismissed before the listener is told, so any popup the listener opens
        // next appears with this one already closing.
        cdc.dismiss()
        this.listener.onFirstButtonClicked(data.popupId)
    }

    private fun onSecondButtonClick(cdc: CustomDialogClass, data: CustomDialogData, view: View) {
        cdc.dismiss()
        this.listener.onSecondButtonClicked(data.popupId)
    }

    private fun showUnauthorizedErrorDialog(response: HeaderErrorResponse) {
        // The whole response goes to Utility, and the listener is not called back for this kind of
        // error.
        Utility.showHeaderError(activity, response)
    }

    private fun showToastMessage(data: ToastData) {
        // Uses the application context instead of the activity, with the length from ToastData,
        // which defaults to Toast.LENGTH_LONG.
        Toast.makeText(WalletApplication.Companion.getAppContext(), data.message, data.length).show()
    }

}
