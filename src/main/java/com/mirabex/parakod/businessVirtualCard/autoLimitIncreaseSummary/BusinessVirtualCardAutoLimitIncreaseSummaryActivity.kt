/*
 * Shows a summary of an automatic limit increase instruction for a business virtual card and
 * submits it when the user confirms. The calling screen passes the card, the credit card, the
 * request, a date flag and a usage period text through createIntent. onCreate reads them back
 * under the same keys before init fills the views. init formats the amounts and picks the renewal
 * label and the instruction date. The confirm button sends autoLimitReq through
 * CreateBusinessVirtualCardAutoLimitIncreaseFlow and ends on the home page after a successful
 * reply.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow.CreateBusinessVirtualCardAutoLimitIncreaseFlow
import com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow.CreateBusinessVirtualCardAutoLimitReq
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BusinessVirtualCardAutoLimitIncreaseSummaryActivity : BaseWalletActivity() {

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                binding = DataBindingUtil.setContentView(this, R.layout.activity_business_virtual_card_auto_limit_increase_summary)

                // Each extra is cast to a non-null type, so starting this activity without all
                // five extras makes onCreate throw. The keys must match those used in
                // createIntent.
                virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
                creditCard = intent.getSerializableExtra("ext_1") as CreditCardObj
                autoLimitReq = intent.getSerializableExtra("ext_2") as CreateBusinessVirtualCardAutoLimitReq
                useInstructionDate = intent.getSerializableExtra("ext_3") as Boolean
                usagePeriod = intent.getSerializableExtra("ext_4") as String


                // init reads the lateinit fields set above, so it must run after them; calling it
                // first would throw UninitializedPropertyAccessException.
                init()
                listener()
        }

        private lateinit var binding: ActivityBusinessVirtualCardAutoLimitIncreaseSummaryBinding
        /**
         * For an instruction in state E, chooses between the request's InstructionDate and
         * tomorrow's date.
         */
        private var useInstructionDate: Boolean = false
        private lateinit var creditCard:CreditCardObj
        private lateinit var virtualCardItem: BusinessVirtualCardItem
        private lateinit var autoLimitReq: CreateBusinessVirtualCardAutoLimitReq
        private lateinit var dateFormatter: SimpleDateFormat
        private lateinit var dateFormatterService: SimpleDateFormat
        private var usagePeriod = ""
        /**
         * Stays empty if date parsing fails, and then the instruction date view shows nothing.
         */
        private var displayDate = ""

        companion object {
                /**
                 * Stores the extras under ext_0 to ext_4 in the order onCreate reads them back;
                 * strKullanimSuresi becomes usagePeriod.
                 */
                fun createIntent(
                        context: Context,
                        virtualCardItem: BusinessVirtualCardItem,
                        creditCardObj: CreditCardObj,
                        autoLimitReq: CreateBusinessVirtualCardAutoLimitReq,
                        useInstructionDate: Boolean,
                        strKullanimSuresi : String
                ): Intent =
                        Intent(context, BusinessVirtualCardAutoLimitIncreaseSummaryActivity::class.java)
                                .putExtra("ext_0", virtualCardItem)
                                .putExtra("ext_1", creditCardObj)
                                .putExtra("ext_2", autoLimitReq)
                                .putExtra("ext_3", useInstructionDate)
                                .putExtra("ext_4", strKullanimSuresi)
        }

        private fun init() {

                val toolbar = binding.toolbarLayout.toolbar
                setSupportActionBar(toolbar)
                // The built-in title is hidden, and setToolBar below receives the screen title and
                // the main card number instead.
                supportActionBar?.setDisplayShowTitleEnabled(false)

                setToolBar(LoginStatusEnum.SearchGrayTwoLine, getString(R.string.auto_limit_increase), getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo, toolbar)

                ActionBarSearch.setVisibility(View.GONE)
                ActionBarFilter.setVisibility(View.GONE)


                binding.tvVirtualCardNo.text = virtualCardItem.virtualCardNo
                binding.tvVirtualCardExpireDate.text = virtualCardItem.virtualCardExpireDateStringNew
                binding.tvVirtualCardCvv.text = virtualCardItem.virtualCardCvvNew
                binding.tvVirtualCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)
                binding.tvMainCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.mainCardAvailableLimit)

                binding.tvTransferredLimitAmount.text = Utility.formatLiraWithSymbol(ctx, autoLimitReq.TransferredLimitAmount)
                binding.tvUsagePeriod.text = usagePeriod

                // Maps the renewal period in days to a label. 7 and 30 each get their own label,
                // and every other value, for example 90 or 0, gets the third one.
                binding.tvRenewalPeriod.text = if (autoLimitReq.RenewalPeriod == 7) "Haftalık" else
                        if (autoLimitReq.RenewalPeriod == 30) "Aylık" else "3 Aylık"

                dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale("TR"))
                // Parses autoLimitReq.InstructionDate. With no Locale given, the device default
                // applies.
                dateFormatterService = SimpleDateFormat("yyyy-MM-dd'T'HH:ss:mm")

                try {
                        // The state check ignores case, so both E and e take this branch; every
                        // other state shows the request's InstructionDate.
                        if (virtualCardItem.instructionState.equals("E", true)) {
                                if (useInstructionDate) {
                                        val instructionDate = dateFormatterService.parse(autoLimitReq.InstructionDate)
                                        displayDate = dateFormatter.format(instructionDate)
                                } else {
                                        // One day is 1000 * 60 * 60 * 24 = 86,400,000 ms, small
                                        // enough for Int arithmetic before it is added to the Long
                                        // from Date().time. For example, 10:00 today gives 10:00
                                        // tomorrow.
                                        val tomorrow = Date(Date().time + (1000 * 60 * 60 * 24))
                                        dateFormatter.format(tomorrow)
                                        displayDate = dateFormatter.format(tomorrow)
                                }
                        } else {
                                val instructionDate = dateFormatterService.parse(autoLimitReq.InstructionDate)
                                displayDate = dateFormatter.format(instructionDate)
                        }
                } catch (e: Exception) {
                        Utility.showErrorMessage(
                                ctx,
                                getString(R.string.error_desc) + "\nDate Parse error!",
                                finishRunnable
                        )
                }
                binding.tvInstructionDate.text = displayDate
        }

        private fun listener() {

                binding.btnConfirm.setOnClickListener(::onConfirmClick)

        }

        private fun onConfirmClick(view: View) {
                submitAutoLimitIncrease()
        }

        private fun submitAutoLimitIncrease() {
                // The progress dialog is shown here, and each of the three callbacks dismisses it
                // before showing anything.
                showMdialog()
                val flow = CreateBusinessVirtualCardAutoLimitIncreaseFlow()
                flow.sendRequest(autoLimitReq, object : CustomWalletResponseStatusListener() {

                        override fun Success() {
                                dismissMdialog()
                                // A null response after Success shows no message; only the
                                // dismissed dialog signals that the call ended.
                                flow.getResponse()?.let {
                                        if (it.isSuccess) {
                                                // Only a successful reply leads to the home page,
                                                // through the info dialog's close action.
                                                Utility.showInfoDialog(ctx, "",
                                                        virtualCardItem.mainCardNo + " " + getString(R.string.auto_limit_increase_succeed_desc),
                                                        Runnable {
                                                                openHome()
                                                        })
                                        } else {
                                                // A failed business result shows the server's
                                                // description with no follow-up action, so the user
                                                // stays on this screen and can press confirm again.
                                                Utility.showErrorMessage(ctx, it.rError.description, null)
                                        }
                                }
                        }

                        override fun unAuthorized() {
                                dismissMdialog()
                                Utility.showHeaderError(ctx, flow.getErrorResponse())
                        }

                        override fun Exception() {
                                dismissMdialog()
                                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
                        }
                })
        }

        private fun openHome() {
                startActivity(HomePageActivity.newIntent(ctx))
        }
}
