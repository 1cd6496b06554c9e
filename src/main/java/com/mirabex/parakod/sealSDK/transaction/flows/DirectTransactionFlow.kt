/*
 * Declares data holders for several direct transaction screens and a single signing call that
 * sends one of them to the backend. Every holder except SignFinans extends BaseResponseObj and
 * only carries values. SignFinans extends BaseRequestObj and is the request type. sendSignDirect
 * serializes a SignFinans under the operation name "SealSignDirect" and hands it to the inherited
 * sendRequest. It then routes the success, failure and unauthorized outcomes to a
 * FaceLiftResponseListener. The companion keeps a lazily built private instance of the flow.
 */
package com.mirabex.parakod.sealSDK.transaction.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj
import com.mirabex.parakod.maxiPara.parayukle.data.ParaYukleSelectCardOrAmountRecyclerAdapterModel
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentMethodType
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep1V1ResObj
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVConfirmationObj
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectCardObj
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryResObj
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.DebtInfoListV2
import com.mirabex.parakod.walletObjects.KKPTCardModel
import com.mirabex.parakod.walletObjects.MoneyTransferType
import java.io.Serializable

class DirectTransactionFlow : BaseFlow() {

    /**
     * Every holder below has only nullable or defaulted constructor properties, so each can be
     * built with no arguments and filled field by field. As data classes, their equals, hashCode,
     * copy and toString cover only these constructor properties, not state inherited from the base
     * object.
     */
    data class TNADirectObject(
        var amount: String? = null,
        var accountNo: String? = null,
        var accountNoWithBranchCode: String? = null,
        var branchNo: String? = null,
        var cardNo: String? = null,
        var maskedCardNoWithLimit: String? = null,
        var interestRate: String? = null,
        var totalAmount: String? = null,
        var interestAmount: String? = null,
        var installmentCount: Int = 0,
        var isPrepaidInterest: Boolean = false
    ) : BaseResponseObj()

    data class IstanbulCardDirectObj(
        var istanbulCardNo: String? = null,
        var paymentCard: String? = null,
        var installmentAmount: String? = null,
        var paymentFee: String? = null,
        var totalAmount: String? = null
    ) : BaseResponseObj()

    /**
     * The flags here are nullable Booleans, so null is distinct from false. A reader must test for
     * == true rather than use the value directly.
     */
    data class MaxiParaInstantMoneyDirectObj(
        var productName: String? = null,
        var cardNo: String? = null,
        var branch: String? = null,
        var transferMoneyToMaxiparaStep1V1ResObj: TransferMoneyToMaxiparaStep1V1ResObj? = null,
        var isCard: Boolean? = null,
        var isIsbankCard: Boolean? = null,
        var selectedRecyclerItem: ParaYukleSelectCardOrAmountRecyclerAdapterModel? = null,
        var overDraft: Boolean? = null,
        var isOverDraftChecked: Boolean? = null,
        var paymentMethodType: PaymentMethodType? = null,
        var getLoadMoneyLimitResForReqOneObj: GetLoadMoneyLimitResObj? = null,
        var cardTypeImage: String? = null,
        var cardToken: String? = null
    ) : BaseResponseObj()

    data class KKPTDomesticDirectObj(
        var transferRequest: TransferAndQueryRequestObj? = null,
        var isFromIALA: Boolean? = null,
        var senderCreditCard: KKPTCardModel? = null,
        var receiveCCNo: String? = null,
        var transferObj: TransferAndQueryResObj? = null,
        var isOneClickEnabled: Boolean? = null,
        var transferType: MoneyTransferType? = null,
        var isOneClick: Boolean? = null,
        var isComingFromOneClickFirstTime: Boolean? = null,
        var maskedCardHolderName: String? = null
    ) : BaseResponseObj()

    data class KKPTAbroadDirectObj(
        var processObj: MoneySendProcessObj? = null
    ) : BaseResponseObj()

    data class MTVDirectObj(
        var mtvConfirmationObj: MTVConfirmationObj? = null,
        var selectedInstallmentItem: DebtInfoListV2? = null,
        var selectedCard: MTVSelectCardObj? = null
    ) : BaseResponseObj()

    /**
     * Marked Serializable so it can pass through Java serialization. Its installment count and
     * cash-interest flag are strings here, unlike the Int installmentCount in TNADirectObject.
     */
    data class InstallmentDirectObject(
        var cardToken: String? = null,
        var guid: String? = null,
        var installCode: String? = null,
        var installmentCount: String? = null,
        var isCashInterest: String? = null,
        var interestRate: String? = null,
        var installmentFee: String? = null,
        var installmentFeeRate: String? = null,
        var minFeeAmount: String? = null
    ) : BaseResponseObj(), Serializable

    /**
     * vendor, type and isCashInterest are typed Any?, so any value stored there must itself be
     * serializable. Otherwise Java serialization of this object throws NotSerializableException.
     */
    data class InstallmentSubmitViewModelObject(
        var vendor: Any? = null,
        var type: Any? = null,
        var cardType: String? = null,
        var cardNo: String? = null,
        var trxDateStr: String? = null,
        var installmentCount: String? = null,
        var totalInterestAmount: String? = null,
        var commissionAmount: String? = null,
        var isCashInterest: Any? = null,
        var interestRate: String? = null,
        var installmentAmountWithoutCommision: String? = null,
        var cardToken: String? = null,
        var txnGuid: String? = null,
        var installCode: String? = null
    ) : BaseResponseObj(), Serializable

    /**
     * Same shape as InstallmentDirectObject, with defermentCount in place of installmentCount.
     */
    data class PostponedDirectObject(
        var cardToken: String? = null,
        var guid: String? = null,
        var installCode: String? = null,
        var defermentCount: String? = null,
        var isCashInterest: String? = null,
        var interestRate: String? = null,
        var installmentFee: String? = null,
        var installmentFeeRate: String? = null,
        var minFeeAmount: String? = null
    ) : BaseResponseObj(), Serializable

    data class PostponedSubmitViewModelObject(
        var vendor: Any? = null,
        var type: Any? = null,
        var cardType: String? = null,
        var cardNo: String? = null,
        var trxDateStr: String? = null,
        var defermentCount: String? = null,
        var totalInterestAmount: String? = null,
        var commissionAmount: String? = null,
        var isCashInterest: Any? = null,
        var interestRate: String? = null,
        var cardToken: String? = null,
        var txnGuid: String? = null,
        var installCode: String? = null
    ) : BaseResponseObj(), Serializable

    data class SignFinans(
        @SerializedName("SubmitViewModel")
        var submitViewModel: String? = null,
        @SerializedName("SignKey")
        var signKey: String? = null,
        @SerializedName("ApproveReq")
        var approveReq: String? = null
    ) : BaseRequestObj()

    /**
     * Generic over the expected response type: res tells sendRequest which class to build from the
     * reply, and the same T types the listener. Nothing is returned; results arrive only through
     * the listener callbacks.
     */
    fun <T> sendSignDirect(
        req: SignFinans,
        res: Class<T>,
        listener: FaceLiftResponseListener<T>
    ) {
        /**
         * The endpoint comes from a shared constant, so this call always goes to that configured
         * URL rather than one chosen per request.
         */
        val url = ApplicationConstants.BusinessServiceUrlDevLogin
        /**
         * Each lambda forwards one outcome to the matching listener method. The failure lambda
         * passes no error details on, so onFail receives none. Unauthorized responses go to
         * onUnauthorized together with their error body.
         */
        sendRequest(req, res, "SealSignDirect", url,
            { response ->
                listener.onSuccess(response)
            },
            { listener.onFail() },
            { errorResponse -> listener.onUnauthorized(errorResponse) }
        )
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the flow is constructed once, on first read of
         * instance.
         */
        private val instance by lazy {
            DirectTransactionFlow()
        }
    }
}
