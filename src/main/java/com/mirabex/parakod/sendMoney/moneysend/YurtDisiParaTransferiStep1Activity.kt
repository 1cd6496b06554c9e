/*
 * Runs the first step of an abroad money transfer. The user picks a sender card, recipient name
 * and card number, currency, payment type, amount and explanation. The continue button sends a
 * search request, and a successful reply opens the summary screen. Loading is chained: onCreate
 * fetches the cards, the card listener fetches the currencies, and the currency listener starts
 * the one-click prefill. Picker screens answer through onActivityResult under codes 701 to 705,
 * and that method is also called directly to apply selections in code, while updateFormState
 * recomputes the continue button and the info banner after each change.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiStep1Binding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.SendMoneyPaymentType
import com.mirabex.parakod.flows.GetKKTPCardsFlow
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2
import com.mirabex.parakod.sendMoney.flow.CheckRecipientCardNumberFlow
import com.mirabex.parakod.sendMoney.flow.CheckRecipientCardNumberRequest
import com.mirabex.parakod.sendMoney.flow.GetCardNumberFromQrFlow
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryV2Flow
import com.mirabex.parakod.sendMoney.kkpt.KarttanKartaParaTransferiKartSecActivityV2
import com.mirabex.parakod.sendMoney.kkpt.KkptScanQrActivity
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.sendMoney.moneysend.flow.Currency
import com.mirabex.parakod.sendMoney.moneysend.flow.GetCurrenciesForMoneySendFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.FourDigitCardFormatWatcher
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.StringUtil
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.walletObjects.KKPTCardModel
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest
import java.io.Serializable
import java.util.regex.Pattern

class YurtDisiParaTransferiStep1Activity : BaseWalletActivity() {
    private val binding: ActivityYurtDisiParaTransferiStep1Binding by dataBinding(
        R.layout.activity_yurt_disi_para_transferi_step1,
    )

    /**
     * These static helpers let the separate listener classes reach this activity's private fields
     * and methods; each one only forwards to the instance it is given.
     */
    companion object {
        // Reset to false each time init runs.
        var isReady = false

        /** Set by the summary's edit button, so going back from it is not a cancel. */
        var editRequested = false

        // The process object travels as a Serializable extra under "ext_0", the key onCreate reads
        // back.
        fun createIntent(
            context: Context,
            processObj: MoneySendProcessObj,
        ): Intent =
            Intent(context, YurtDisiParaTransferiStep1Activity::class.java)
                .putExtra("ext_0", processObj as Serializable)

        fun getCardList(activity: YurtDisiParaTransferiStep1Activity): ArrayList<KKPTCardModel>? = activity.cardList

        fun setCardList(
            activity: YurtDisiParaTransferiStep1Activity,
            cardList: ArrayList<KKPTCardModel>?,
        ) {
            activity.cardList = cardList
        }

        fun setCurrencyList(
            activity: YurtDisiParaTransferiStep1Activity,
            currencyList: ArrayList<Currency>?,
        ) {
            activity.currencyList = currencyList
        }

        fun setInfoMessages(
            activity: YurtDisiParaTransferiStep1Activity,
            infoMessages: ArrayList<String>?,
        ) {
            activity.infoMessages = infoMessages
        }

        fun triggerPrefill(activity: YurtDisiParaTransferiStep1Activity) {
            activity.prefillOneClickData()
        }

        fun requestCurrencies(activity: YurtDisiParaTransferiStep1Activity) {
            activity.loadCurrencies()
        }

        fun onDirectTransactionResult(
            activity: YurtDisiParaTransferiStep1Activity,
            directObj: DirectTransactionFlow.KKPTAbroadDirectObj?,
        ) {
            activity.openSummary(directObj)
        }
    }

    /**
     * Holds the transfer state across steps; a successful search fills it with the form's inputs
     * and the reply before it is handed to the summary screen.
     */
    private var processObj: MoneySendProcessObj? = null
    /**
     * Cards and currencies are set by the listener classes and stay null until their requests
     * succeed; the pickers and the prefill read them with !!.
     */
    private var cardList: ArrayList<KKPTCardModel>? = null
    /**
     * Set only by the 701 branch of onActivityResult; once it is set, the recipient card field is
     * enabled and the QR scan is allowed.
     */
    private var selectedCard: KKPTCardModel? = null
    private var currencyList: ArrayList<Currency>? = null
    private var infoMessages: ArrayList<String>? = null
    private var selectedCurrency: Currency? = null
    private var paymentType: SendMoneyPaymentType? = null
    /**
     * True only after the server accepts the typed recipient card with an empty message; any edit
     * to the card number resets it, and one-click transfers do not need it in updateFormState.
     */
    private var recipientChecked = false
    /**
     * Extra key for the scanned QR text that the scan screen returns under request 703.
     */
    private val qrDataKey = "QRDATA"
    /**
     * Extra key that carries the chosen card back under request 701, both from the picker and from
     * the single-card path.
     */
    private val accountIndexKey = "EXTRA_ACCOUNT_INDEX"

    /**
     * Exposed so CustomerCardsRequestListener can build the same 701 result intent.
     */
    fun getAccountIndexKey(): String = accountIndexKey

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The process object is required: the cast throws if the extra is missing, and the rest of
        // the class reads it with !!.
        processObj = intent.getSerializableExtra("ext_0") as MoneySendProcessObj
        init()
        listeners()

        // Starts the card, currency and prefill chain; updateSubmitButton then disables the
        // recipient card field, since no card is selected yet.
        loadCustomerCards()
        updateSubmitButton()
    }

    private fun init() {
        setSupportActionBar(binding.layoutToolbar.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, processObj!!.selectedTransferType.title, "", binding.layoutToolbar.toolbar)

        // The header title depends on whether a one-click object came with the process object.
        binding.layoutHeader.tvTitle.text = str(
            if (processObj!!.oneClickObj == null) {
                R.string.send_money_title
            } else {
                R.string.send_money_one_click_title
            },
        )

        isReady = false
        // Runs before any card is chosen, so the continue button starts disabled and the info
        // banner hidden.
        updateFormState()
    }

    private fun listeners() {
        binding.btnContinue.setOnClickListener { onSubmitClick(it) }
        binding.etSenderCard.setOnClickListener { onCardSelectClick(it) }
        binding.etReceiverName.addAfterTextChangedListener { onReceiverNameChanged(it) }
        binding.etReceiverCardNo.addTextChangedListener(
            FourDigitCardFormatWatcher { onCardNumberFormatted(binding) },
        )

        // Added after the formatter, this listener clears recipientChecked on every edit, so a
        // changed number needs a new server check before the button can enable.
        binding.etReceiverCardNo.addAfterTextChangedListener { onCardNumberChanged(it) }
        // Losing focus is the trigger for the recipient check, which is why the pickers clear this
        // field's focus before they open.
        binding.etReceiverCardNo.setOnFocusChangeListener { v, hasFocus ->
            onCardNumberFocusChanged(binding, v, hasFocus)
        }
        binding.etPaymentType.setOnClickListener { onPaymentTypeClick(binding, it) }
        binding.btnScanQr.setOnClickListener { onScanQrClick(it) }
        binding.etCurrency.setOnClickListener { onCurrencyClick(binding, it) }
        binding.etAmount.addTextChangedListener(
            MoneyTextWatcherV2(binding.etAmount, 1000.0 * 10000.0),
        )
        binding.etAmount.addAfterTextChangedListener { onAmountChanged(it) }
        binding.etExplanation.addAfterTextChangedListener { onExplanationChanged(it) }

        // Each row layout forwards a tap to its field's click, so a row and its field share one
        // handler.
        binding.layoutSenderCard.setOnClickListener { clickCardSelect(binding, it) }
        binding.layoutReceiverName.setOnClickListener { clickReceiverName(binding, it) }
        binding.layoutReceiverCardNo.setOnClickListener { clickCardNumber(binding, it) }
        binding.layoutCurrency.setOnClickListener { clickCurrency(binding, it) }
        binding.layoutAmount.setOnClickListener { clickAmount(binding, it) }
        binding.layoutPaymentType.setOnClickListener { clickPaymentType(binding, it) }
        binding.layoutExplanation.setOnClickListener { clickExplanation(binding, it) }
    }

    /**
     * Shows the progress dialog and hides the content; CurrenciesRequestListener shows the content
     * and dismisses the dialog again only after currencies arrive.
     */
    private fun loadCustomerCards() {
        val binding = binding
        showMdialog()
        hideRoot()
        val requestObj = RetrieveMoneyTransferCardListRequest()
        requestObj.moneyTransferType = processObj!!.selectedTransferType.id

        // The flow is a shared instance: its transfer type is set before getCards, and the
        // listener reads the reply back from that same instance.
        val flow = GetKKTPCardsFlow.getInstance()
        flow.transferType = processObj!!.selectedTransferType
        flow.getCards(requestObj, CustomerCardsRequestListener(flow, this, binding))
    }

    private fun loadCurrencies() {
        // A new flow is made for each call, and the listener reads currenciesRes from this same
        // object.
        val requestObj = GetCurrenciesForMoneySendFlow()
        requestObj.requestCurrencies(CurrenciesRequestListener(requestObj, this))
    }

    /**
     * Fills the recipient card field with the card number the server returns for a scanned QR
     * code; the setText fires the card-number listeners, so recipientChecked is cleared and the
     * new number must be checked.
     */
    private fun loadCardNumberFromQr(qrCode: String) {
        showMdialog()
        val flow = GetCardNumberFromQrFlow.getInstance()
        flow.fetchCardNumber(
            qrCode,
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    // A null response only closes the progress dialog and shows nothing.
                    val res = flow.response ?: return

                    if (res.isSuccess()) {
                        binding.etReceiverCardNo.setText(Utility.formatCardNumber(res.getCardNumber()))
                    } else {
                        Utility.showResponseError(ctx, res.getRError(), null)
                    }
                }

                override fun unAuthorized() {
                    Utility.handleUnauthorized(ctx, flow.errorResponse)
                }

                override fun Exception() {
                    Utility.showMessageDialog(ctx, getString(R.string.error_desc), null)
                }
            },
        )
    }

    /**
     * Asks the server whether the typed recipient card is acceptable for the selected sender
     * card's token. Spaces are removed first, so "1234 5678 9012 3456" is sent as 16 digits.
     */
    private fun checkRecipientCard() {
        val binding = binding
        showMdialog()
        val checkRecipientCardReq =
            CheckRecipientCardNumberRequest(
                selectedCard!!.cardToken,
                binding.etReceiverCardNo.text.toString().replace(" ", ""),
            )

        val flow = CheckRecipientCardNumberFlow()
        flow.checkCardNumber(
            checkRecipientCardReq,
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    val res = flow.response

                    if (res != null) {
                        if (res.isSuccess) {
                            // An empty message means the card was accepted. A non-empty message is
                            // shown, and afterwards focus goes back to the card field while
                            // recipientChecked stays false.
                            if (res.message == "") {
                                recipientChecked = true
                                updateFormState()
                            } else {
                                Utility.showMessageDialog(ctx, res.message) {
                                    binding.etReceiverCardNo.requestFocus()
                                    updateFormState()
                                    Unit
                                }
                            }
                        } else {
                            Utility.showMessageDialog(ctx, res.getRError().getDescription(), null)
                        }
                    }
                }

                override fun unAuthorized() {
                    Utility.handleUnauthorized(ctx, flow.headerError)
                }

                override fun Exception() {
                    Utility.showMessageDialog(ctx, getString(R.string.error_desc), null)
                }
            },
        )
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        super.onPermissionsGranted(permissions)

        // Only the first granted permission is checked; if it is the camera, the scan button is
        // clicked again, so the scan goes on without another tap.
        if (android.Manifest.permission.CAMERA == permissions[0]) {
            binding.btnScanQr.performClick()
        }
    }

    private fun onSubmitClick(view: View) {
        submitTransfer()
    }

    private fun onCardSelectClick(view: View) {
        // Opens the card picker with the loaded list; the chosen card comes back under request
        // 701.
        val intent =
            KarttanKartaParaTransferiKartSecActivityV2.createIntent(ctx, cardList!!, true)
        startActivityForResult(intent, 701)
    }

    private fun onReceiverNameChanged(it: String) {
        updateFormState()
    }

    private fun onCardNumberFormatted(binding: ActivityYurtDisiParaTransferiStep1Binding) {
        if (Utility.isNullOrEmpty(binding.etReceiverCardNo.text.toString())) {
            updateFormState()
            return
        }
        updateFormState()
    }

    private fun onCardNumberChanged(it: String) {
        // Any edit resets the check, including the QR fill and the one-click prefill.
        recipientChecked = false
        updateFormState()
    }

    private fun onCardNumberFocusChanged(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        view: View?,
        hasFocus: Boolean,
    ) {
        // The length counts any spaces in the text, so 16 digits shown in groups of four are 19
        // characters, and 13 digits with three spaces already reach 16 and start the check.
        if (!hasFocus && binding.etReceiverCardNo.length() >= 16) {
            checkRecipientCard()
        }
    }

    private fun onPaymentTypeClick(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        view: View,
    ) {
        // Clearing focus first lets a pending recipient check start before the picker opens.
        binding.etReceiverCardNo.clearFocus()
        val model = GeneralListModel<SendMoneyPaymentType>()
        // Lists every payment type; the chosen one comes back under request 702 as the "selected"
        // extra.
        model.items = SendMoneyPaymentType.toArrayList()
        model.screenTitle = str(R.string.str_odeme_header)
        model.buttonText = str(R.string.str_odeme)
        model.showRowChecks = false
        model.showButton = false
        val appCtx = ctx.applicationContext
        // The row-label callback is a static on GeneralListModel, so it is replaced before each
        // list opens; this one captures the application context, not the activity.
        GeneralListModel.globalCallback = { item -> (item as SendMoneyPaymentType).toString(appCtx) }

        val intent = GeneralListActivity.createIntent(ctx, model)
        startActivityForResult(intent, 702)
    }

    private fun onScanQrClick(view: View) {
        // QR scanning needs a sender card; without one, the tap is ignored.
        if (selectedCard == null) {
            return
        }

        if (checkPermissions(android.Manifest.permission.CAMERA)) {
            val intent = KkptScanQrActivity.newIntent(ctx)
            startActivityForResult(intent, 703)
        } else {
            // After the user grants the permission, onPermissionsGranted clicks this button again.
            requestPermissions(*arrayOf<String>(android.Manifest.permission.CAMERA))
        }
    }

    private fun onCurrencyClick(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        view: View,
    ) {
        binding.etReceiverCardNo.clearFocus()
        val model = GeneralListModel<Currency>()
        // Needs the currency list to be loaded; each row shows the currency code, a space, then
        // the name, and the choice returns under request 704.
        model.items = currencyList!!
        model.screenTitle = str(R.string.str_currency_selection)
        model.buttonText = str(R.string.str_currency_select)
        model.showRowChecks = false
        model.showButton = false
        GeneralListModel.globalCallback =
            { item ->
                val currency = item as Currency
                currency.code + " " + currency.name
            }

        val intent = GeneralListActivity.createIntent(ctx, model)
        startActivityForResult(intent, 704)
    }

    private fun onAmountChanged(it: String) {
        updateFormState()
    }

    private fun onExplanationChanged(it: String) {
        updateFormState()
    }

    private fun clickCardSelect(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        view: View,
    ) {
        binding.etSenderCard.performClick()
    }


    private fun clickExplanation(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etExplanation.performClick()
    }

    private fun clickPaymentType(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etPaymentType.performClick()
    }

    private fun clickAmount(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etAmount.performClick()
    }

    private fun clickCurrency(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etCurrency.performClick()
    }


    private fun clickCardNumber(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etReceiverCardNo.performClick()
    }

    private fun clickReceiverName(
        binding: ActivityYurtDisiParaTransferiStep1Binding,
        it: View,
    ) {
        binding.etReceiverName.performClick()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Applies a chosen card. It shows part of the card number with a balance or limit suffix,
        // fills the explanation with the customer's full name, and resets the payment type to
        // Other by calling this method again with 702.
        if (requestCode == 701 && resultCode == RESULT_OK) {
            selectedCard = data?.getSerializableExtra(accountIndexKey) as KKPTCardModel
            val cardNumber = StringUtil.orEmpty(selectedCard!!.cardNo)
            val balance = StringUtil.orEmpty(selectedCard!!.cashAvailableLimit)
            // Cards of type D or P that have a EUR or USD cash limit show only the number; other D
            // and P cards add the balance, and all other types add the limit, both taken from
            // cashAvailableLimit.
            if (selectedCard!!.cardDci == "D" || selectedCard!!.cardDci == "P") {
                if (selectedCard!!.hasCashAvailableLimitEUR || selectedCard!!.hasCashAvailableLimitUSD) {
                    // Shown text starts at index 10 of the card number, so a 16-character number
                    // shows its last six characters.
                    binding.etSenderCard.setText(
                        cardNumber.substring(
                            10,
                            selectedCard!!.cardNo.length,
                        ),
                    )
                } else {
                    binding.etSenderCard.setText(cardNumber.substring(10) + " (Bakiye: " + balance + ")")
                }
            } else {
                binding.etSenderCard.setText(cardNumber.substring(10) + " (K.Limit: " + balance + ")")
            }

            // Overwrites any explanation typed before; the one-click prefill sets its own
            // description after replaying the card, so that text wins.
            binding.etExplanation.setText(SlidingMenuFragment.customerInfo.fullName)

            // Choosing a card always resets the payment type to Other; the prefill applies the
            // stored type afterwards with its own 702 call.
            onActivityResult(
                702,
                RESULT_OK,
                Intent().putExtra("selected", SendMoneyPaymentType.Other),
            )

            updateFormState()
            // Enables the recipient card field now that a card is selected.
            updateSubmitButton()
        } else if (requestCode == 702 && resultCode == RESULT_OK) {
            paymentType =
                data?.getSerializableExtra("selected") as SendMoneyPaymentType
            binding.etPaymentType.setText(paymentType!!.toString(ctx))

            updateFormState()
        } else if (requestCode == 703 && resultCode == RESULT_OK) {
            val qrCode = data!!.getStringExtra(qrDataKey)
            loadCardNumberFromQr(qrCode ?: "")
            updateFormState()
        } else if (requestCode == 704 && resultCode == RESULT_OK) {
            selectedCurrency = data?.getSerializableExtra("selected") as Currency
            binding.etCurrency.setText(StringUtil.orEmpty(selectedCurrency!!.name))
            updateFormState()
        } else if (requestCode == 705 && resultCode == YurtDisiParaTransferiSummaryActivity.getCancelResultCode()) {
            finish()
        }
    }

    /**
     * Recomputes the continue button and the info banner. The button is enabled only when the
     * recipient was checked or this is a one-click transfer, a card, currency and payment type are
     * chosen, the amount is above zero, the recipient number has 16 or 19 digits, and the name,
     * sender card text and explanation are all non-empty.
     */
    private fun updateFormState() {
        val binding = binding

        if ((
                processObj!!.oneClickObj != null ||
                    recipientChecked
            ) && selectedCard != null && selectedCurrency != null && paymentType != null
        ) {
            // Dots are removed before parsing, so "1.234,56" is passed as "1234,56".
            val amount =
                Utility.parseAmount(
                    binding.etAmount.text
                        .toString()
                        .replace(".", ""),
                )

            if (amount <= 0.0) {
                binding.btnContinue.setEnabledCustom(false)
            } else {
                // Spaces are removed before counting, so "1234 5678 9012 3456" counts as 16.
                val rawCardLength2 = binding.etReceiverCardNo.text.toString().replace(" ".toRegex(), "").length

                if (rawCardLength2 == 16 || rawCardLength2 == 19) {
                    binding.btnContinue.setEnabledCustom(
                        binding.etReceiverName.text
                            .toString()
                            .isNotEmpty() &&
                            Utility.isNullOrEmpty(
                                binding.etSenderCard.text
                                    .toString(),
                            ).not() &&
                            binding.etExplanation.text
                                .toString()
                                .isNotEmpty(),
                    )
                } else {
                    binding.btnContinue.setEnabledCustom(false)
                }
            }
        } else {
            binding.btnContinue.setEnabledCustom(false)
        }

        // The banner message depends on card type and currency number. It uses index 0 for D with
        // 840 and no USD limit, 1 for D with 978 and no EUR limit, 2 for D with any number other
        // than 978, 840 or 949, 3 for C and 4 for P with any number but 949. Every other case
        // hides it, so the info list needs an entry at the highest index reached.
        if (selectedCurrency == null || selectedCard == null || Utility.isEmptyList(infoMessages)) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number == 949) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number == 840 && selectedCard!!.hasCashAvailableLimitUSD) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number == 840 && !selectedCard!!.hasCashAvailableLimitUSD) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.tvInfo.text = infoMessages!![0]
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number == 978 && selectedCard!!.hasCashAvailableLimitEUR) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number == 978 && !selectedCard!!.hasCashAvailableLimitEUR) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.tvInfo.text = infoMessages!![1]
        } else if (selectedCard!!.cardDci == "D" && selectedCurrency!!.number != 978 && selectedCurrency!!.number != 840 && selectedCurrency!!.number != 949) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.tvInfo.text = infoMessages!![2]
        } else if (selectedCard!!.cardDci == "C" && selectedCurrency!!.number == 949) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "C" && selectedCurrency!!.number != 949) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.tvInfo.text = infoMessages!![3]
        } else if (selectedCard!!.cardDci == "P" && selectedCurrency!!.number == 949) {
            binding.layoutInfo.visibility = View.GONE
        } else if (selectedCard!!.cardDci == "P" && selectedCurrency!!.number != 949) {
            binding.layoutInfo.visibility = View.VISIBLE
            binding.tvInfo.text = infoMessages!![4]
        } else {
            binding.layoutInfo.visibility = View.GONE
        }
    }

    /**
     * Enables or disables only the recipient card field, based on whether a sender card is
     * selected; the continue button is left to updateFormState.
     */
    private fun updateSubmitButton() {
        val binding = binding

        if (selectedCard == null) {
            binding.etReceiverCardNo.isEnabled = false
            binding.etReceiverCardNo.isClickable = false
        } else {
            binding.etReceiverCardNo.isEnabled = true
            binding.etReceiverCardNo.isClickable = true
        }
    }

    private fun openSummary(processingWrapObj: DirectTransactionFlow.KKPTAbroadDirectObj?) {
        // The summary opens only when the direct result carries a process object; otherwise
        // nothing happens.
        processingWrapObj?.processObj?.let {
            startActivityForResult(
                YurtDisiParaTransferiSummaryActivity.createIntent(ctx, it),
                705,
            )
        }
    }

    /**
     * Sends a search-type transfer request built from the form. On success it stores the inputs
     * and the reply in processObj and opens the summary under 705, so onActivityResult can close
     * this step if the summary is cancelled.
     */
    private fun submitTransfer() {
        val binding = binding
        showMdialog()
        val reqObj = TransferAndQueryRequestV2()
        reqObj.paymentType = 501
        reqObj.operationType = TransferAndQueryRequestObj.OperationType.Search.value
        reqObj.encCardSender = selectedCard!!.cardToken

        // The regex removes all whitespace, so the recipient number is sent without its grouping
        // spaces.
        val recipientCard =
            binding.etReceiverCardNo.text
                .toString()
                .replace(
                    "\\s+".toRegex(),
                    "",
                )
        reqObj.encCardRecipient = recipientCard
        reqObj.tcknRecipient = ""
        // normalizeAmount drops symbols, signs, dots and no-break spaces, so "1.234,56" is sent as
        // "1234,56".
        reqObj.amount = normalizeAmount(binding.etAmount.text.toString())
        reqObj.messageSender =
            binding.etExplanation.text
                .toString()
        reqObj.cardType = selectedCard!!.cardDci
        reqObj.transferType = paymentType!!.value
        reqObj.imei = Utility.getAndroidId(ctx)
        reqObj.currencyCode = selectedCurrency!!.number
        reqObj.recipientHolderName =
            binding.etReceiverName.text
                .toString()

        // One-click transfers also send the one-click id and the one-click flag.
        if (processObj!!.oneClickObj != null) {
            reqObj.oneClickId = processObj!!.oneClickObj!!.Id
            reqObj.isFromOneClick = true
        }

        val flow = TransferAndQueryV2Flow.getInstance()
        flow.request = reqObj
        flow.execute(
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    val res = flow.response
                    if (res != null) {
                        if (res.isSuccess) {
                            // sendingAmount is parsed from the raw field text, apart from the
                            // normalized string that went into the request.
                            processObj!!.sendingAmount =
                                Utility.parseAmountSafe(binding.etAmount.text.toString())
                            processObj!!.selectedCard = selectedCard
                            processObj!!.selectedCurrency = selectedCurrency
                            processObj!!.selectedPaymentType = paymentType
                            processObj!!.moneySendSearchRes = res
                            processObj!!.moneySendReq = reqObj
                            startActivityForResult(
                                YurtDisiParaTransferiSummaryActivity.createIntent(
                                    this@YurtDisiParaTransferiStep1Activity.ctx,
                                    processObj!!,
                                ),
                                705,
                            )
                        } else {
                            Utility.showErrorDialog(
                                this@YurtDisiParaTransferiStep1Activity.ctx,
                                "Hata",
                                flow.response!!.getRError().getDescription(),
                                null,
                            )
                        }
                    }
                }

                override fun unAuthorized() {
                    Utility.handleUnauthorized(this@YurtDisiParaTransferiStep1Activity.ctx, flow.errorResponse)
                }

                override fun Exception() {
                    Utility.showMessageDialog(this@YurtDisiParaTransferiStep1Activity.ctx, "", null)
                }
            },
        )
    }

    /**
     * Applies a saved one-click transfer after cards and currencies are loaded. It fills the
     * fields, replays the card, payment type and currency choices through onActivityResult, and
     * locks the sender and recipient inputs. If the form is then valid, it submits without a tap;
     * otherwise it shows a dialog that finishes the activity.
     */
    private fun prefillOneClickData() {
        if (processObj!!.oneClickObj == null &&
            processObj!!.oneClickKKPTRes == null
        ) {
            return
        }

        val payment = processObj!!.oneClickKKPTRes!!

        normalizeAmount(
            Utility.formatAmount(
                payment.Amount,
            ),
        )
        binding.etAmount.setText(payment.Amount.toString())
        val recipient = processObj!!.oneClickObj!!
        binding.etReceiverName.setText(StringUtil.orEmpty(recipient.RecipientHolderName))
        binding.etReceiverCardNo.setText(payment.RecipientCardNumber)

        // The card is matched on token, and the payment type and currency on their stored values;
        // the card replay runs first because it resets the payment type to Other.
        for (card in cardList!!) {
            if (processObj!!.oneClickObj!!.CardToken == card.cardToken) {
                onActivityResult(701, RESULT_OK, Intent().putExtra(accountIndexKey, card))
            }
        }

        // Set after the card replay, because choosing a card overwrites the explanation with the
        // customer's name.
        binding.etExplanation.setText(StringUtil.orEmpty(payment.Description))

        val paymentTypeList = SendMoneyPaymentType.toArrayList()

        for (pt in paymentTypeList) {
            if (processObj!!.oneClickObj!!.TransferType == pt.value) {
                onActivityResult(702, RESULT_OK, Intent().putExtra("selected", pt))
            }
        }

        for (currency in currencyList!!) {
            if (processObj!!.oneClickObj!!.CurrencyCode == currency.number) {
                onActivityResult(704, RESULT_OK, Intent().putExtra("selected", currency))
            }
        }

        // Only the QR button and the sender and recipient inputs are locked; amount, currency,
        // payment type and explanation stay editable.
        binding.btnScanQr.isEnabled = false
        binding.etSenderCard.isEnabled = false
        binding.layoutSenderCard.isEnabled = false
        binding.etReceiverName.isEnabled = false
        binding.layoutReceiverName.isEnabled = false
        binding.etReceiverCardNo.isEnabled = false
        binding.layoutReceiverCardNo.isEnabled = false

        updateFormState()

        // One-click transfers skip the recipient check, so the button state rests on the other
        // fields alone.
        if (binding.btnContinue.isEnabled) {
            binding.btnContinue.performClick()
        } else {
            Utility.showMessageDialog(ctx, "", finishRunnable)
        }
    }

    /**
     * Para birimi simgelerini, işaretleri, nokta ayırıcılarını ve boşlukları kaldırarak
     * biçimlenmiş tutarı sade bir metne dönüştürür.
     *
     * Örnek dönüşüm (Dolar için):
     * "\$1.234,56" → "1234,56"
     *
     * @param rawAmount Para birimine göre biçimlenmiş metin (örn: "$1.234,56").
     * @return Simge, işaret ve nokta içermeyen dize.
     */
    private fun normalizeAmount(rawAmount: String): String {
        // Trimming with it <= ' ' removes spaces and all control characters at both ends, not only
        // ordinary whitespace.
        var clean = rawAmount.trim { it <= ' ' }

        // Para birimi simgelerini kaldır
        clean = clean.replace("₺".toRegex(), "")
        clean = clean.replace("TL".toRegex(), "")
        clean = clean.replace("€".toRegex(), "")
        // Pattern.quote keeps the dollar sign literal; as a bare regex it would be an end-of-input
        // anchor and remove nothing.
        clean = clean.replace(Pattern.quote("\$").toRegex(), "")

        // İşaret ve format karakterlerini kaldır
        clean = clean.replace("-".toRegex(), "")
        clean = clean.replace("\\+".toRegex(), "")
        // Quoting keeps the dot literal; unquoted, it would match every character and empty the
        // string.
        clean = clean.replace(Pattern.quote(".").toRegex(), "")
        // No-break spaces are removed as well, while the comma decimal separator is kept.
        clean = clean.replace("\u00A0".toRegex(), "")

        // Varsa baştaki/sondaki boşlukları temizle
        clean = clean.trim { it <= ' ' }

        return clean
    }
}
