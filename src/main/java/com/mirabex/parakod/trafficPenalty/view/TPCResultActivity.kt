/*
 * Shows the outcome screen after a traffic penalty payment. readIntentExtras loads the success
 * flag, payment response, paid debt and card from the extras that createIntent writes, and the
 * views are filled from them. A progress dialog covers the screen while the banners load. A
 * card-application banner appears only for other-bank cards. The receipt button opens the receipt
 * screen for this transaction. Both the back button and system back start the home page instead of
 * returning into the payment flow.
 */
package com.mirabex.parakod.trafficPenalty.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTpcResultBinding
import com.mirabex.parakod.enums.ASBannerPaymentType
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maxiPara.views.MaxiParaCardApplicationActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVDisplayReceiptActivity
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadAsBanners
import com.mirabex.parakod.views.app_transactions.main.MainTransactionDetailActivity
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes
import java.util.Date

class TPCResultActivity : BaseWalletActivity() {
    private val binding: ActivityTpcResultBinding by contentBinding(R.layout.activity_tpc_result)

    // Data
    private var isSuccess: Boolean = true
    /**
     * Each of these stays null if its extra is missing, or if the debt or card extra has the wrong
     * type.
     */
    private var tpcDebt: TpcDebt? = null
    private var paymentCard: PaymentCardMerged? = null
    private var sendOrderResponse: SendOrderForPaymentRes? = null

    private fun populateResultViews() {
        readIntentExtras()

        // Shows the device clock at the moment the screen is built, not a time taken from the
        // payment response.
        binding.tvDate.text = Utility.DATE_TIME_FORMAT.format(Date())
        // If the debt extra or its total is missing, the amount text is set to null.
        binding.tvAmount.text = tpcDebt?.totalAmount?.stringValue
        binding.tvCardDescription.text = paymentCard?.cardDescriptionNo

        Glide.with(ctx)
            .load(paymentCard?.cardTypeImageGeneral)
            .into(binding.ivCardType)
    }

    private fun setupBankBanner() {
        // Comparing with true turns a missing card or a null flag into false, so the banner stays
        // hidden.
        val isOtherBank = paymentCard?.isOtherBank == true
        if (isOtherBank && Utility.isOtherActivationEnabled()) {
            // A set click listener is still needed for the banner to do anything, so an empty URL
            // hides the view instead of leaving it blank.
            if (!Utility.isNullOrEmpty(ApplicationConstants.MAXI_PARA_BANNER_URL)) {
                binding.ivMaxiParaBanner.setOnClickListener { v: View -> onApplyCardClick(this, v) }
                Glide.with(this)
                    .load(ApplicationConstants.MAXI_PARA_BANNER_URL)
                    .into(binding.ivMaxiParaBanner)
            } else {
                binding.ivMaxiParaBanner.visibility = View.GONE
            }
        } else {
            binding.ivMaxiParaBanner.visibility = View.GONE
        }
    }

    private fun onApplyCardClick(activity: TPCResultActivity, v: View) {
        activity.startActivity(Intent(activity.ctx, MaxiParaCardApplicationActivity::class.java))
    }

    private fun readIntentExtras() {
        // A missing extra counts as success. createIntent always writes a boolean, so false
        // appears only when the caller passes false.
        isSuccess = intent.extras?.get(EXTRA_IS_SUCCESS) as Boolean? ?: true
        // This is a plain cast: a non-null value of another type throws here, while the debt and
        // card casts below fall back to null.
        sendOrderResponse = intent.extras?.getSerializable(EXTRA_RESPONSE) as SendOrderForPaymentRes?
        tpcDebt = intent.extras?.getSerializable(EXTRA_DEBT) as? TpcDebt
        paymentCard = intent.extras?.getSerializable(EXTRA_CARD) as? PaymentCardMerged
    }

    private fun setupScreen() {
        populateResultViews()
        // The dialog is closed by onBannerDismissed, which is passed as the second callback to
        // loadAsBanners.
        showMdialog()
        loadAsBanners(
            binding.llAsBanner,
            ASBannerPaymentType.TPC.value,
            { isLoading -> onBannerLoaded(isLoading) },
            { isLoaded -> onBannerDismissed(this, isLoaded) }
        )
        binding.btnBackToHome.setOnClickListener { onBackClick(this, it) }
        binding.btnShowReceipt.setOnClickListener { onReceiptClick(this, it) }
        // Must run after populateResultViews, because it reads paymentCard, which readIntentExtras
        // sets.
        setupBankBanner()
    }

    private fun onBannerLoaded(isLoading: Boolean?) { }

    private fun onBannerDismissed(activity: TPCResultActivity, isLoading: Boolean?) {
        activity.dismissMdialog()
    }

    private fun onBackClick(activity: TPCResultActivity, v: View) {
        activity.onBackPressed()
    }

    /**
     * Looks up the receipt by the response's PgTranRefId, which is null when the response extra is
     * missing.
     */
    private fun onReceiptClick(activity: TPCResultActivity, v: View) {
        activity.startActivity(
            MTVDisplayReceiptActivity.createIntent(
                activity.ctx,
                activity.sendOrderResponse?.PgTranRefId,
                activity.isSuccess,
                MainTransactionDetailActivity.MTVTransactionDetailActivityType.TRAFFIC_PENALTY
            )
        )
    }

    /**
     * Replaces the default behaviour: it starts the home page rather than finishing back to the
     * previous screen.
     */
    override fun onBackPressed() {
        startActivity(HomePageActivity.createIntent(ctx))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
    }

    companion object {
        /**
         * The keys are private, so only createIntent builds extras that readIntentExtras can read
         * back.
         */
        private const val EXTRA_IS_SUCCESS = "ext_0"
        private const val EXTRA_RESPONSE = "ext_1"
        private const val EXTRA_DEBT = "ext_2"
        private const val EXTRA_CARD = "ext_3"

        fun createIntent(
            context: Context,
            isSuccess: Boolean?,
            response: SendOrderForPaymentRes?,
            debt: TpcDebt?,
            card: PaymentCardMerged?
        ): Intent = Intent(context, TPCResultActivity::class.java).putExtras(Bundle().apply {
            // A null success flag is stored as true.
            putBoolean(EXTRA_IS_SUCCESS, isSuccess ?: true)
            putSerializable(EXTRA_RESPONSE, response)
            putSerializable(EXTRA_DEBT, debt)
            putSerializable(EXTRA_CARD, card)
        })
    }
}
