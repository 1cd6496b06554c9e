package com.mirabex.parakod.utils

import android.content.Context
import com.mirabex.parakod.flows.GetPopUpContentFlow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener

/**
 * Fetches the text of the popup [key] ([PopupContentEnum]) and hands [onContent] its message and
 * the link it leads to. A failed call shows nothing.
 */
fun showPopupContent(context: Context?, key: String, onContent: (String, String) -> Unit) {
    val flow = GetPopUpContentFlow.instance
    flow.setRequestKey(key)
    flow.fetchPopUpContent(object : WalletResponseStatusListener {
        override fun Success() {
            val response = flow.response ?: return
            if (response.isSuccess) onContent(response.message.orEmpty(), response.deeplinkUrl.orEmpty())
        }

        override fun Exception() {}

        override fun unAuthorized() {}

        override fun hasAnotherActiveSession() {}
    })
}
