package com.mirabex.parakod.facelift

/** Told which button of a facelift popup was pressed; [popupId] tells the popups apart. */
interface PopupDialogListener {
    fun onFirstButtonClicked(popupId: Int?)

    fun onSecondButtonClicked(popupId: Int?)
}
