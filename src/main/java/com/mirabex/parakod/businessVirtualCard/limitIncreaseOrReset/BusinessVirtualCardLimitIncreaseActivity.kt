/*
 * Lets the user raise a business virtual card's limit for a chosen period, or reset that limit,
 * and then passes the increase on to a summary screen. onCreate reads the card item, the creation
 * flag and the credit card from extras, and init fills in the card fields and may apply a
 * one-click offer. listeners then wires up the amount field and the buttons. The amount text,
 * together with expireHours and limitSet (which only onActivityResult sets from the duration
 * picker), decides whether updateSubmitState enables the continue button. When the summary screen
 * finishes, this screen either returns the updated card to its caller or closes; a reset goes
 * through ResetVirtualCardLimitFlow and opens the home page when the reset succeeds.
 */
package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows.ResetVirtualCardLimitFlow
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows.ResetVirtualCardLimitReq
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.BusinessVirtualCardLimitIncSummaryActivity
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows.IncreaseVirtualCardLimitReq
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardLimitAktarmaBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitSuresiActivity
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj
import java.text.DecimalFormat
import java.util.Currency

class BusinessVirtualCardLimitIncreaseActivity : BaseWalletActivity() {

    lateinit var binding: ActivityBusinessVirtualCardLimitAktarmaBinding
    /**
     * Number of hours chosen for the limit, set only when a limitRequestCode result arrives, and
     * sent as timeOutInHours in the increase request.
     */
    private var expireHours = 0
    /**
     * True once a duration of more than zero hours has been chosen; it is one of the two
     * conditions that enable the continue button.
     */
    private var limitSet = false
    private var comingFromCreateVc = false
    private var fromOneClick = false
    /**
     * True when the activity is rebuilt from saved state, which stops the one-click path from
     * launching the summary screen a second time.
     */
    private var recreated = false

    private lateinit var creditCard: CreditCardObj
    private lateinit var oneClick: OneClickObj
    private lateinit var virtualCardItem: BusinessVirtualCardItem

    /**
     * Request codes that let onActivityResult tell a duration-picker result apart from a
     * summary-screen result.
     */
    private val limitRequestCode = 1000
    private val summaryRequestCode = 1001

    companion object {
        /**
         * Result code that the summary screen can return so that this screen finishes without
         * passing anything back.
         */
        val resultClose: Int = 2000

        /**
         * Both builders must use the same keys and types that onCreate reads: ext_1 is a Boolean,
         * the others are Serializable, and ext_3 may be null when there is no one-click offer.
         */
        fun createIntent(context: Context, virtualCardItem: BusinessVirtualCardItem, creditCard: CreditCardObj, comingFromCreateVc: Boolean, oneClick: OneClickObj?): Intent {
            return Intent(context, BusinessVirtualCardLimitIncreaseActivity::class.java)
                .putExtra("ext_0", virtualCardItem)
                .putExtra("ext_1", comingFromCreateVc)
                .putExtra("ext_2", creditCard)
                .putExtra("ext_3", oneClick)
        }

        fun createNavigation(dependencyProvider: BusinessVirtualCardOperationsNavigationProvider): ActivityNavigation {
            return ActivityNavigation(BusinessVirtualCardLimitIncreaseActivity::class.java,
                Bundle().also { b ->
                    b.putSerializable("ext_0", dependencyProvider.virtualCardItem)
                    b.putBoolean("ext_1", dependencyProvider.comingFromCreateVC)
                    b.putSerializable("ext_2", dependencyProvider.creditCardObj)
                    b.putSerializable("ext_3", dependencyProvider.oneClickObj)
                }, dependencyProvider.requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_virtual_card_limit_aktarma)

        virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
        comingFromCreateVc = intent.getSerializableExtra("ext_1") as Boolean
        creditCard = intent.getSerializableExtra("ext_2") as CreditCardObj
        // Must be set before init runs, because applyOneClickOffer checks it.
        recreated = savedInstanceState != null

        init()
        listeners()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setToolBar(LoginStatusEnum.SearchGrayTwoLine,
            getString(R.string.limit_inc_reset),
            getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo,
            binding.toolbarLayout.toolbar)

        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE

        binding.virtualCardNumber.text = virtualCardItem.virtualCardNo
        binding.virtualCardExpireDate.text = virtualCardItem.virtualCardExpireDateStringNew
        binding.virtualCardCvv.text = virtualCardItem.virtualCardCvvNew
        binding.virtualCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)
        binding.mainCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.mainCardAvailableLimit)
        binding.maxVirtualCardLimit.text = virtualCardItem.maxVirtualCardLimit.formattedAmount

        // Reset is offered only for an existing card that still has available limit; a card with
        // an available limit of 0, or one reached from card creation, hides the button.
        if (!comingFromCreateVc)
            if (virtualCardItem.virtualCardAvailableLimit > 0)
                binding.resetLimitButton.visibility = View.VISIBLE
            else
                binding.resetLimitButton.visibility = View.GONE
        else
            binding.resetLimitButton.visibility = View.GONE

        // The amount field starts empty, so this call disables continue at first.
        updateSubmitState()

        // When ext_3 is absent, casting null to the non-null OneClickObj throws, and the empty
        // catch leaves the screen in manual entry mode.
        try {
            oneClick = intent.getSerializableExtra("ext_3") as OneClickObj
            applyOneClickOffer()
        } catch (e: Exception) { }
    }

    private fun listeners() {
        val txtWatcher = MoneyTextWatcherV2(binding.changeAmountTransfer, Currency.getInstance("TRY"))
        binding.changeAmountTransfer.addTextChangedListener(txtWatcher)

        binding.changeAmountTransfer.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.changeAmountTransfer.text.isNullOrEmpty()) {
                    // If the field is empty when it loses focus, the listener returns here and
                    // updateSubmitState is not reached.
                    return@setOnFocusChangeListener
                } else {
                    val amount = Utility.cleanAmount(binding.changeAmountTransfer.text!!.toString())

                    binding.changeAmountTransfer.removeTextChangedListener(txtWatcher)
                    val df = DecimalFormat("#.00")

                    binding.changeAmountTransfer.setText(Utility.formatLiraString(ctx, df.format(amount)))
                    binding.changeAmountTransfer.addTextChangedListener(txtWatcher)
                }
            }
 
            updateSubmitState()
        }

        Utility.setDoneActionListener(binding.changeAmountTransfer, EditorInfo.IME_ACTION_DONE)

        // Checks the button state again after every edit, including edits made by the watcher and
        // by applyOneClickOffer.
        binding.changeAmountTransfer.addAfterTextChangedListener { updateSubmitState() }

        binding.limitDuration.setOnClickListener { openLimitPicker() }
        binding.continueButton.setOnClickListener { submitIncrease() }
        binding.resetLimitButton.setOnClickListener { showResetDialog() }
        binding.copyCardNumberButton.setOnClickListener { copyCardNumber() }
    }

    private fun openLimitPicker() {
        // The picker's chosen text comes back through onActivityResult under limitRequestCode.
        val intent = Intent(ctx, VirtualCardLimitSuresiActivity::class.java).putExtra("ext_0", false)
        startActivityForResult(intent, limitRequestCode)
    }

    /**
     * Uses the field's current amount and expireHours. The duration label and limitSet are passed
     * along for the summary screen to use.
     */
    private fun submitIncrease() {
        val request = IncreaseVirtualCardLimitReq(
            akil_mainCardToken = creditCard.akil_mainCardToken,
            akil_cardToken = creditCard.akil_cardToken,
            increaseLimit = Utility.parseAmountSafe(binding.changeAmountTransfer.text.toString()),
            timeOutInHours = expireHours,
        )

        startActivityForResult(
            BusinessVirtualCardLimitIncSummaryActivity.createIntent(ctx, virtualCardItem, creditCard, request, binding.limitDuration.text.toString(), limitSet, fromOneClick),
            summaryRequestCode
        )
    }

    private fun showResetDialog() {
        // Only the last four digits of the virtual card number are shown in the confirmation text.
        val displayMessage = "**** " + virtualCardItem.virtualCardNo.takeLast(4) + " " + str(R.string.business_vc_reset_limit_desc)
        val cdc = CustomDialogClass(
            ctx,
            DialogStatusEnum.TwoButtonWithImage,
            "",
            displayMessage,
            str(R.string.text_vazgec),
            str(R.string.text_onayla_buyuk),
            2
        )
        cdc.setCancelable(false)
        // The first button only closes the dialog; the second closes it and starts the reset.
        cdc.firstButton.setOnClickListener { cdc.dismiss() }
        cdc.secondButton.setOnClickListener {
            cdc.dismiss()
            resetLimit()
        }
        cdc.show()
    }

    private fun copyCardNumber() {
        Utility.copyCardNumber(ctx, binding.virtualCardNumber, Build.VERSION.SDK_INT)
    }

    private fun resetLimit() {
        // The progress dialog is dismissed in every one of the three callbacks below.
        showMdialog()

        val request = ResetVirtualCardLimitReq(
                                                akil_cardToken = creditCard.akil_cardToken,
                                                akil_mainCardToken = creditCard.akil_mainCardToken
                                               )

        val b = ResetVirtualCardLimitFlow()
        b.requestReset(request, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun Success() {
                dismissMdialog()

                // A null result just closes the progress dialog; a failed response shows the
                // server's error description.
                b.result?.let { baseResponse ->
                    if (baseResponse.isSuccess)
                        startActivity(HomePageActivity.newIntent(ctx))
                    else
                        Utility.showErrorMessage(ctx, baseResponse.rError.description, null)
                }
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx,  b.headerError)
            }
        })
    }

    // Pre-fills amount and duration from the one-click offer and goes straight to the summary
    private fun applyOneClickOffer() {
        // Hides reset because the one-click path only performs an increase.
        binding.resetLimitButton.visibility = View.GONE
        binding.changeAmountTransfer.setText(Utility.formatLiraWithSymbol(ctx, oneClick.Amount))

        // Turns the offer's hours into picker-style text and feeds it through onActivityResult, so
        // the label, expireHours and limitSet are set exactly as for a manual pick. For example,
        // "24" becomes "24 Saat", which gives 24 hours, and "336" becomes "2 Hafta", which gives 2
        // × 168 = 336. Any value above 48 other than 168, 336 or 720 leaves the duration unset.
        if (oneClick.ExpireDuration.toInt() <= 48)
            onActivityResult(limitRequestCode, Activity.RESULT_OK, Intent().putExtra("ext_0", oneClick.ExpireDuration + " Saat"))
        else if (oneClick.ExpireDuration.toInt() == 168)
            onActivityResult(limitRequestCode, Activity.RESULT_OK, Intent().putExtra("ext_0", "1 Hafta"))
        else if (oneClick.ExpireDuration.toInt() == 336)
            onActivityResult(limitRequestCode, Activity.RESULT_OK, Intent().putExtra("ext_0", "2 Hafta"))
        else if (oneClick.ExpireDuration.toInt() == 720)
            onActivityResult(limitRequestCode, Activity.RESULT_OK, Intent().putExtra("ext_0", "1 Ay"))
            
        fromOneClick = true

        // Built after the simulated pick, so expireHours already holds the offer's hours.
        val request = IncreaseVirtualCardLimitReq(
            akil_mainCardToken = creditCard.akil_mainCardToken,
            akil_cardToken = creditCard.akil_cardToken,
            increaseLimit = Utility.parseAmountSafe(binding.changeAmountTransfer.text.toString()),
            timeOutInHours = expireHours,
        )

        // The summary screen is opened automatically only on first creation, so a rebuilt activity
        // does not start a second one.
        if (!recreated)
            startActivityForResult(
                BusinessVirtualCardLimitIncSummaryActivity.createIntent(ctx, virtualCardItem, creditCard, request, binding.limitDuration.text.toString(), limitSet, fromOneClick),
                summaryRequestCode
            )
    }

    private fun updateSubmitState() {
        // Continue is enabled only when the text is non-empty, a duration is set and the parsed
        // amount is above zero; any parsing exception disables it.
        if (binding.changeAmountTransfer.text.isNullOrEmpty()) { 
            binding.continueButton.setEnabledCustom(false)
        } else {
            try {
                binding.continueButton.setEnabledCustom(limitSet && Utility.parseAmountSafe(binding.changeAmountTransfer.text.toString()) > 0)
            } catch (e: Exception) {
                binding.continueButton.setEnabledCustom(false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == limitRequestCode) {
            val text = data?.getStringExtra("ext_0")
            binding.limitDuration.text = text

            // Duration text is converted to hours
            expireHours =
            when {
                text!!.contains("Hafta") -> text.split(" ")[0].toInt() * 168
                text.contains("Ay") -> text.split(" ")[0].toInt() * 720
                else -> text.split(" ")[0].toInt()
            }

            binding.limitDuration.setTextColor(Utility.getColorCompat(R.color.wallet_dark_gray))
            // A result that parses to 0 hours leaves continue disabled.
            limitSet = expireHours > 0
 
            updateSubmitState()

        } else if (resultCode == Activity.RESULT_OK && requestCode == summaryRequestCode) {
            // The summary screen returns the updated card, which is passed back to this screen's
            // caller with RESULT_OK before finishing.
            virtualCardItem = data?.getSerializableExtra("ext_0") as BusinessVirtualCardItem
            setResult(Activity.RESULT_OK, Intent().putExtra("ext_0", virtualCardItem))
            finish()
        } else if (resultCode == resultClose && requestCode == summaryRequestCode) {
            finish()
        }

    }
}
