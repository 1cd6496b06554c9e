/*
 * A click action that copies the given text to the clipboard and then shows a short toast
 * confirming the copy, using the application context.
 */
package com.mirabex.parakod.facelift.recyclerview

import android.widget.Toast

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.FaceLiftUtility
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.maximum_wallet.WalletApplication

class CopyToClipboardClickAction(
    private val text: String,
) : Action {
    override fun run() {
        FaceLiftUtility.copyToClipboard(text)
        // The toast uses the application context, so it does not depend on any activity being
        // alive when the action runs.
        Toast.makeText(
            WalletApplication.getAppContext(),
            ResourceHelperImpl.getString(R.string.card_copy_to_clipboard_message),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
