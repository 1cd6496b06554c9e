/*
 * Adapts AsyncListener results to a WalletResponseStatusListener, writing each parsed body into
 * the given IalaLimitUpdateFlow's lateinit fields before it signals.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class IalaLimitUpdateFlowSendRequestListener(
    val flow:IalaLimitUpdateFlow,
    val listener: WalletResponseStatusListener
):AsyncListener {


    /**
     * A non-null error body is parsed into flow.headerErrorResponse before unAuthorized, so the
     * listener can read it there; a null body maps to Exception.
     */
    override fun asyncOperationFailed(obj: Any?) {
        if(obj==null){
            listener.Exception()
        }
        else{
            flow.headerErrorResponse = fromJson(obj.toString(), HeaderErrorResponse::class.java)
            listener.unAuthorized()
        }
    }

    /**
     * A success with a null body is reported as Exception and leaves flow.baseResponse unset.
     */
    override fun asyncOperationSucceded(obj: Any?) {
        if(obj!=null){
            flow.baseResponse = fromJson(obj.toString(), BaseResponseObj::class.java)
            listener.Success()
        }
        else{
            listener.Exception()
        }
    }
}
