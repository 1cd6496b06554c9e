/*
 * Supplies the four event streams that PopupOwner requires, each starting as a new LiveEvent, so
 * PopupOwner's default show methods have somewhere to post.
 */
package com.mirabex.parakod.facelift.popup

import com.mirabex.parakod.facelift.util.LiveEvent
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DefaultPopupOwner : PopupOwner {
    override var error: LiveEvent<PopupData> = LiveEvent()
    override var customDialogData: LiveEvent<CustomDialogData> = LiveEvent()
    override var unauthorizedError: LiveEvent<HeaderErrorResponse> = LiveEvent()
    override var toastData: LiveEvent<ToastData> = LiveEvent()
}
