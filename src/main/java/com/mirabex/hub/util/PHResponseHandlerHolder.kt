package com.mirabex.hub.util

import com.mirabex.hub.network.PaymentHubResponseHandler

/**
 * Holds the handler of a request that went to the host's fraud-check screen, until that screen's
 * result comes back to the hub screen (PHBaseActivity.onActivityResult).
 */
object PHResponseHandlerHolder {
    var responseHandler: PaymentHubResponseHandler<Any?>? = null
}
