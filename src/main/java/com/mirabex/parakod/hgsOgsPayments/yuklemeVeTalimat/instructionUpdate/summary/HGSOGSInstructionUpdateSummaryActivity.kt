/*
 * Shows a summary of an HGS/OGS instruction update and sends the approve request when the user
 * confirms. createIntent stores three serialized objects under fixed keys, and onCreate reads them
 * back before init fills the views and listeners wires the button. On approve, an
 * HGSOGSInstructionUpdateApproveFlow is started and its listener callbacks decide the outcome. A
 * successful response opens MainResultActivity with an object from buildResultObj, while a failed
 * response or a header error is shown as a message.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSInstructionUpdateSummaryObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsCollectionType
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow.HGSOGSInstructionUpdateApproveFlow
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow.HGSOGSInstructionUpdateApproveReq
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class HGSOGSInstructionUpdateSummaryActivity : BaseWalletActivity() {
    private val viewBinding: Lazy<ActivityHgsOgsInstructionUpdateSummaryBinding> =
            bindContentView(R.layout.activity_hgs_ogs_instruction_update_summary)
    private val binding get() = viewBinding.value

    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj
    private lateinit var approveReq: HGSOGSInstructionUpdateApproveReq
    private lateinit var summaryObjHGSOGS: HGSOGSInstructionUpdateSummaryObj
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createIntent must have put a non-null value under each key, because these casts to
        // non-null types throw when an extra is missing.
        hgsOgsProcessObj = intent.getSerializableExtra(EXT_1) as HGSOGSProcessObj
        approveReq = intent.getSerializableExtra(EXT_2) as HGSOGSInstructionUpdateApproveReq
        summaryObjHGSOGS = intent.getSerializableExtra(EXT_3) as HGSOGSInstructionUpdateSummaryObj
        // init must run only after all three lateinit fields are set, since it reads each of them.
        init()
        listeners()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, "${hgsOgsProcessObj.selectedTransactionText} Talimat Güncelleme", "", binding.toolbarLayout.toolbar)
        with(binding) {
            tvPlate.setText(Utility.formatCardGroups(summaryObjHGSOGS.plate))
            tvPhone.setText(Utility.formatPhoneNumber10(summaryObjHGSOGS.cepNo))
            tvEmail.setText(summaryObjHGSOGS.ePosta)
            // The amounts come from the request, not the summary object, and show as Double
            // strings, so 150 appears as "150.0".
            tvAutoLoadAmount.setText(approveReq.AutomaticLoadingAmount.toString())
            tvAutoLoadLimit.setText(approveReq.AutomaticLoadingLimit.toString())
            tvCardNo.setText(summaryObjHGSOGS.cardNo)
        }
    }

    private fun listeners() {
        with(binding) {
            btnApprove.setOnClickListener { onApproveClick(it) }
        }
    }

    /**
     * The header uses the same text as the toolbar title, so the result screen names the same
     * transaction.
     */
    private fun buildResultObj(): MainResultActivityObj =
            MainResultActivityObj().apply {
                header = "${hgsOgsProcessObj.selectedTransactionText} Talimat Güncelleme"
                successMessage = str(R.string.txt_order_update_success)
                hgsOgsProcessObj.selectedCard?.let {
                    // For credit-card instructions the card name is set and the number is cut to
                    // its last 9 characters, so a 16-character number keeps indices 7 to 15 and a
                    // 6-character one is kept whole. For any other type the full number is used
                    // and no name is set. With no selectedCard, neither field is filled.
                    if (approveReq.InstructionType == HgsOgsCollectionType.CreditCard.value) {
                        cardProductName = it.cardName ?: ""
                        // Only the last 9 characters of the card number are shown
                        it.cardNo?.let { no ->
                            cardNo = no.substring(if (no.length >= 9) no.length - 9 else 0, no.length)
                        }
                    } else cardNo = it.cardNo ?: ""
                }
            }

    private fun onApproveClick(view: View) {
        sendApproveReq()
    }

    private fun sendApproveReq() {
        showMdialog()
        // The listener keeps a reference to this flow so Success and unAuthorized can read the
        // response fields the flow fills just before calling them.
        val flow = HGSOGSInstructionUpdateApproveFlow()
        flow.sendApproveReq(approveReq, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, str(R.string.error_desc), null)
            }

            override fun Success() {
                // When approveRes is null, nothing is shown.
                flow.approveRes?.let {
                    if (it.isSuccess) {
                        startActivity(MainResultActivity.createIntent(ctx, buildResultObj()))
                    } else Utility.showErrorMessage(ctx, it.getRError().description, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    companion object {
        /**
         * These keys tie createIntent to the reads in onCreate, so both must use the same constant
         * for each object.
         */
        private const val EXT_1 = "ext_1"
        private const val EXT_2 = "ext_2"
        private const val EXT_3 = "ext_3"

        fun createIntent(context: Context,
                         processObj: HGSOGSProcessObj?,
                         approveReq: HGSOGSInstructionUpdateApproveReq?,
                         summaryObj: HGSOGSInstructionUpdateSummaryObj?) =
                Intent(context, HGSOGSInstructionUpdateSummaryActivity::class.java)
                        .putExtra(EXT_1, processObj)
                        .putExtra(EXT_2, approveReq)
                        .putExtra(EXT_3, summaryObj)
    }
}
