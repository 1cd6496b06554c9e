/*
 * Sends the third step of a credit card application and keeps the request, parsed response and
 * error body in fields of one shared instance. A caller first calls fillRequest to build the
 * request, then calls submit. submit turns the request into JSON and passes it to VolleyHandler
 * together with a listener. On success the listener parses the body into ResponseBag, and on
 * failure it parses the body into headerErrorResponse. It then reports the outcome through
 * WalletResponseStatusListener. If submit runs before fillRequest, the lateinit request is read
 * uninitialised and throws at once.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.enums.ApplicationOptionEnum
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3V7Req
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3V7Res
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreditCardApplicationStep3V7Flow {
    companion object {
        /**
         * The lazy delegate uses the default synchronized mode, so every caller gets the same
         * instance and shares its three fields.
         */
        val instance: CreditCardApplicationStep3V7Flow by lazy { CreditCardApplicationStep3V7Flow() }
    }

    /**
     * Set only by fillRequest, and replaced with a new object each time it is called.
     */
    lateinit var creditCardApplicationStep3V7Req: CreditCardApplicationStep3V7Req
    /**
     * Assigned only after a successful parse, so reading it before the first Success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ResponseBag: CreditCardApplicationStep3V7Res
    /**
     * Written only on the failure path when a body is present, and read after unAuthorized is
     * signalled.
     */
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun submit(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj != null) {
                        val responseStr = obj.toString()
                        try {
                            // If parsing throws, ResponseBag is not reassigned, and Exception is
                            // signalled instead of Success.
                            this@CreditCardApplicationStep3V7Flow.ResponseBag =
                                gson.fromJson<CreditCardApplicationStep3V7Res>(
                                    responseStr,
                                    CreditCardApplicationStep3V7Res::class.java
                                )
                        } catch (e: Exception) {
                            L.logException(e)
                            listener.Exception()
                            return
                        }

                        listener.Success()
                    } else
                        listener.Exception()
                }

                // Any non-null failure body is treated as a header error and reported as
                // unAuthorized, whatever it contains. A null body is reported as Exception.
                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null)
                        listener.Exception()
                    else {
                        // No try/catch wraps this parse, so a malformed body throws out of the
                        // callback before unAuthorized is called.
                        headerErrorResponse =
                            gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.creditCardApplicationStep3V8, gson.toJson(creditCardApplicationStep3V7Req),
            VolleyRequestType.JsonObject, "FACELIFTV3"
        )
    }

    /**
     * All the values passed in end up on a new request object. Nothing from an earlier call
     * carries over, even optional values such as selectedCardInfo or attachedImages passed as
     * null.
     */
    fun fillRequest(
        partyId: Int,
        selectedCardInfo: CreditCardApplicationStep1Res.CardListBean?,
        mbyCustomerInfo: CreditCardApplicationStep1Res.MbyCustomerInfoBean,
        kpsCustomerInfo: CreditCardApplicationStep1Res.KpsCustomerInfoBean,
        basvuruId: Int,
        applicationOption: ApplicationOptionEnum,
        attachedImages: ArrayList<*>?,
        linkedToAccount: Boolean,
        agreementApproved: Boolean,
        graduationDate: String,
        chasisNo: String,
        constructorId: Long?,
        constructorFlag: Boolean,
        constructorFlag2: Boolean,
        optionalName: String?,
        outerUsageAuth: Boolean,
    ) {
        // constructorId and the two flags can only be given through the constructor. Every other
        // field is set through a property afterwards.
        creditCardApplicationStep3V7Req = CreditCardApplicationStep3V7Req(constructorId, constructorFlag, constructorFlag2)
        creditCardApplicationStep3V7Req.partyId = partyId
        creditCardApplicationStep3V7Req.selectedCardInfo = selectedCardInfo
        creditCardApplicationStep3V7Req.mbyCustomerInfo = mbyCustomerInfo
        creditCardApplicationStep3V7Req.kpsCustomerInfo = kpsCustomerInfo
        creditCardApplicationStep3V7Req.basvuruId = basvuruId
        creditCardApplicationStep3V7Req.applicationOption = applicationOption
        creditCardApplicationStep3V7Req.attachedImages = attachedImages
        creditCardApplicationStep3V7Req.isLinkedToAccount = linkedToAccount
        creditCardApplicationStep3V7Req.agreementApproved = agreementApproved
        creditCardApplicationStep3V7Req.graduationDate = graduationDate
        creditCardApplicationStep3V7Req.chasisNo = chasisNo
        creditCardApplicationStep3V7Req.optionalName = optionalName
        creditCardApplicationStep3V7Req.outerUsageAuth = outerUsageAuth
    }
}
