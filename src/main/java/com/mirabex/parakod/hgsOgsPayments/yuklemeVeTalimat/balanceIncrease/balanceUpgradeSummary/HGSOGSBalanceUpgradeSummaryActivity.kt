package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.ReceiptProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow.HGSOGSBalanceUpgradeApproveFlow
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow.HGSOGSBalanceUpgradeApproveReq
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class HGSOGSBalanceUpgradeSummaryActivity : BaseWalletActivity() {


    companion object {

        /**
         * onCreate reads these extras back under the same "ext_1" and "ext_2" keys, so the keys
         * must stay in step.
         */
        fun createIntent(context: Context, hgsOgsProcessObj: HGSOGSProcessObj, approveReq: HGSOGSBalanceUpgradeApproveReq): Intent {
            return Intent(context, HGSOGSBalanceUpgradeSummaryActivity::class.java)
                .putExtra("ext_1", hgsOgsProcessObj)
                .putExtra("ext_2", approveReq)
        }
    }

    private val binding: ActivityHgsOgsBalanceUpgradeSummaryBinding by contentView(R.layout.activity_hgs_ogs_balance_upgrade_summary)

    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj
    private lateinit var approveReq: HGSOGSBalanceUpgradeApproveReq

    private fun init() {


        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The same header text is reused on the result screen.
        setToolBar(LoginStatusEnum.SearchTransaction, hgsOgsProcessObj.selectedTransactionText + " Yükleme", "", binding.toolbarLayout.toolbar)

        // selectedPlate and selectedCard must be non-null here, or the !! throws and the screen
        // fails to open.
        binding.txtPlate.text = Utility.formatCardGroups(hgsOgsProcessObj.selectedPlate!!.plateText)
        binding.txtGadgetId.text = hgsOgsProcessObj.selectedPlate!!.gadgetId

        binding.txtLastBalance.text = Utility.formatLiraWithSymbol(ctx, hgsOgsProcessObj.lastBalanceAmount)
        binding.txtAmount.text = Utility.formatLiraWithSymbol(ctx, approveReq.amount)

        binding.txtCardNo.text = hgsOgsProcessObj.selectedCard!!.cardNo

    }

    private fun listeners() {
        binding.btnApprove.setOnClickListener {
            approveBalanceUpgrade()
        }
    }

    private fun approveBalanceUpgrade() {

        // Success() dismisses this dialog.
        showMdialog()
        val flow = HGSOGSBalanceUpgradeApproveFlow()

        flow.sendApproveRequest(approveReq, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, str(R.string.error_desc), null);
            }

            override fun Success() {

                dismissMdialog()

                val response = flow.response;
                if (response != null) {
                    if (response.isSuccess) {
                        val processObj = MainResultActivityObj()

                        processObj.amount = approveReq.amount
                        processObj.header = hgsOgsProcessObj.selectedTransactionText + " Yükleme"
                        processObj.successMessage = str(R.string.txt_balance_upgrade_success)

                        val selectedCard = hgsOgsProcessObj.selectedCard
                        if (selectedCard != null) {

                            // A null card name becomes an empty string.
                            processObj.cardProductName = selectedCard.cardName ?: ""
                            if (selectedCard.cardNo != null) {
                                // keep only the last 9 characters of the card number
                                val beginIndex = if (selectedCard.cardNo!!.length >= 9) {
                                    selectedCard.cardNo!!.length - 9
                                } else {
                                    0
                                }

                                // For a 16-character card number, beginIndex is 7 and characters 7
                                // to 15 are kept; a number shorter than 9 characters is kept
                                // whole.
                                processObj.cardNo = selectedCard.cardNo!!.substring(beginIndex, selectedCard.cardNo!!.length)
                            }

                        }
                        // A missing or empty transaction date becomes an empty string, so the
                        // receipt never gets null.
                        processObj.receiptProcessObj = ReceiptProcessObj(response.transactionRefId, "",
                            if (!Utility.isNullOrEmpty(response.transactionDateTime)) response.transactionDateTime else ""

                        )


                            startActivity(MainResultActivity.createIntent(ctx, processObj));

                    } else {
                        // When isSuccess is false, the server's error description is shown and
                        // this screen stays open.
                        Utility.showErrorMessage(ctx, response.rError.description, null)
                    }
                }
            }

            override fun unAuthorized() {
                // The header error held by the flow is shown.
                Utility.showHeaderError(ctx, flow.errorResponse)

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both casts throw if an extra is missing or of another type; they must run before init(),
        // which reads these lateinit fields.
        hgsOgsProcessObj = intent.getSerializableExtra("ext_1") as HGSOGSProcessObj
        approveReq = intent.getSerializableExtra("ext_2") as HGSOGSBalanceUpgradeApproveReq


        init()
        listeners()


    }
}
