/*
 * Runs the dynamic CVV2 request for a card. onDcvv2Requested either calls the DCVV2 service
 * directly or first sends an FDS switch and goes on to DCVV2 only if the switch succeeds. Callers
 * must set cardInfo, and for cards that need the switch also creditCard, before calling it. Each
 * request that is sent shows loading, and every callback dismisses it. A successful DCVV2 reply is
 * published on uiModelEvent, and errors open the failurePopupId popup.
 */
package com.mirabex.parakod.facelift.creditcards.details.dgk

import com.mirabex.parakod.R
import com.mirabex.parakod.dcvv.CreateDCVV2FaceLiftFlow
import com.mirabex.parakod.dcvv.CreateDCVV2Response
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.details.flow.FaceliftFDSForDebitAndMaxiparaSwitchFlow
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DgkViewModel : ComponentViewModel() {

    /**
     * Set only after a successful DCVV2 reply; nothing is posted on any error path.
     */
    val uiModelEvent = SingleLiveEvent<DgkUIModel>()

    /**
     * Supplies the token, card number, copy flag and switch decision; when it is null, DCVV2 is
     * requested with an empty token.
     */
    var cardInfo: DgkCardInfo? = null
    /**
     * Used as the switch payload; when it is null, requestFdsSwitch does nothing, so no loading is
     * shown and no request is sent.
     */
    var creditCard: CreditCardObj? = null

    private val createDcvv2Flow =
        generateFlow(CreateDCVV2FaceLiftFlow::class.java)

    private val fdsFlow =
        generateFlow(FaceliftFDSForDebitAndMaxiparaSwitchFlow::class.java)

    private fun requestDcvv2() {
        showLoading()
        createDcvv2Flow.createDcvv2(cardInfo?.cardToken.orEmpty(),
            object : DefaultFaceLiftResponseLister<CreateDCVV2Response>() {
                override fun onSuccess(response: CreateDCVV2Response) {
                    super.onSuccess(response)
                    dismissLoading()
                    if (response.isSuccess)
                        // The service's validity time is formatted into the dgk_due_date_info
                        // string, and a null copy flag becomes false.
                        uiModelEvent.value = DgkUIModel(
                            cvv2 = response.DCVV2,
                            cardNo = cardInfo?.cardNo.orEmpty(),
                            dueTime = getString(R.string.dgk_due_date_info, response.ValidtyTime),
                            canCopyCardNo = cardInfo?.canCopyCardNo.orFalse()
                        )
                    else {
                        showError {
                            it.message = response.rError.description.orEmpty()
                            it.popupId = failurePopupId
                        }
                    }

                }

                override fun onFail() {
                    super.onFail()
                    dismissLoading()
                    showError {
                        it.popupId = failurePopupId
                    }
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    super.onUnauthorized(headerErrorResponse)
                    dismissLoading()
                    showUnauthorizedError(headerErrorResponse)
                }
            })
    }

    private fun requestFdsSwitch() {
        creditCard?.let {
            showLoading()
            fdsFlow.sendSwitchRequest(it, object : DefaultFaceLiftResponseLister<BaseResponseObj>() {
                override fun onSuccess(response: BaseResponseObj) {
                    dismissLoading()
                    // Loading is dismissed before the check because requestDcvv2 shows it again on
                    // success; a failed switch stops here without requesting DCVV2.
                    if (!response.isSuccess) {
                        showError {
                            it.popupId = failurePopupId
                        }
                        return
                    }
                    requestDcvv2()
                }

                // A failed switch call only dismisses loading; no popup is shown and DCVV2 is not
                // requested.
                override fun onFail() {
                    super.onFail()
                    dismissLoading()
                }
            })
        }
    }

    fun hideLoadingState() {
        dismissLoading()
    }

    // Cards that need the FDS switch get it first; the DCVV2 request follows on success.
    fun onDcvv2Requested() {
        // orFalse sends a null cardInfo or flag down the direct DCVV2 path.
        if (cardInfo?.fdsSwitchRequired.orFalse()) requestFdsSwitch()
        else requestDcvv2()
    }
}
