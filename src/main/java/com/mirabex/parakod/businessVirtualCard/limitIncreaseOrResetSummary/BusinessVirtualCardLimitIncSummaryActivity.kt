/*
 * Shows a summary of a requested business virtual card limit increase, lets the user optionally
 * attach a one-click phone detail, and submits the request. createIntent packs six extras under
 * keys ext_0 to ext_5, and onCreate reads them back by the same keys before init fills the views
 * and listeners wires the controls. Confirm runs IncreaseBusinessVirtualCardLimitFlow with the
 * received request object, and a success dialog then either opens the home page or returns the
 * updated card as RESULT_OK. The fromLimitIncrease flag shows the close button, sends back presses
 * out with resultClose, and routes success to home.
 */
package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.BusinessVirtualCardLimitIncreaseActivity
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows.IncreaseBusinessVirtualCardLimitFlow
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows.IncreaseVirtualCardLimitReq
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows.IncreaseVirtualCardLimitRes
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardLimitIncSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.OneClickDetail

class BusinessVirtualCardLimitIncSummaryActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityBusinessVirtualCardLimitIncSummaryBinding
    /**
     * When true, or when fromLimitIncrease is true, a successful submit starts HomePageActivity
     * instead of returning a result to the caller.
     */
    private var redirectToHome : Boolean = false
    private var fromLimitIncrease : Boolean = false
    private lateinit var expireDateDurationString: String
    private lateinit var creditCard: CreditCardObj
    private lateinit var virtualCardItem: BusinessVirtualCardItem
    /**
     * The request arrives fully built through the intent; submitLimitIncrease only sets its
     * oneClickDetail before sending it.
     */
    private lateinit var limitIncreaseReqObj: IncreaseVirtualCardLimitReq

    companion object {
        /**
         * Creates an intent to launch the BusinessVirtualCardLimitIncSummaryActivity.
         *
         * @param virtualCardItem              BusinessVirtualCardItem object.
         * @param expireDateString             String value indicating the expiration duration.
         * @return An intent to start the BusinessVirtualCardLimitIncSummaryActivity.
         */
        fun createIntent(context: Context, virtualCardItem: BusinessVirtualCardItem, creditCardObj : CreditCardObj, limitIncreaseReqObj : IncreaseVirtualCardLimitReq, expireDateString: String, redirectToHome: Boolean, fromLimitIncrease: Boolean): Intent {
            // Keys must match those read in onCreate; ext_1 carries the request and ext_2 the
            // card, which is not the parameter order.
            return Intent(context, BusinessVirtualCardLimitIncSummaryActivity::class.java)
                .putExtra("ext_0", virtualCardItem)
                .putExtra("ext_1", limitIncreaseReqObj)
                .putExtra("ext_2", creditCardObj)
                .putExtra("ext_3", expireDateString)
                .putExtra("ext_4", redirectToHome)
                .putExtra("ext_5", fromLimitIncrease)
        }
    }

    private fun listeners() {
        binding.apply {
            // Routed through onBackPressed so the toolbar button gets the same fromLimitIncrease
            // handling as the system back.
            ActionBarBackButton.setOnClickListener {
                onBackPressed()
            }

            btnConfirm.setOnClickListener {
                submitLimitIncrease()
            }
            btnClose.setOnClickListener {
                // Finishes without setting a result.
                finish()
            }

            // The phone field and its info text are shown or hidden together, and the confirm
            // state is recomputed afterwards because it depends on that visibility.
            switchOneClick.setOnCheckedChangeListener { buttonView, isChecked ->
                Utility.setViewVisible(etOneClick, isChecked)
                Utility.setViewVisible(tvOneClickInfo, isChecked)
                updateConfirmButtonState()
                if (!isChecked) {
                    Utility.hideKeyboard(buttonView)
                }
            }

            etOneClick.addAfterTextChangedListener { text ->
                updateConfirmButtonState()
            }
        }
    }
    private fun updateConfirmButtonState() {
        binding.apply {
            // Field visibility stands in for the switch state: switch on with a blank field
            // disables confirm, while switch off enables it even if old text remains.
            if (etOneClick.visibility == View.VISIBLE) {
                val text = etOneClick.text
                btnConfirm.isEnabledCustom = !text.isNullOrEmpty()
            } else {
                btnConfirm.isEnabledCustom = true
            }
        }
    }

    private fun submitLimitIncrease() {
        binding.apply {
            // The progress dialog is shown before the request, and each of the three callbacks
            // dismisses it first.
            showMdialog()

            // Only a checked switch attaches the typed phone as a OneClickDetail with true;
            // otherwise the request keeps whatever oneClickDetail it came with.
            if (switchOneClick.isChecked) {
                val phone = etOneClick.text.toString()
                limitIncreaseReqObj.oneClickDetail = OneClickDetail(phone, true)
            }

            val flow = IncreaseBusinessVirtualCardLimitFlow()
            flow.request(limitIncreaseReqObj, object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()

                    // A null response ends here with the dialog dismissed and no message shown.
                    val res = flow.getResponse() ?: return
                    // A completed call can still fail; the isSuccess flag in the body decides, and
                    // a failure shows the server's error description.
                    if (res.isSuccess) {
                        // The message uses the main card's last four digits and the virtual card's
                        // available limit from the response, and closing the dialog continues to
                        // returnResultOrGoHome.
                        Utility.showInfoDialog(
                            ctx,
                            getString(R.string.businessVirtualCard_limit_increase_success_message),
                            str(
                                R.string.businessVirtualCard_limit_increase_success_message_desc,
                                res.virtualCardItem.mainCardNoLast4Digit,
                                Utility.formatLiraWithSymbol(
                                    ctx,
                                    res.virtualCardItem.virtualCardAvailableLimit
                                )
                            )
                        ) {
                            returnResultOrGoHome(res)
                        }
                    } else {
                        Utility.showErrorMessage(ctx, res.rError.description, null)
                    }
                }

                // Either flag starts the home page, and this activity is not finished here;
                // otherwise the updated card goes back under ext_0 with RESULT_OK, matching the
                // key createIntent uses for the card.
                private fun returnResultOrGoHome(res: IncreaseVirtualCardLimitRes) {
                    if (redirectToHome || fromLimitIncrease) {
                        startActivity(
                            HomePageActivity.createIntent(ctx)
                        )
                    } else {
                        setResult(
                            RESULT_OK,
                            Intent().putExtra("ext_0", res.virtualCardItem)
                        )
                        finish()
                    }
                }

                // Failures without a usable response show only a generic error text.
                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
                }

                // Unauthorized replies show the error carried in the flow's response header.
                override fun unAuthorized() {
                    dismissMdialog()
                    Utility.showHeaderError(ctx, flow.getHeader())
                }
            })
        }
    }

    private fun init() {
        // Set SupportActionBar
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The built-in title is hidden because setToolBar draws its own two-line title and main
        // card number.
        val ab: ActionBar? = supportActionBar
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false)
        }

        // Set Toolbar
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, getString(R.string.limit_inc_reset),getString(R.string.text_main_card_no) + " " + virtualCardItem.mainCardNo, binding.toolbarLayout.toolbar)
        // Search and filter icons from the shared toolbar are not used on this screen.
        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE

        // Set before listeners() attaches the change listener, so this does not run the visibility
        // or confirm updates; their first state comes from the layout.
        binding.switchOneClick.isChecked = false
        binding.tvVirtualCardNo.text = virtualCardItem.virtualCardNo
        binding.tvVirtualCardExpireDate.text = virtualCardItem.virtualCardExpireDateStringNew
        binding.tvVirtualCardCvv.text = virtualCardItem.virtualCardCvvNew
        binding.tvVirtualCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx, virtualCardItem.virtualCardAvailableLimit)
        binding.tvMainCardAvailableLimit.text = Utility.formatLiraWithSymbol(ctx,virtualCardItem.mainCardAvailableLimit)
        // The new limit shown is the requested increaseLimit from the request, not a value from
        // the card.
        binding.tvNewLimit.text = Utility.formatLiraWithSymbol(ctx,limitIncreaseReqObj.increaseLimit)
        binding.tvExpireDateDuration.text = expireDateDurationString
        binding.tvMaxVirtualCardLimit.text = virtualCardItem.maxVirtualCardLimit.formattedAmount
        // The close button only appears when this screen is reached from the limit increase flow.
        if(fromLimitIncrease){
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnClose.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBinding init
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_virtual_card_limit_inc_summary)
        // Retrieve data from the intent
        virtualCardItem = intent.getSerializableExtra("ext_0") as BusinessVirtualCardItem
        // Each cast throws if its extra is missing, so this activity must be started with an
        // intent from createIntent.
        limitIncreaseReqObj = intent.getSerializableExtra("ext_1") as IncreaseVirtualCardLimitReq
        creditCard = intent.getSerializableExtra("ext_2") as CreditCardObj
        expireDateDurationString = intent.getSerializableExtra("ext_3") as String
        // The booleans were put as Boolean extras, which are Serializable, so reading them this
        // way and casting works.
        redirectToHome = intent.getSerializableExtra("ext_4") as Boolean
        fromLimitIncrease = intent.getSerializableExtra("ext_5") as Boolean

        // init runs before listeners, so the initial field values are set without triggering the
        // text or switch callbacks.
        init()
        listeners()
    }
    override fun onBackPressed() {
        // In the limit increase flow, back reports
        // BusinessVirtualCardLimitIncreaseActivity.resultClose so the caller can tell this screen
        // was closed; otherwise the default back behavior applies.
        if (fromLimitIncrease) {
            setResult(BusinessVirtualCardLimitIncreaseActivity.resultClose)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
