/*
 * Runs a settings screen for paying by watch with one card: it turns the card's watch contactless
 * use on or off and, for credit cards, changes the watch spending limit. onCreate reads the card
 * model, the card object and a list of other cards from the intent, picks which views to show,
 * then wires listeners and observers. Turning a card on goes through the shared watch status
 * LiveData. A status check either starts an add-card or status flow, or opens a walkthrough whose
 * OK result starts the same flow. Each server call shows a progress dialog, runs a flow from
 * getInstance and reads that flow's response in the callback. It ends in a success or error dialog
 * plus an analytics event, and success dialogs lead home through onDismissAction.
 */
package com.mirabex.parakod.watchItems.watchContactlessSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.example.sharedconstants.HceProcessType
import com.sylatix.mcbp.mirabex.MyDateUtil
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.common.ContactlessCardSettingsUIModel
import com.mirabex.parakod.databinding.ActivityWatchChangeCardLimitBinding
import com.mirabex.parakod.enums.HCECardType
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.flows.AddDebitHCECardFlow
import com.mirabex.parakod.flows.AddHCECardFlow
import com.mirabex.parakod.flows.AddPrepaidHCECardFlow
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow
import com.mirabex.parakod.flows.UpdateHCECardLimitFlow
import com.mirabex.parakod.flows.UpdateHCECardStatusFlow
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.getWatchManager
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.DoubleTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.showNotificationPermissionDialog
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.watchItems.faq.WatchFAQActivity
import com.mirabex.parakod.watchItems.services.WatchManager
import com.mirabex.parakod.watchItems.walkthrough.WalkThroughPhoneActivity
import com.mirabex.parakod.watchItems.watchConnection.WatchConnectionProtocol
import com.mirabex.parakod.watchItems.watchConnection.WatchStatus
import java.text.DecimalFormat

/**
 * Screen state is filled once by readIntentExtras and then read by initUI, the click handlers and
 * the flows. No other method assigns these fields.
 */
class WatchContactlessCardSettingsActivity : BaseWalletActivity() {
    private val binding: ActivityWatchChangeCardLimitBinding by viewBinding(R.layout.activity_watch_change_card_limit)


    /**
     * Parcelable view of the selected card. It stays null when the intent has no extras or no
     * model, and the CardManager lookups then receive null.
     */
    private var cardUiModel: ContactlessCardSettingsUIModel? = null
    /**
     * Raw card object from CARD_OBJ. initUI dereferences it with !! when showing the card name.
     */
    private var creditCard: CreditCardObj? = null
    /**
     * Product name found for this card among the other cards. A value of GK, in any case, sends
     * enabling through updateHceCardStatus instead of an add-card flow.
     */
    private var productName: String? = null
    /**
     * Each of these three flags is copied from the model and is false when the model or its field
     * is missing.
     */
    private var isDebit = false
    private var isYbCard = false
    private var isPrepaid = false

    /**
     * Drives the update button. It starts false, so the button begins disabled and gray, and the
     * amount watcher sets it after each edit.
     */
    private val enabledLiveData = MutableLiveData(false)
    /**
     * Groups the stored limit for display with the default locale's grouping separator and no
     * decimals.
     */
    private val amountFormat = DecimalFormat("#,###,###")
    /**
     * Fetched when the activity object is built. It sets or deletes the watch's default card after
     * a status change succeeds.
     */
    private val watchManager: WatchManager = WalletApplication.getInstance().getWatchManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because initUI picks the card type from the flags and model this fills
        // and throws when none matches.
        readIntentExtras()
        initUI()
        // Also assigns onDismissAction, which the success dialogs later pass as their dismiss
        // callback.
        initListeners()
        observeStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with non-null data from the walkthrough retries the enable path. A
        // cancel or a result without data leaves the screen as it was.
        if (requestCode == REQUEST_CODE_WATCH_WALKTHROUGH && resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            startAddCardFlow()
        }
    }

    private fun readIntentExtras() {
        val extras = intent.extras
        // Without extras every field keeps its default, so initUI finds no card type and throws.
        if (extras != null) {
            extras.getParcelable<ContactlessCardSettingsUIModel>(EXTRA_UI_MODEL_KEY).also {
                cardUiModel = it
                // Written to an app-wide field, so the value stays set after this screen closes;
                // it is an empty string when the model is missing.
                ApplicationConstants.selectedCardToken = it?.akil_cardToken ?: ""
                isDebit = it?.akil_isDebit == true
                isPrepaid = it?.akil_isPrepaidCard == true
                isYbCard = it?.akil_isYBCard == true
            }
            // Runs after cardUiModel is assigned, because the lookup takes that model as an
            // argument.
            productName = CardManager.findOtherCardProductName(getOtherCardsList(), cardUiModel)
            // The cast to a non-null type means CARD_OBJ must be present and hold a CreditCardObj;
            // otherwise it throws during onCreate.
            creditCard = extras.getSerializable(CARD_OBJ) as CreditCardObj
        }
    }

    private fun observeStatus() {
        // Keeps the button's background, enabled state and clickable state in step, so each new
        // value from the amount watcher redraws it.
        enabledLiveData.observe(this) { enabled ->
            binding.btnUpdate.setBackgroundResource(
                if (enabled) R.drawable.rounded_pink_background else R.drawable
                    .rounded_light_gray_background,
            )
            binding.btnUpdate.isEnabled = enabled
            binding.btnUpdate.isClickable = enabled
        }
        // Observers tied to this activity only receive values once it is started. A status already
        // held by the shared LiveData is therefore handled right after the screen appears.
        val model = WatchConnectionProtocol.statusLiveData
        model.observe(this) { watchStatusModel ->
            if (watchStatusModel != null) {
                val watchStatus = watchStatusModel.watchStatus
                when (watchStatus) {
                    WatchStatus.NO_DEVICE -> {
                        showOneButtonDialog(watchStatusModel.errorMessage, runnable = null)
                    }

                    WatchStatus.ERROR_STATE -> showOneButtonDialog(
                        watchStatusModel.errorMessage,
                        runnable = null,
                    )

                    WatchStatus.CHECK_NOTIFICATION_PERMISSION -> showNotificationPermissionDialog()

                    // A fully set-up watch goes straight to enabling the card.
                    WatchStatus.ALL_INSTALLED -> startAddCardFlow()
                    // Without the app installed, the walkthrough opens; its OK result comes back
                    // through onActivityResult and starts the same flow.
                    WatchStatus.NO_APP_INSTALLED -> openWalkthrough()
                    else -> {}
                }
            }
        }
    }

    private fun startAddCardFlow() {
        // Checked before the card type flags. A GK product is enabled through a status update with
        // disabled set to false, even if it is also flagged debit or prepaid.
        if (productName.equals("GK", ignoreCase = true)) {
            updateHceCardStatus(
                CardManager.findOtherCardName(getOtherCardsList(), cardUiModel),
                false,
            )
        } else {
            // Debit wins over prepaid when both flags are set. Any other card, including credit
            // and YB cards, goes to the generic HCE flow.
            if (isDebit) {
                addDebitCard()
            } else if (cardUiModel?.akil_isPrepaidCard == true) {
                addPrepaidCard()
            } else {
                addHceCard()
            }
        }
    }

    private fun initListeners() {
        binding.toolbar.ivFaq.setOnClickListener {
            startActivity(WatchFAQActivity.createIntent(this))
        }

        binding.toolbar.imgClose.setOnClickListener {
            finish()
        }
        // The on-state control turns the watch card off by passing disabled = true. It does
        // nothing unless watch contactless is globally active.
        binding.onOn.setOnClickListener {
            if (ApplicationConstants.isWatchContactlessActive) {
                updateHceCardStatus(
                    CardManager.findOtherCardName(
                        getOtherCardsList(),
                        cardUiModel,
                    ),
                    true,
                )
            }
        }
        // The off-state control only asks for the watch status. The answer arrives on
        // statusLiveData, and observeStatus turns it into an add-card flow, a walkthrough or a
        // dialog.
        binding.onoff.setOnClickListener {
            WatchConnectionProtocol.checkWatchStatus()
        }
        // Shared by every success dialog: it marks home cards for refresh and reopens the home
        // screen on tab index 3, clearing activities above it.
        onDismissAction = Runnable {
            ApplicationConstants.shouldRefreshHomeCards = true
            val intent =
                Intent(
                    ctx,
                    HomePageActivity::class.java,
                )
            intent.putExtra("TabIndex", 3)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(
                intent,
            )
        }
        // Reduces the typed amount to digits before parsing. Commas become dots, then spaces, dots
        // and the lira sign are dropped, so ₺1.500 and 1,500 both become 1500. A decimal part is
        // merged into the integer rather than cut off, so 1.500,50 becomes 150050.
        binding.btnUpdate.setOnClickListener { v ->
            val newLimitCardTxt =
                binding.etNewLimit.text.toString()
                    .replace(",", ".")
                    .replace(" ", "")
                    .replace(".", "")
                    .replace("₺", "")
            try {

                // Empty or non-numeric text, or a number beyond Int range, throws
                // NumberFormatException. The exception is only printed, so the tap shows nothing.
                val newLimit = newLimitCardTxt.toInt()
                // The current watch limit is read from findOtherCardType. If it is missing or not
                // a number, it counts as 0, as in initUI.
                val old = CardManager.findOtherCardType(getOtherCardsList(), cardUiModel)
                // The same-value check comes first. With a stored limit of 2500, typing 2.500 hits
                // this branch, and an entry of 0 with no stored limit also lands here rather than
                // in the next branch.
                if (newLimit == (old.toIntOrNull() ?: 0)) {
                    Utility.trackEventWithPairs("saat_limit_guncelle_butonuna_basildi_basarisiz")
                    Utility.showSimpleError(
                        ctx,
                        "Bilgi",
                        getString(R.string.enter_dif_value),
                        null,
                    )
                } else if (newLimit <= 0) {
                    Utility.trackEventWithPairs(
                        "saat_limit_guncelle_butonuna_basildi_basarisiz",
                    )
                    Utility.showSimpleError(
                        ctx,
                        "Bilgi",
                        getString(R.string.enter_bigger_value),
                        null,
                    )
                } else {
                    // Sends the cleaned text, not the parsed Int, so leading zeros such as in 0500
                    // reach the request unchanged.
                    updateCardLimit(newLimitCardTxt)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Registered before the second watcher. Android calls text watchers in the order they were
        // added, so this one runs first on each change.
        binding.etNewLimit.addTextChangedListener(
            DoubleTextWatcher(
                binding.etNewLimit,
                1000000,
            ),
        )
        // Reads the field's text again instead of the editable it is given, and strips only dots
        // before calling parseAmount.
        binding.etNewLimit.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // The update button is enabled only for a positive amount
                enabledLiveData.value = Utility.parseAmount(binding.etNewLimit.text.toString().replace(".", "")) > 0.0
            }
        })
    }

    private fun initUI() {
        binding.toolbar.ivFaq.visibility = View.VISIBLE
        Utility.trackEventWithPairs("saat_saat_ile_ode_ayarlar_ekrani_acildi")
        // The first matching flag wins: a card flagged both YB and debit is YBCard, and a prepaid
        // card counts as DebitCard. No match throws an uncaught exception in onCreate.
        val cardType = when {
            isYbCard -> HCECardType.YBCard
            isDebit || isPrepaid -> HCECardType.DebitCard
            cardUiModel?.akil_isCreditCard == true -> HCECardType.CreditCard
            productName.equals("GK", ignoreCase = true) -> HCECardType.GKCard
            cardUiModel?.cardBrand?.contains("TROY") == true -> HCECardType.TroyCard
            else -> throw IllegalArgumentException("Unknown card type")
        }
        // When watch contactless is not globally active, every view keeps the visibility the
        // layout gives it.
        if (ApplicationConstants.isWatchContactlessActive) {
            // GK and Troy cards also leave the views as the layout defines them.
            when (cardType) {
                HCECardType.CreditCard,
                HCECardType.YBCard,
                HCECardType.DebitCard,
                -> {

                    // A non-GK card with a non-empty id from the other-cards list shows the
                    // on-state control and the card details. Any other card shows only the
                    // off-state control that starts enabling.
                    if (productName != "GK" &&
                        CardManager.findOtherCardId(getOtherCardsList(), cardUiModel).isNotEmpty()
                    ) {
                        binding.onOn.visibility = View.VISIBLE
                        binding.onoff.visibility = View.GONE
                        // creditCard must have been read from CARD_OBJ, because the !! throws
                        // otherwise.
                        binding.tvCardName.setText(CardManager.describeCard(creditCard!!))
                        binding.tvCardNo.text =
                            CardManager.findOtherMaskedCardNo(getOtherCardsList(), cardUiModel)
                        binding.inputContainer.visibility = View.VISIBLE
                        when (cardType) {
                            HCECardType.CreditCard -> {
                                binding.tvWatchContactlessLimitLabel.visibility = View.VISIBLE
                                binding.tvWatchContactlessLimit.visibility = View.VISIBLE
                                // The limit comes from findOtherCardType, and 2500 shows as ₺2,500
                                // in an English locale. A value of 0 or a non-number leaves the
                                // limit view with the layout's text.
                                val oldLimitInt =
                                    (
                                        CardManager.findOtherCardType(
                                            getOtherCardsList(),
                                            cardUiModel,
                                        ).toIntOrNull()
                                            ?: 0
                                        )
                                if (oldLimitInt > 0) {
                                    binding.tvWatchContactlessLimit.text =
                                        "₺" + (amountFormat.format(oldLimitInt))
                                }

                                binding.tvAvailableLimitLabel.visibility = View.VISIBLE
                                binding.tvAvailableLimit.visibility = View.VISIBLE
                                // Shows the value from findOtherCardNo as is, without formatting.
                                binding.tvAvailableLimit.text =
                                    CardManager.findOtherCardNo(
                                        getOtherCardsList(),
                                        cardUiModel,
                                    )
                                binding.tvLimitLabel.visibility = View.VISIBLE
                                binding.llLimitContainer.visibility = View.VISIBLE
                                binding.btnUpdate.visibility = View.VISIBLE
                            }

                            else -> {
                                // Debit and YB cards get the toggle and card details but no limit
                                // editing.
                                binding.tvWatchContactlessLimitLabel.visibility = View.GONE
                                binding.tvWatchContactlessLimit.visibility = View.GONE
                                binding.tvAvailableLimitLabel.visibility = View.GONE
                                binding.tvAvailableLimit.visibility = View.GONE
                                binding.tvLimitLabel.visibility = View.GONE
                                binding.llLimitContainer.visibility = View.GONE
                                binding.btnUpdate.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.inputContainer.visibility = View.GONE
                        binding.btnUpdate.visibility = View.GONE
                        binding.onOn.visibility = View.GONE
                        binding.onoff.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Null until initListeners runs. Dialogs pass it as their dismiss callback.
     */
    private var onDismissAction: Runnable? = null


    private fun trackEnableSuccess() {
        Utility.trackEventWithPairs(
            "saat_karti_temassiza_aca_basildi_basarili_saat_ile_ode_ayarlar_ekrani",
        )
    }

    private fun showEnableSuccess() {
        // Posted to the main looper 750 ms later, so the dialog is built on the UI thread whatever
        // thread the callback ran on, after the progress dialog was dismissed.
        Handler(Looper.getMainLooper()).postDelayed({
            showOneButtonDialog(
                getString(R.string.watch_text_mobil_temassiz_acma),
                runnable = onDismissAction,
            )
            trackEnableSuccess()
        }, 750L)

    }

    private fun openWalkthrough() {
        // The process type's value goes to the walkthrough as its request code, while the activity
        // result comes back under REQUEST_CODE_WATCH_WALKTHROUGH.
        val requestCode = HceProcessType.REGISTER_WALLET_FROM_CARD_DETAIL.value
        val createIntent =
            WalkThroughPhoneActivity.createIntent(
                this.ctx,
                requestCode,
            )
        startActivityForResult(
            createIntent,
            REQUEST_CODE_WATCH_WALKTHROUGH,
        )
    }
    /**
     * Enables a prepaid card on the watch. The callback reads f.response from the same instance
     * returned by getInstance that sent the request.
     */
    private fun addPrepaidCard() {
        showMdialog()
        val f = AddPrepaidHCECardFlow.getInstance()
        f.populateRequest(
            "0",
            "0",
            "F",
            cardUiModel?.akil_cardToken,
            MyDateUtil.getCurrentTimeForLog(),
            true,
        )
        f.addCard(
            object : WalletResponseStatusListener {

                override fun Success() {
                    dismissMdialog()
                    // Success only means the call completed. The response's own isSuccess flag
                    // decides between the success dialog and the server's error description.
                    if (f.response.isSuccess) {
                        showEnableSuccess()

                    } else {
                        showErrorMessage(f.response.rError.description)
                    }
                }

                // An unauthorised reply shows the generic return-error dialog rather than a
                // message.
                override fun unAuthorized() {
                    dismissMdialog()

                    showEnableError()

                }

                override fun Exception() {
                    dismissMdialog()

                    // Shows an empty message. Both this branch and unAuthorized track an enable
                    // failure after the delay.
                    showErrorMessage("")

                }
            },
        )
    }

    /**
     * Same request and callback handling as addPrepaidCard, using the debit flow.
     */
    private fun addDebitCard(
    ) {
        showMdialog()
        val f = AddDebitHCECardFlow.getInstance()
        f.populateRequest(
            "0",
            "0",
            "F",
            cardUiModel?.akil_cardToken,
            MyDateUtil.getCurrentTimeForLog(),
            true,
        )
        f.addCard(
            object : WalletResponseStatusListener {
                override fun Success() {
                    dismissMdialog()
                    if (f.response.isSuccess) {
                        showEnableSuccess()
                    } else {
                        showErrorMessage(f.response.rError.description)
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()

                    showEnableError()

                }

                override fun Exception() {
                    dismissMdialog()

                    showErrorMessage("")

                }
            },
        )
    }

    /**
     * Same as addDebitCard but with the generic HCE flow, used for every non-GK card that is
     * neither debit nor prepaid.
     */
    private fun addHceCard(
    ) {
        showMdialog()
        val f = AddHCECardFlow.getInstance()
        f.populateRequest(
            "0",
            "0",
            "F",
            cardUiModel?.akil_cardToken,
            MyDateUtil.getCurrentTimeForLog(),
            true,
        )
        f.addCard(
            object : WalletResponseStatusListener {
                override fun Success() {
                    dismissMdialog()
                    if (f.response.isSuccess) {
                        showEnableSuccess()
                    } else {
                        showErrorMessage(f.response.rError.description)
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    showEnableError()

                }

                override fun Exception() {
                    dismissMdialog()
                    showErrorMessage("")
                }
            },
        )
    }

    /**
     * Called only by the three add-card flows, so every message shown here is tracked as an enable
     * failure.
     */
    private fun showErrorMessage(message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            Utility.showErrorMessage(
                ctx,
                message,
                null,
            )
            trackEnableFailed()
        }, 750L)
    }

    /**
     * Also called only by the add-card flows, for unauthorised replies, with the same 750 ms delay
     * and failure tracking.
     */
    private fun showEnableError() {
        Handler(Looper.getMainLooper()).postDelayed({
            Utility.showErrorWithReturn(
                ctx,
                "",
            )
            trackEnableFailed()
        }, 750L)
    }

    /**
     * disabled = true deletes the watch's default card; false sets it to this card's id from the
     * other-cards list. Unlike the add-card paths, dialogs here appear at once, without the 750 ms
     * delay.
     */
    private fun updateHceCardStatus(
        selectedCardName: String,
        disabled: Boolean,
    ) {
        showMdialog()
        val f = UpdateHCECardStatusFlow.getInstance()
        f.createRequest(selectedCardName, disabled, true)
        f.updateCardStatus(
            object :
                CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    if (f.response.isSuccess) {
                        if (disabled) {
                            watchManager.deleteDefaultCard()
                            Utility.trackEventWithPairs(
                                "saat_karti_temassiza_kapata_basildi_basarili_saat_ile_ode_ayarlar_ekrani",
                            )
                        } else {
                            watchManager.setDefaultCard(
                                CardManager.findOtherCardId(
                                    getOtherCardsList(),
                                    cardUiModel,
                                ),
                            )
                            trackEnableSuccess()
                        }

                        // Both directions end with the same status-updated dialog, whose dismissal
                        // returns home.
                        Utility.showInfoDialog(
                            ctx,
                            "",
                            str(R.string.watch_text_mobil_temassiz_statu_update),
                            onDismissAction,
                        )
                    } else {
                        // A failed response shows a fixed error text rather than the server's
                        // description.
                        Utility.showErrorMessage(ctx, str(R.string.error_desc), null)
                        trackDisableResult(disabled)
                    }
                }

                override fun Exception() {
                    dismissMdialog()
                    trackDisableResult(disabled)
                    Utility.showErrorMessage(ctx, "", null)
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    Utility.showErrorWithReturn(ctx, "")
                    trackDisableResult(disabled)
                }
            },
        )
    }

    /**
     * newLimit is the digit-only text from the update button. The watch card is named through
     * findOtherCardName, the same lookup the status updates use.
     */
    private fun updateCardLimit(newLimit: String) {
        showMdialog()
        val f = UpdateHCECardLimitFlow.getInstance()
        f.createRequest(
            newLimit,
            "0",
            "F",
            CardManager.findOtherCardName(getOtherCardsList(), cardUiModel),
            MyDateUtil.getCurrentTimeForLog(),
        )
        f.updateCardLimit(
            object : WalletResponseStatusListener {
                override fun Success() {
                    dismissMdialog()
                    if (f.response.isSuccess) {
                        Utility.showInfoDialog(
                            ctx,
                            "",
                            getString(R.string.text_mobil_temassiz_guncelleme),
                            onDismissAction,
                        )
                        Utility.trackEventWithPairs(
                            "saat_limit_guncelle_butonuna_basildi_basarili",
                        )
                    } else {
                        Utility.showErrorMessage(ctx, f.response.rError.description, null)
                        Utility.trackEventWithPairs(
                            "saat_limit_guncelle_butonuna_basildi_basarisiz",
                        )
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    // Unauthorised replies show the flow's header error instead of a message.
                    Utility.showHeaderError(ctx, f.errorResponse)
                    Utility.trackEventWithPairs(
                        "saat_limit_guncelle_butonuna_basildi_basarisiz",
                    )
                }

                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorMessage(ctx, "", null)
                    Utility.trackEventWithPairs(
                        "saat_limit_guncelle_butonuna_basildi_basarisiz",
                    )
                }
            },
        )
    }


    /**
     * Picks the failure event from the direction of the status change that failed.
     */
    private fun trackDisableResult(disabled: Boolean) {
        if (disabled) {
            Utility.trackEventWithPairs(
                "saat_karti_temassiza_kapata_basildi_basarisiz_saat_ile_ode_ayarlar_ekrani",
            )
        } else {
            trackEnableFailed()
        }
    }


    private fun trackEnableFailed() {
        Utility.trackEventWithPairs(
            "saat_karti_temassiza_aca_basildi_basarisiz_saat_ile_ode_ayarlar_ekrani",
        )
    }

    /**
     * Rebuilt on every call. The intent list wins when present; otherwise the last customer-cards
     * response is converted. With neither, an empty list is returned and every lookup runs against
     * no cards.
     */
    private fun getOtherCardsList(): ArrayList<ContactlessCardSettingsUIModel> {
        if (intent.getParcelableArrayListExtra<ContactlessCardSettingsUIModel
                >(EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY) != null
        ) {
            return intent.getParcelableArrayListExtra(
                EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY,
            )!!
        }
        // Falls back to the cards of the last customer cards response
        val response =
            GetCustomerCardsMergedFlow.getInstance().response
        if (response != null && response.cards != null) {
            return ContactlessCardSettingsUIModel.toUiModels(
                response.cards,
            )
        }
        return arrayListOf()
    }

    companion object {
        private const val EXTRA_UI_MODEL_KEY = "EXTRA_UI_MODEL_KEY"
        private const val EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY = "EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY"
        private const val CARD_OBJ = "CARD_OBJ"
        private const val REQUEST_CODE_WATCH_WALKTHROUGH = 1460
        private const val REQUEST_CODE_WATCH_CONTACTLESS_SETTINGS = 1006

        /**
         * creditCardObj is nullable in the signature, but the !! makes a null argument throw here.
         * The same card goes in twice: as a Parcelable UI model and as the Serializable object
         * read back under CARD_OBJ.
         */
        fun createBundle(
            creditCardObj: CreditCardObj?,
            otherCardObjList: List<CreditCardObj>,
        ): Bundle {
            val args = Bundle()
            args.putParcelable(
                EXTRA_UI_MODEL_KEY,
                ContactlessCardSettingsUIModel(creditCardObj!!),
            )
            args.putParcelableArrayList(
                EXTRA_UI_MODEL_OTHER_CARDS_LIST_KEY,
                ContactlessCardSettingsUIModel.toUiModels(otherCardObjList),
            )
            args.putSerializable(CARD_OBJ, creditCardObj)
            return args
        }

        /**
         * Pairs this activity class, its bundle and REQUEST_CODE_WATCH_CONTACTLESS_SETTINGS in one
         * ActivityNavigation.
         */
        fun createNavigation(
            creditCardObj: CreditCardObj?,
            otherCardObjList: List<CreditCardObj>,
        ): ActivityNavigation = ActivityNavigation(
            WatchContactlessCardSettingsActivity::class.java,
            createBundle(creditCardObj, otherCardObjList),
            REQUEST_CODE_WATCH_CONTACTLESS_SETTINGS,
        )
    }
}
