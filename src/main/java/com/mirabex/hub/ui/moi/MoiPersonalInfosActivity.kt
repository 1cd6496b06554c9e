/*
 * Collects a customer's personal details for an application flow and submits them. Each picker
 * loads options (mostly from the payment hub service) and opens a selection screen for a result.
 * onActivityResult stores the choice, shows it, and sets one slot in controlChain. The income
 * field and a two-option question feed the same enable rule for the continue button. Submitting
 * sends the selections through saveIndividualInfo. Depending on the response's NFC flags, it then
 * opens card selection, a message followed by the card reader, the card reader directly, or an NFC
 * settings prompt.
 */
package com.mirabex.hub.ui.moi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiPersonalInfosBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.MoiInfoType
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.moi.cardapplication.MoiCCCardSelectionActivity
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.ApplicationInfoResponse
import com.mirabex.hub.ui.moi.models.GetInfoCombosRequest
import com.mirabex.hub.ui.moi.models.InvidiualInfoSaveRequest
import com.mirabex.hub.ui.moi.models.InvidiualInfoSaveResponse
import com.mirabex.hub.ui.moi.models.MoiMoneySourceComboResponse
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.MoneyTextWatcher
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.extensions.showErrorMessage

class MoiPersonalInfosActivity : PHMoiBaseActivity<ActivityMoiPersonalInfosBinding>() {

    /**
     * The selection fields below are assigned only in onActivityResult. onSubmitClick reads all of
     * them except selectedTitle without an initialization check, so it relies on the continue
     * button staying disabled until every matching controlChain slot is true.
     */
    private lateinit var selectedWorkState: PHItem
    private lateinit var selectedEduState: PHItem
    private lateinit var selectedJob: PHItem
    private lateinit var selectedTransactionVol: PHItem
    private lateinit var selectedIncomeSource: ArrayList<ServiceKeyValueProducts>
    private lateinit var selectedTitle: PHItem

    /**
     * Keys of the chosen income sources. This is the list sent in the save request, while the
     * field shows their values.
     */
    private var incomeSourceNames = ArrayList<String>()

    private var twoOptionAnswered = false
    /**
     * Set by the two-option listener: position 0 gives true and position 1 gives false. It stays
     * false until the user picks.
     */
    private var twoOptionAnswer = false

    // One flag per required field; the continue button is enabled only when all are set
    lateinit var controlChain: Array<Boolean>

    private var withTitle = false
    private lateinit var step2Response: MoiStep2Response
    private lateinit var applicationInfoResponse: ApplicationInfoResponse
    /**
     * Parsed from the income field on every text change. hasIncome is income > 0.0, and it gates
     * the continue button alongside controlChain.
     */
    private var income = 0.0
    private var hasIncome = false
    /**
     * Passed to MoneyTextWatcher as its amount limit for the income field.
     */
    private val maxAmount = 99999999

    companion object {

        /**
         * These codes let onActivityResult tell results apart. REQUEST_CARD_READER is also the
         * code under which the card selection screen is started.
         */
        private const val REQUEST_SPARE = 703
        private const val REQUEST_TRANSACTION_VOLUME = 704
        private const val REQUEST_INCOME_SOURCE = 705
        private const val REQUEST_TITLE = 706
        private const val REQUEST_CARD_READER = 707

        /**
         * getTitle, step2Res and applicationInfoResponse go into the ext1Key, ext2Key and ext3Key
         * extras, which initData reads back.
         */
        fun newIntent(
            context: Context,
            getTitle: Boolean,
            step2Res: MoiStep2Response,
            applicationInfoResponse: ApplicationInfoResponse
        ): Intent {
            MoiPersonalInfosActivity()
            return Intent(context, MoiPersonalInfosActivity::class.java).putExtra(
                ext1Key,
                getTitle
            )
                .putExtra(ext2Key, step2Res)
                .putExtra(ext3Key, applicationInfoResponse)
        }

        fun getIncomeSourceRequestCode(): Int {
            return REQUEST_INCOME_SOURCE
        }

        fun getCardReaderRequestCode(): Int {
            return REQUEST_CARD_READER
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_personal_infos
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.phmy_personal_information_title)
    }

    /**
     * getSerializableExtra returns null for a missing extra, and the non-null casts below then
     * throw. So this activity must be started with an intent built by newIntent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        withTitle = intent.getBooleanExtra(ext1Key, false)
        step2Response =
            intent.getSerializableExtra(ext2Key) as MoiStep2Response
        applicationInfoResponse =
            intent.getSerializableExtra(ext3Key) as ApplicationInfoResponse
        // Slots 0–5 are work state, education, job, transaction volume, income source and the
        // two-option answer. Slot 6 exists only when the title picker is shown. For example,
        // without a title the button needs six true flags plus a positive income.
        if (withTitle) {
            binding.selectTitle.visibility = View.VISIBLE
            controlChain = arrayOf(false, false, false, false, false, false, false)
        } else {
            controlChain = arrayOf(false, false, false, false, false, false)
        }
    }

    override fun listeners() {
        binding.selectWorkState.setOnClickListener { onOccupationClick(this, it) }

        binding.selectEducationState.setOnClickListener { onEducationClick(this, it) }

        binding.selectJob.setOnClickListener { onWorkingClick(this, it) }

        // Two watchers are registered on the same field. The MoneyTextWatcher is added first, and
        // the second watcher reads the field's current text and derives income from it.
        binding.etIncome.addTextChangedListener(MoneyTextWatcher(binding.etIncome, maxAmount))
        binding.etIncome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val input: String = binding.etIncome.text?.trim().toString()
                val inputAmount: String? = Utility.cleanAmountString(input)
                // Empty or "₺0" input resets income to zero. Only other amounts
                // overwrite it.
                if (inputAmount != "" && inputAmount != "₺0") {
                    income = inputAmount?.toDouble() ?: 0.0
                } else {
                    income = 0.0
                }
                hasIncome = income > 0.0
                // The button is enabled only when no flag is false and the income is above zero.
                // Clearing the field therefore disables the button even if every picker is
                // answered.
                val setEnable = !controlChain.contains(false) && hasIncome
                binding.btnContinue.setEnabledCustom(setEnable)
            }
        })

        binding.selectTransactionVolume.setOnClickListener { onTransactionVolumeClick(this, it) }

        binding.selectIncomeSource.setOnClickListener { onIncomeSourceClick(this, it) }

        binding.selectTitle.setOnClickListener { onTitleClick(this, it) }

        binding.twoOptions.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(position: Int) {
                // Any answer, yes or no, counts as answered for slot 5. The answer's value is kept
                // separately in twoOptionAnswer.
                controlChain[5] = true
                twoOptionAnswered = true
                binding.btnContinue.setEnabledCustom(!controlChain.contains(false) && hasIncome)
                when (position) {
                    0 -> {
                        twoOptionAnswer = true
                    }
                    1 -> {
                        twoOptionAnswer = false
                    }
                }
            }
        })

        binding.btnContinue.setOnClickListener { onSubmitClick(this, it) }

        binding.toolbar.btnBack.setOnClickListener { onBackClick(this, it) }
    }

    /**
     * Shows loading, fetches key/value pairs for the given info type, and converts them to
     * PHItems. It then opens the list screen with requestCode, so the pick arrives in
     * onActivityResult. On failure it shows the error's message, or an empty string when there is
     * no throwable.
     */
    private fun loadCombo(request: GetInfoCombosRequest, requestCode: Int, title: String) {
        this.showLoading()
        PaymentHubService.getComboInfos(request, object :
                PaymentHubResponseHandler<MoiMoneySourceComboResponse> {
            override fun onResult(error: Throwable?, result: MoiMoneySourceComboResponse?) {
                dismissLoading()
                if (result != null && result.success) {
                    val items: ArrayList<PHItem> = ArrayList<PHItem>()
                    for (item in result.keyValues) {
                        items.add(PHItem(item.key, item.value))
                    }
                    startListActivity(title, items, requestCode)
                } else {
                    this@MoiPersonalInfosActivity.showErrorMessage(error?.message.orEmpty())
                }
            }
        })
    }

    /**
     * Fetches money sources and opens the multi-choice screen. The result always comes back under
     * REQUEST_INCOME_SOURCE as a list of ServiceKeyValueProducts, not a single PHItem.
     */
    private fun loadIncomeSources(
        requestCode: Int,
        title: String
    ) {
        this.showLoading()
        PaymentHubService.getMoneySourceCombo("", object :
                PaymentHubResponseHandler<MoiMoneySourceComboResponse> {
            override fun onResult(error: Throwable?, result: MoiMoneySourceComboResponse?) {
                dismissLoading()
                if (result != null && result.success) {
                    this@MoiPersonalInfosActivity.startActivityForResult(
                        MoiChooseIncomesActivity.createIntent(
                            selfActivity,
                            result.keyValues,
                            title
                        ), getIncomeSourceRequestCode()
                    )
                } else {
                    this@MoiPersonalInfosActivity.showErrorMessage(error?.message.orEmpty())
                }
            }
        })
    }

    /**
     * Sends the collected answers. On success the response's needsNfc and isCardSelectionRequired
     * flags choose the next screen. On failure an alert shows the error message.
     */
    private fun saveIndividualInfo(request: InvidiualInfoSaveRequest) {
        this.showLoading()
        PaymentHubService.invidiualInfoSave(request, object :
                PaymentHubResponseHandler<InvidiualInfoSaveResponse> {
            override fun onResult(error: Throwable?, response: InvidiualInfoSaveResponse?) {
                dismissLoading()
                if (response != null && response.success) {

                    // Card selection is started for a result under REQUEST_CARD_READER. An OK
                    // result from it then opens the card reader in onActivityResult.
                    if (response.needsNfc == true && response.isCardSelectionRequired == true) {
                        startActivityForResult(
                            MoiCCCardSelectionActivity.createIntent(
                                this@MoiPersonalInfosActivity.applicationContext,
                                response.cardList
                            ), getCardReaderRequestCode()
                        )
                    } else if (response.needsNfc == true && response.isCardSelectionRequired == false) {
                        // The card reader opens only from the dialog's close callback, after the
                        // user dismisses the server message.
                        Utility.showMessageDialog(
                            selfActivity,
                            response.message.orEmpty(),
                        ) {
                            openCardReader(this@MoiPersonalInfosActivity.applicationContext)
                        }

                    } else {
                        // This branch also covers needsNfc false or null. getDefaultAdapter
                        // returns null on devices without NFC, so the comparison with true sends
                        // those devices to the settings dialog as well.
                        if (NfcAdapter.getDefaultAdapter(selfActivity)?.isEnabled == true) {
                            openCardReader(this@MoiPersonalInfosActivity.applicationContext)
                        } else {
                            // The first button does nothing beyond closing. The second opens the
                            // system NFC settings, and the user must submit again afterwards to
                            // reach the card reader.
                            AnadoluSigortaUtility.showTwoButtonDialog(
                                selfActivity,
                                getStringRes(this@MoiPersonalInfosActivity, R.string.text_vazgec_buyuk),
                                getStringRes(this@MoiPersonalInfosActivity, R.string.text_ayarlar),
                                "",
                                getStringRes(this@MoiPersonalInfosActivity, R.string.moi_nfc_error),
                                {
                                    dismissNfcPrompt()
                                },
                                {
                                    openNfcSettings(this@MoiPersonalInfosActivity)
                                },
                                getStringRes(this@MoiPersonalInfosActivity, R.string.text_nfc)
                            )
                        }
                    }
                } else {
                    showAlertDialog(
                        error?.message,
                        closeListener = {
                            dismissPrompt()
                        })
                }
            }

            // Builds the reader intent from the given context but starts it from this activity. It
            // always attaches step2Response under the "step2Res" key, the same key used in
            // onActivityResult.
            private fun openCardReader(
                context: Context
            ) {
                val intent = CardReaderActivity.newIntent(
                    context
                )
                val step2res = step2Response
                startActivity(intent.putExtra("step2Res", step2res))
            }

            private fun dismissPrompt() {
            }

            private fun openNfcSettings(activity: Activity) {
                activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }

            private fun dismissNfcPrompt() {
            }
        })

    }

    /**
     * Builds the options locally from applicationInfoResponse.services, with no network call. Null
     * services give an empty list, so the list screen still opens.
     */
    private fun loadIncomeSourcesFromApplication(
        requestCode: Int,
        title: String
    ) {
        var items: ArrayList<PHItem>? = null
        val services = applicationInfoResponse.services
        if (services != null) {
            items = ArrayList<PHItem>()
            for (item in services) {
                items.add(PHItem(item.key, item.value))
            }
        }
        startListActivity(title, items ?: ArrayList<PHItem>(), requestCode)
    }

    /**
     * Each branch stores the returned item, shows its value under the picker, and sets the
     * matching controlChain slot. It then recomputes the button state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, so a previous selection and its flag stay as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeFirst) {
                selectedWorkState = data?.getSerializableExtra(ext1Key) as PHItem
                binding.selectWorkState.setTextBottom(selectedWorkState.value.orEmpty())
                controlChain[0] = true
                // This expression is the same rule as in the income watcher, rewritten by De
                // Morgan: enabled only with no false flag and a positive income.
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == requestCodeSecond) {
                selectedEduState = data?.getSerializableExtra(ext1Key) as PHItem
                binding.selectEducationState.setTextBottom(selectedEduState.value.orEmpty())
                controlChain[1] = true
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == requestCodeThird) {
                selectedJob = data?.getSerializableExtra(ext1Key) as PHItem
                binding.selectJob.setTextBottom(selectedJob.value.orEmpty())
                controlChain[2] = true
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == REQUEST_TRANSACTION_VOLUME) {
                selectedTransactionVol = data?.getSerializableExtra(ext1Key) as PHItem
                binding.selectTransactionVolume.setTextBottom(selectedTransactionVol.value.orEmpty())
                controlChain[3] = true
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == REQUEST_INCOME_SOURCE) {

                // Unlike the other pickers, this result is a list. Its values are joined with ", "
                // for display, e.g. two sources "A" and "B" show as "A, B".
                selectedIncomeSource =
                    data?.getSerializableExtra(ext1Key) as ArrayList<ServiceKeyValueProducts>

                binding.selectIncomeSource.setTextBottom(selectedIncomeSource.joinToString(", ") {
                    it.value.toString()
                })

                // The names are cleared first so a second pick replaces the earlier keys instead
                // of appending to them.
                this.incomeSourceNames.clear()
                for (item in selectedIncomeSource) {
                    this.incomeSourceNames.add(item.key.orEmpty())
                }

                controlChain[4] = true
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == REQUEST_TITLE) {
                selectedTitle = data?.getSerializableExtra(ext1Key) as PHItem
                binding.selectTitle.setTextBottom(selectedTitle.value.orEmpty())
                controlChain[6] = true
                binding.btnContinue.setEnabledCustom(!(controlChain.contains(false) || !hasIncome))
            } else if (requestCode == REQUEST_CARD_READER) {
                val intent = CardReaderActivity.newIntent(
                    applicationContext
                )
                val step2res = step2Response
                startActivity(intent.putExtra("step2Res", step2res))
            }
        }
    }

    /**
     * Each click handler receives the activity as m and delegates to a loader. The request code
     * chosen here decides which branch of onActivityResult handles the pick.
     */
    private fun onWorkingClick(m: MoiPersonalInfosActivity, it: View) {
        val request = GetInfoCombosRequest(MoiInfoType.Working.value)
        val title = m.getString(R.string.your_job)
        val requestCode = requestCodeThird
        m.loadCombo(request, requestCode, title)
    }

    private fun onTransactionVolumeClick(m: MoiPersonalInfosActivity, it: View) {
        val request = GetInfoCombosRequest(MoiInfoType.MonthlyTransaction.value)
        m.loadCombo(request, REQUEST_TRANSACTION_VOLUME, m.getString(R.string.average_transaction_volume))
    }

    private fun onIncomeSourceClick(m: MoiPersonalInfosActivity, it: View) {
        m.loadIncomeSources(REQUEST_INCOME_SOURCE, m.getString(R.string.income_source))
    }

    private fun onTitleClick(m: MoiPersonalInfosActivity, it: View) {
        // The title picker reuses the application's service list and the income source string as
        // its heading. Its result is handled by the REQUEST_TITLE branch, which sets slot 6.
        m.loadIncomeSourcesFromApplication(REQUEST_TITLE, m.getString(R.string.income_source))
    }

    private fun onSubmitClick(m: MoiPersonalInfosActivity, it: View) {
        // The title key is null when the title picker was never used. Income is the last parsed
        // value, and the income sources are sent as their keys.
        val request = InvidiualInfoSaveRequest(
            m.selectedWorkState.key,
            m.selectedJob.key,
            if (m::selectedTitle.isInitialized) m.selectedTitle.key else null,
            m.selectedEduState.key,
            m.income,
            m.incomeSourceNames,
            m.selectedTransactionVol.key,
            m.twoOptionAnswer,
            )
        m.saveIndividualInfo(request = request)
    }

    private fun onBackClick(m: MoiPersonalInfosActivity, it: View) {
        m.finish()
    }

    private fun onOccupationClick(m: MoiPersonalInfosActivity, it: View) {
        val request = GetInfoCombosRequest(MoiInfoType.Occupation.value)
        m.loadCombo(request, requestCodeFirst, m.getString(R.string.your_work_state))
    }

    private fun onEducationClick(m: MoiPersonalInfosActivity, it: View) {
        val request = GetInfoCombosRequest(MoiInfoType.Education.value)
        m.loadCombo(request, requestCodeSecond, m.getString(R.string.your_education_state))
    }
}
