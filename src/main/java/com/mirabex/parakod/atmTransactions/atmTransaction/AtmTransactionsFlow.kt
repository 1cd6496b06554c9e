/*
 * Sends a request carrying a digital card id to the ATM transaction endpoint and defines the
 * request and response shapes for that call. The three lambdas given to sendRequest forward the
 * success, failure and unauthorized outcomes to the listener's matching methods. The response also
 * derives whether a phone or watch contactless card is present, and builds HTML snippets that
 * highlight the masked card numbers.
 */
package com.mirabex.parakod.atmTransactions.atmTransaction

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class AtmTransactionsFlow : BaseFlow() {

    fun fetchAtmMenu(
        requestModel: RequestModel,
        listener: FaceLiftResponseListener<ResponseModel>
    ) {
        sendRequest<ResponseModel>(
            requestModel, ResponseModel::class.java,
            UrlConstants.ATMTransaction, ApplicationConstants.BusinessServiceUrlDevLogin,
            { response: ResponseModel -> listener.onSuccess(response) },
            { listener.onFail() },
            { headerErrorResponse: HeaderErrorResponse -> listener.onUnauthorized(headerErrorResponse) })
    }

    /**
     * The view model fills dijitalCardId with an empty string when no default card id can be read.
     */
    data class RequestModel(
        val dijitalCardId: String?
    ) : BaseRequestObj()

    /**
     * Every field is nullable, so a key missing from the JSON leaves that field null; the
     * annotations map JSON keys such as ATMMenuList to the Kotlin names.
     */
    data class ResponseModel(
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("imageTitle")
        val imageTitle: String? = null,
        @SerializedName("imageDescription")
        val imageDescription: String? = null,
        @SerializedName("ATMMenuList")
        val atmMenuList: MutableList<AtmMenuModel>? = null,
        @SerializedName("isListForHce")
        val isListForHce: Boolean? = null,
        @SerializedName("maskedHCECardNo")
        val maskedHCECardNo: String? = null,
        @SerializedName("maskedWatchCardNo")
        val maskedWatchCardNo: String? = null,
        @SerializedName("isWatch")
        val isWatch: Boolean? = null,
    ) : BaseResponseObj() {
        /**
         * True only for a non-null, non-empty number: null gives null == true, which is false, and
         * "" is also false.
         */
        val isContactlessCardAvailable
            get() = maskedHCECardNo?.isNotEmpty() == true
        val isWatchContactlessCardAvailable
            get() = maskedWatchCardNo?.isNotEmpty() == true

        // Masked card numbers highlighted for display as HTML text
        fun maskedHCECardNo() = "<br><br><font color='#FF0D86'>$maskedHCECardNo</font>"

        /**
         * String templates render a null maskedWatchCardNo as the literal text null inside the
         * font tag.
         */
        fun maskedWatchCardNo() = "<br><br><font color='#FF0D86'>$maskedWatchCardNo</font>"
    }

    data class AtmMenuModel(
        val id: Int,
        val imageUrl: String,
        val title: String
    ) : BaseResponseObj()
}
