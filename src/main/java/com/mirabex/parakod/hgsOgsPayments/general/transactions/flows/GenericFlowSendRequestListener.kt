/*
 * Handles a request's outcome by parsing the body and routing it to a
 * CustomWalletResponseStatusListener2. Both lateinit fields must be set before the request
 * completes, or reading them throws. A missing body on either path shows an empty message that
 * finishes the activity. A failure body is shown as a header error, and a success body either
 * dismisses the dialog or shows its rError.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.google.gson.Gson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GenericFlowSendRequestListener : AsyncListener {

    lateinit var listener : CustomWalletResponseStatusListener2<*>
    lateinit var flow : GenericFlow<*,*>

    override fun asyncOperationFailed(obj: Any?) {
        if (obj == null)
            listener.showMessage()
        else {
            val response: HeaderErrorResponse = Gson().fromJson(obj.toString(), HeaderErrorResponse::class.java)
            listener.showHeaderError(response)
        }
    }

    override fun asyncOperationSucceded(obj: Any?) {
        if (obj != null) {
            // Parsed into the flow's responseClass, so isSuccess and rError come from that
            // subclass.
            val response: BaseResponseObj = Gson().fromJson(obj.toString(), flow.args.responseClass)
            if (response.isSuccess) {
                listener.dismissDialog(response)
            } else {
                listener.showError(response.rError)
            }
        } else
            listener.showMessage()
    }

}
