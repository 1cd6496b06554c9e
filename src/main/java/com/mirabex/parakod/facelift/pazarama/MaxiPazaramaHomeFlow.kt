/*
 * Fetches the Maxi/Pazarama transactions menu. loadMenu passes the MaxiPazaramaMenu URL, the
 * response class and the caller's listener to BaseFlow.sendRequest, so the listener receives a
 * parsed MaxiPazaramaTransactionsMenuRes.
 */
package com.mirabex.parakod.facelift.pazarama

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants

class MaxiPazaramaHomeFlow : BaseFlow() {
    fun loadMenu(listener: DefaultFaceLiftResponseLister<MaxiPazaramaTransactionsMenuRes>) {
        val baseUrl = UrlConstants.MaxiPazaramaMenu
        // The first argument is null and the fourth is the fixed tag "FACELIFTV3".
        sendRequest(
            null,
            MaxiPazaramaTransactionsMenuRes::class.java,
            baseUrl,
            "FACELIFTV3",
            listener
        )
    }

}
