/*
 * A screen for a checkout stamp where the user picks a payment card, a tax office and a tax
 * payment period, then submits them. onCreate reads the shared CosProcessObj from the intent,
 * fills the read-only customer fields and wires the click handlers. It then starts two independent
 * requests, one for the customer's cards and one for tax info. Picker results come back through
 * onActivityResult, which writes into processObj and refreshes the labels, and the default card
 * found by the card request goes through the same path. Continue posts the collected values and
 * opens the confirm screen with the amount the server returns.
 */
package com.mirabex.parakod.checkoutStamp.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.COSConfirmActivity
import com.mirabex.parakod.checkoutStamp.CosProcessObj
import com.mirabex.parakod.checkoutStamp.selection.taxOffice.COSTaxOfficesActivity
import com.mirabex.parakod.checkoutStamp.selection.taxTerm.COSTaxTermsActivity
import com.mirabex.parakod.databinding.ActivityCosSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged

class COSSelectionActivity : BaseWalletActivity() {

    companion object {

        /**
         * The process object is stored under "ext_0", the key onCreate reads back with
         * getSerializableExtra, so it has to travel as a Serializable.
         */
        fun createIntent(context: Context, cosProcessObj: CosProcessObj) =
            Intent(context, COSSelectionActivity::class.java)
                .putExtra("ext_0", cosProcessObj)
    }

    /**
     * Assigned first thing in onCreate; every later method reads or mutates it, and touching it
     * earlier throws.
     */
    lateinit var processObj: CosProcessObj
    /**
     * These three stay null until their request succeeds, and the tax office and term rows ignore
     * taps while their list is null.
     */
    var cardsResponse: GetCustomerCardsForPaymentResponse? = null
    var paymentPeriods: ArrayList<TaxPaymentPeriod>? = null
    var taxOffices: ArrayList<TaxOffice>? = null
    /**
     * The three codes tell picker results apart in onActivityResult; cardRequestCode is also used
     * when the default card is preselected.
     */
    private val cardRequestCode = 115
    private val taxOfficeRequestCode = 116
    private val taxTermRequestCode = 117

    private val binding: ActivityCosSelectionBinding by bindContentView(this, R.layout.activity_cos_selection)

    /**
     * Loads cards for the DepartureFee payment type. On success it keeps the response for the card
     * picker and replays the first default card through onActivityResult, so the card labels and
     * the button state are set by one code path.
     */
    fun loadCustomerCards() {
        showMdialog()
        val f = GetCustomerCardsForPaymentFlow.getInstance()
        f.setParameters(
            PaymentProcessTypeV2.DepartureFee.value,
            1,
            "",
            "1"
        )
        f.execute(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (f.response.isSuccess) {
                    cardsResponse = f.response

                    // Preselect the customer's default card, if there is one
                    cardsResponse?.cards!!.forEach {
                        if (it.isDefaultCard) {
                            onActivityResult(cardRequestCode, RESULT_OK, Intent().putExtra("ext_0", it))
                            // forEach is inline, so this return leaves Success itself; only the
                            // first default card is applied.
                            return
                        }
                    }

                } else checkCardError(
                    f.response.rError
                )
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, f.errorResponse)
            }
        })
    }

    /**
     * Builds the request from processObj. The card and office are read with safe calls, so a
     * missing one is sent as null; this method does not check them itself and relies on the button
     * state.
     */
    fun continueForStamp() {
        showMdialog()

        val card = processObj.card
        val office = processObj.taxOffice

        val req = ContinueForStampRequest(
            IdentityType = processObj.identityType.value,
            CitizenId = processObj.identityNo,
            cardToken = card?.cardToken,
            Name = processObj.name,
            surname = processObj.surname,
            Address = processObj.address,
            Phone = processObj.phone,
            PasaportNumber = processObj.passportNo,
            TaxOfficeNumber = office?.taxOfficeNumber,
            paymentPeriodItemType = processObj.term
        )

        val f = ContinueForStampFlow()
        f.submit(req, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // A null response after a successful call does nothing beyond closing the dialog.
                f.response?.also {
                    if (it.isSuccess) {
                        // The server-computed amount is copied into processObj before the confirm
                        // screen receives it.
                        processObj.apply {
                            amount = it.amount
                            amountStr = it.amountStr
                        }
                        startActivity(COSConfirmActivity.createIntent(ctx, processObj))
                    } else
                        Utility.showResponseError(ctx, it.rError, null)
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, f.error)
            }
        })
    }

    /**
     * Fetches the payment periods and tax offices. Unlike the other two requests, its error
     * handlers pass finishRunnable instead of null.
     */
    fun loadTaxInfo() {
        showMdialog()

        val f = GetTaxInfoFlow()
        f.fetchTaxInfo(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                f.taxInfoResponse?.also {
                    if (it.isSuccess) {
                        paymentPeriods = it.paymentPeriodItemTypeList
                        // A single period is selected automatically and can't be changed
                        if (paymentPeriods?.size == 1) {
                            processObj.term = paymentPeriods!![0]
                            binding.tvTerm.text = processObj.term.toString()
                            binding.rlvTerm.isClickable = false
                            binding.ivTermArrow.hide()
                        }
                        taxOffices = it.taxOfficeList
                        // The first office is always preselected; an empty list throws
                        // IndexOutOfBounds and a null list throws on the !!.
                        processObj.taxOffice = taxOffices!![0]
                        binding.tvTaxOffice.text = processObj.taxOffice.toString()
                        binding.rlvTaxOfficeInfo.show()
                        updateContinueButton()
                    } else
                        Utility.showResponseError(ctx, it.rError, finishRunnable)
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, f.headerErrorResponse)
            }
        })
    }

    // Continuing needs a card, a tax office and a tax term
    fun updateContinueButton() {
        // Each flag is chained on the previous one. For example, with no card cardOk is false, so
        // taxOfficeOk and termOk are false whatever office or term is set. With card and office
        // set but no term, termOk is false.
        val cardOk = processObj.card != null
        val taxOfficeOk = if (processObj.taxOffice == null) false else cardOk
        val termOk = if (processObj.term == null) false else taxOfficeOk

        binding.btnContinue.isEnabledCustom = termOk
    }

    /**
     * The toolbar is looked up by id rather than through the binding. The passport number goes to
     * tvPassportNo, while the passport field of the shared customer layout is hidden.
     */
    fun init() {
        with(binding) {
            val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
            setSupportActionBar(toolbar)
            setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.cosTitle), "", toolbar)

            binding.layoutCustomerInfo.etIdentityType.text = processObj.identityType.text
            binding.layoutCustomerInfo.etIdentityNo.text = processObj.identityNo
            binding.layoutCustomerInfo.etName.text = processObj.name
            binding.layoutCustomerInfo.etSurname.text = processObj.surname
            binding.layoutCustomerInfo.etPhone.text = processObj.phone
            binding.layoutCustomerInfo.etAddress.text = processObj.address
            binding.tvPassportNo.text = processObj.passportNo
            binding.layoutCustomerInfo.etPassport.hide()
        }
    }

    fun listeners() {
        // The picker receives cardsResponse as it stands, which is still null if tapped before the
        // cards request returns.
        binding.rlvCard.setOnClickListener {
            val model = PaymentCardModelV2()
            model.response = cardsResponse
            model.amount = processObj.amount
            model.title = str(R.string.cosTitle)
            model.type = PaymentProcessTypeV2.DepartureFee
            startActivityForResult(
                PaymentCardActivityV2.createIntent(
                    ctx,
                    model
                ), cardRequestCode
            )
        }
        binding.rlvTaxOffice.setOnClickListener {
            taxOffices?.also { startActivityForResult(COSTaxOfficesActivity.createIntent(ctx, it), taxOfficeRequestCode) }
        }
        binding.rlvTerm.setOnClickListener {
            paymentPeriods?.also { startActivityForResult(COSTaxTermsActivity.createIntent(ctx, it), taxTermRequestCode) }
        }
        binding.btnContinue.setOnClickListener { continueForStamp() }
    }

    /**
     * Each branch runs only on RESULT_OK. updateContinueButton runs for every result, cancelled
     * ones included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cardRequestCode && resultCode == RESULT_OK) {
            // The cast is to a non-null type, so a RESULT_OK without data or without the extra
            // throws here.
            processObj.card = data?.getSerializableExtra("ext_0") as PaymentCardMerged
            processObj.card?.also {
                binding.tvCardName.text = it.cardName + " **" + it.lastFourDigit
                binding.tvCardBalance.text = "BAKİYE: " + it.balanceAmountStr
                binding.tvCardLimit.text = "K. LİMİT: " + it.availableLimitStr

                // The balance and limit lines are shown only when the card's showBalance() is
                // true.
                binding.tvCardBalance.setViewVisibleIf(it.showBalance())
                binding.tvCardLimit.setViewVisibleIf(it.showBalance())
            }
        } else if (requestCode == taxOfficeRequestCode && resultCode == RESULT_OK) {
            processObj.taxOffice = COSTaxOfficesActivity.getSelectedOffice(data)
            processObj.taxOffice?.also { binding.tvTaxOffice.text = it.toString() }
            // The info row is shown even if getSelectedOffice returned null.
            binding.rlvTaxOfficeInfo.show()
        } else if (requestCode == taxTermRequestCode && resultCode == RESULT_OK) {
            processObj.term = COSTaxTermsActivity.getResultPeriod(data)
            processObj.term?.also { binding.tvTerm.text = it.toString() }
        }
        updateContinueButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before init and listeners, which both read processObj.
        processObj = intent.getSerializableExtra("ext_0") as CosProcessObj

        init()
        listeners()

        loadCustomerCards()
        loadTaxInfo()
        // Sets the button from whatever processObj already holds, since both loads finish
        // asynchronously and call updateContinueButton later themselves.
        updateContinueButton()
    }
}
