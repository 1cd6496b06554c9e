/*
 * Sends the walkthrough request through BaseFlow.sendRequest with the watch display type, and
 * passes its success, failure and unauthorized outcomes to a FaceLiftResponseListener through
 * small private helpers. The nested data classes are the request body and the parsed reply, which
 * is a nullable list of slides with nullable image URL, description and title. @Keep stops code
 * shrinking from removing or renaming them, because the reply class is handed over as a Class
 * object for parsing.
 */
package com.mirabex.parakod.watchItems.walkthrough

import androidx.annotation.Keep
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class WatchPhoneWalkThroughFlow : BaseFlow() {

    fun loadWalkThrough(
        requestModel: RequestModel,
        listener: FaceLiftResponseListener<ResponseWalkThrough>
    ) {
        // The three trailing lambdas are positional: success with the parsed reply, then failure,
        // then unauthorized with the header error, so their order must match sendRequest's
        // parameters.
        sendRequest(
            requestModel,
            ResponseWalkThrough::class.java,
            UrlConstants.WalkThroughWatchToPhone,
            ApplicationConstants.BusinessServiceUrlDevLogin,
            {
                notifySuccess(listener, it)
            },
            {
                notifyFail(listener)
            },
            { response: HeaderErrorResponse ->
                notifyUnauthorized(listener, response)
            }
        )
    }

    private fun notifyUnauthorized(
        listener: FaceLiftResponseListener<ResponseWalkThrough>,
        response: HeaderErrorResponse
    ) {
        listener.onUnauthorized(response)
    }

    private fun notifyFail(listener: FaceLiftResponseListener<ResponseWalkThrough>) {
        listener.onFail()
    }

    private fun notifySuccess(
        listener: FaceLiftResponseListener<ResponseWalkThrough>,
        response: ResponseWalkThrough
    ) {
        listener.onSuccess(response)
    }

    /**
     * The display type is the only field sent, and it selects which walkthrough the call asks for.
     */
    @Keep
    data class RequestModel(val watchDisplayType: Int) :BaseRequestObj()

    @Keep
    data class ResponseWalkThrough(
        val sliderList: List<WalkThroughListItem>?
    ) : BaseResponseObj()

    @Keep
    data class WalkThroughListItem(
        val imageUrl: String?,
        val description: String?,
        val title: String?
    ) : BaseResponseObj()
}
