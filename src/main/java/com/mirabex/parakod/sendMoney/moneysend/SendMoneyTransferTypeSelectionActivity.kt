/*
 * Shows the transfer types fetched by GetMoneyTransferTypesFlow as a list and opens the matching
 * transfer screen when one is tapped. onCreate sets the shared isActive flag, configures the
 * toolbar and starts the load. The load hides the content behind a progress dialog until a
 * successful, non-empty answer arrives. A tap stores the chosen type, then either continues at
 * once or first routes through the login screen and continues from onActivityResult. Failures show
 * an error message handed finishRunnable, and an unauthorized answer shows the flow's header
 * error.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivitySendMoneyTransferSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.GetMoneyTransferTypesFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.home.CebeTransferHomeActivity
import com.mirabex.parakod.sendMoney.kkpt.KarttanKartaParaTransferiStep1Activity
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.mirabex.parakod.walletObjects.GetMoneyTransferTypesResponse
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

@StabilityInferred(parameters = 0)
class SendMoneyTransferTypeSelectionActivity : BaseWalletActivity() {

    /**
     * Assigned only after a successful, non-empty load; the domestic branch forwards it to the
     * next screen.
     */
    private lateinit var moneyTransferTypesResponse: GetMoneyTransferTypesResponse
    /**
     * Set on each row tap before any login detour, so the choice is still there when
     * onActivityResult continues with it.
     */
    private lateinit var selectedTransferType: MoneyTransferType

    private val binding: ActivitySendMoneyTransferSelectionBinding by contentView(R.layout.activity_send_money_transfer_selection)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Companion flag other code can read; it is true from this activity's onCreate until its
        // onDestroy.
        isActive = true
        init()
        listeners()
        loadTransferTypes()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, "Para Gönder", "", binding.toolbarLayout.toolbar)
    }

    private fun listeners() {}

    private fun loadTransferTypes() {
        // The progress dialog and hidden content stay in place until Success shows the list or an
        // error is raised.
        showMdialog()
        hideRoot()
        val flow = GetMoneyTransferTypesFlow()
        flow.start(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                // A null response ends the callback here.
                val res = flow.response ?: return
                if (res.isSuccess) {
                    showRoot()
                    val types = res.moneyTransferTypeList
                    // A successful answer with a null or empty list is handled like a failure.
                    if (!types.isNullOrEmpty()) {
                        moneyTransferTypesResponse = res

                        binding.recyclerView.adapter = createAdapter(res)
                    } else {
                        Utility.showErrorMessage(
                            ctx,
                            getString(R.string.text_failed_get_transfer_types),
                            finishRunnable
                        )
                    }
                } else
                    Utility.showErrorMessage(ctx, res.rError.description, finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.header)
            }
        })
    }


    private fun createAdapter(res: GetMoneyTransferTypesResponse) = SendMoneyTransferTypeSelectionAdapter(null, res.moneyTransferTypeList, RowClickListener { _, type ->
        selectedTransferType = type

        requireLoginThenProceed()
    })

    /**
     * Logged-out users go to AuthenticationActivity first, and logged-in ones continue
     * immediately.
     */
    private fun requireLoginThenProceed() {
        // 701: login screen request code
        if (!ApplicationConstants.userStatus.isLogin) startActivityForResult(
            Intent(this, AuthenticationActivity::class.java),
            701
        )
        else proceedWithSelectedType()
    }

    private fun proceedWithSelectedType() {
        // Routes on the type id against the three TransferTypes constants; an id matching none of
        // them starts nothing.
        when (selectedTransferType.id) {
            RetrieveMoneyTransferCardListRequest.TransferTypes.YURTICI.id -> startActivity(
                KarttanKartaParaTransferiStep1Activity.createIntent(
                    ctx,
                    selectedTransferType,
                    moneyTransferTypesResponse
                )
            )

            RetrieveMoneyTransferCardListRequest.TransferTypes.YURTDISI.id -> {
                // The international flow starts from a process object holding 0.0, the selected
                // type, and nulls in every other slot.
                val obj = MoneySendProcessObj(0.0, null, null, null, selectedTransferType, null, null, null, null, null)
                startActivity(YurtDisiParaTransferiStep1Activity.createIntent(ctx, obj))
            }
            RetrieveMoneyTransferCardListRequest.TransferTypes.CEBE.id -> {
                startActivity(
                    CebeTransferHomeActivity.createIntent(
                        ctx,
                        selectedTransferType,
                        OneClickObj()
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 701) {
            // The login status is read again rather than relying on resultCode. If the user is
            // still logged out this screen closes; otherwise the stored selection proceeds.
            if (!ApplicationConstants.userStatus.isLogin) finish() else proceedWithSelectedType()
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field for Java callers.
         */
        @JvmField
        var isActive = false
    }
}
