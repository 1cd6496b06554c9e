/*
 * A click action that passes its stored deep link details, which may be null, to the supplied
 * callback.
 */
package com.mirabex.parakod.facelift.recyclerview

import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails

open class DeepLinkItemClickAction(
    private val deepLink: DeeplinkNavigationDetails?,
    private val deepLinkAction: (DeeplinkNavigationDetails?) -> Unit,
) : Action {
    override fun run() {
        deepLinkAction.invoke(deepLink)
    }

    /**
     * Equality compares only the deep link details and ignores the callback, so two actions with
     * different callbacks but equal details count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DeepLinkItemClickAction) {
            deepLink == other.deepLink
        } else {
            false
        }
    }
}
