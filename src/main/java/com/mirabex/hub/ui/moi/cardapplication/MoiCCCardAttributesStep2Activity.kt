/*
 * Collects a card application's statement and card preferences, starting from the
 * MoiCreditCardPrefenceResponse passed in under "res", and sends them for approval. initData reads
 * that model, and populateFields pre-fills defaults and marks their slots in completionFlags.
 * Picker screens return through onActivityResult by request code; each result stores a PHItem and
 * sets its flag. Every change calls updateSubmitEnabled. On a successful submit,
 * MoiCCCardAttributesStep3Activity is started for result; when it returns OK under resultCode1000,
 * this screen also finishes with RESULT_OK.
 */
package com.mirabex.hub.ui.moi.cardapplication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCccardAttributesStep2Binding
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceApproveRequest
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceApproveResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceResponse
import com.mirabex.hub.util.extensions.showMessage

class MoiCCCardAttributesStep2Activity :
    PHMoiBaseActivity<ActivityMoiCccardAttributesStep2Binding>() {

    companion object {
        /**
         * Puts the response under the "res" key, which initData reads back with the same key.
         */
        fun createIntent(context: Context, res: MoiCreditCardPrefenceResponse): Intent {
            MoiCCCardAttributesStep2Activity()
            return Intent(context, MoiCCCardAttributesStep2Activity::class.java).putExtra(
                "res",
                res
            )
        }
    }

    /**
     * Sent as is in submitRequest. It is set from autoLimitIncreaseFlag (null counts as false) or
     * from the yes/no picker, and it stays false until one of them runs.
     */
    private var yesSelected: Boolean = false
    lateinit var selectedMoneyBirim: PHItem
    lateinit var selectedAccountKesimDate: PHItem
    lateinit var selectedDeliveryType: PHItem
    lateinit var creditCardPrefenceModel: MoiCreditCardPrefenceResponse

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_cccard_attributes_step2
    }

    override fun initData(bundle: Bundle?) {
        creditCardPrefenceModel =
            intent.getSerializableExtra("res") as MoiCreditCardPrefenceResponse
        populateFields()
    }

    /**
     * Slots line up with the index constants declared below. Five of them (money, delivery, kesim
     * date, yes/no, radio) are set only by populateFields, picker results or the j/k clicks. The
     * last two are set only by the p and q option listeners, or by populateFields for q.
     */
    val completionFlags : Array<Boolean> = arrayOf(
        false,//moneyBirimIndex
        false,//deliveryTypeIndex
        false,//kesimDateIndex
        false,//yesNoIndex
        false,//radioIndex
        false, // statementFlagIndex
        false, // cardFeeFlagIndex
        false,
        false,
    )

    override fun setupViews() {
        binding.r.tvTitle.text = getString(R.string.text_moi_cc_app_title)
        binding.r.tvSubtitle.text = getString(R.string.cc_card_title_attributes_lower)

    }

    private val moneyBirimIndex = 0
    private val deliveryTypeIndex = 1
    private val kesimDateIndex = 2
    private val yesNoIndex = 3
    private val radioIndex = 4
    private val statementFlagIndex = 5
    private val cardFeeFlagIndex = 6
    val firstOptionIndex = 7
    val secondOptionIndex = 8


    override fun listeners() {
        binding.r.btnBack.setOnClickListener {
            finish()
        }
        binding.d.setOnClickListener {
            // When a default currency exists, populateFields has already filled the value and its
            // flag, so the picker is not opened.
            if (creditCardPrefenceModel.isDefaultStmtCurrencyCode == true)
                return@setOnClickListener
            startListActivity(
                getString(R.string.cc_card_para_birimi),
                creditCardPrefenceModel.stmtCurrencyCode.map {
                    PHItem(it.value, it.text)
                } as ArrayList,
                requestCodeMoneyBirim
            )
        }
        binding.e.setOnClickListener {
            if (creditCardPrefenceModel.isDefaultStmtDeliveryType == true)
                return@setOnClickListener
            startListActivity(
                getString(R.string.cc_card_para_birimi),
                creditCardPrefenceModel.stmtDeliveryType.map {
                    PHItem(it.value, it.text)
                } as ArrayList,
                requestCodeDeliveryType
            )
        }
        binding.a.setOnClickListener {
            startListActivity(
                getString(R.string.cc_card_para_birimi),
                creditCardPrefenceModel.stmtPreferences.map {
                    // stmtCodes becomes the key that is sent, and stmtDates becomes the shown
                    // value; populateFields picks its default by matching stmtDates.
                    PHItem(it.stmtCodes, it.stmtDates)
                } as ArrayList,
                requestCodeKesimDate
            )
        }
        binding.c.setOnClickListener {
            startListActivity(
                getString(R.string.cc_card_para_birimi),
                arrayListOf(
                    PHItem("0", getString(R.string.yes)),
                    PHItem("1", getString(R.string.no))
                ),
                requestCodeYesNo
            )
        }
        binding.j.setOnClickListener {
            // j and k each check one of f and g and uncheck the other. Either click completes the
            // radio slot, and submitRequest turns f's state into "6" or "7".
            binding.g.isChecked = false
            binding.f.isChecked = true
            completionFlags[radioIndex] = true
            updateSubmitEnabled()
        }
        binding.k.setOnClickListener {
            binding.f.isChecked = false
            binding.g.isChecked = true
            completionFlags[radioIndex] = true
            updateSubmitEnabled()
        }
        // o and n already have a position from populateFields and have no slot of their own, so a
        // change only rechecks the button.
        binding.o.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(index: Int) {
                updateSubmitEnabled()
            }
        })
        binding.n.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(index: Int) {
                updateSubmitEnabled()
            }
        })
        binding.p.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(index: Int) {
                // This slot is set only when the user picks an option on p.
                completionFlags[firstOptionIndex] = true
                updateSubmitEnabled()
            }
        })
        binding.q.twoOptionSelectListener = (object : TwoOptions.TwoOptionSelectListener {
            override fun onOptionSelected(index: Int) {
                // For zero-limit applicants, populateFields already set q's position and this
                // slot, so a pick leaves the flag unchanged.
                if (creditCardPrefenceModel.isSelectableForZeroLimit == true)
                    return
                completionFlags[secondOptionIndex] = true
                updateSubmitEnabled()
            }
        })
        binding.b.setOnClickListener {
            submitRequest()
        }

    }

    private val requestCodeMoneyBirim = 1001
    private val requestCodeUnused = 1005
    private val requestCodeDeliveryType = 1002
    private val requestCodeKesimDate = 1003
    private val requestCodeYesNo = 1004


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored, so earlier selections and flags stay as they
        // were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                requestCodeMoneyBirim -> {
                    // Assigning here also initializes the lateinit that submitRequest reads; the
                    // flag set next records that it is safe to read.
                    selectedMoneyBirim = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    binding.d.setTextBottom(selectedMoneyBirim.value ?: "")
                    completionFlags[moneyBirimIndex] = true
                    updateSubmitEnabled()
                }

                requestCodeDeliveryType -> {
                    selectedDeliveryType = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    binding.e.setTextBottom(selectedDeliveryType.value ?: "")
                    completionFlags[deliveryTypeIndex] = true
                    updateSubmitEnabled()
                }

                requestCodeKesimDate -> {
                    selectedAccountKesimDate = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    binding.a.setTextBottom(selectedAccountKesimDate.value ?: "")
                    completionFlags[kesimDateIndex] = true
                    updateSubmitEnabled()
                }

                requestCodeYesNo -> {
                    val selected =
                        (data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem)
                    // Example: picking PHItem("1", no) makes yesSelected false and shows the "no"
                    // text.
                    yesSelected = selected.key == "0"
                    binding.c.setTextBottom(selected.value ?: "")
                    completionFlags[yesNoIndex] = true
                    updateSubmitEnabled()
                }

                // Matches the request code used in submitRequest when launching step 3, so a
                // completed step 3 closes this screen as well.
                ForResultCodes.resultCode1000 -> {
                    setResult(RESULT_OK)
                    finish()
                }

            }
        }

    }

    private fun submitRequest() {
        // Order is positional: value before key for currency and delivery, only the key
        // (stmtCodes) for the statement date, then the two option states and the model's
        // zero-limit and logo flags.
        val apiRequest = MoiCreditCardPrefenceApproveRequest(
            selectedMoneyBirim.value,
            selectedMoneyBirim.key,
            selectedDeliveryType.value,
            selectedDeliveryType.key,
            selectedAccountKesimDate.key,
            (if (binding.f.isChecked) "6" else "7"),
            yesSelected,
            binding.o.isLeftSelected(),
            binding.n.isLeftSelected(),
            creditCardPrefenceModel.isSelectableForZeroLimit,
            binding.q.isLeftSelected(),
            creditCardPrefenceModel.isAllowLogoChangePrefTaken,
            binding.p.isLeftSelected()

        )
        showLoading()
        PaymentHubService.getCreditCardPrefenceApprove(
            apiRequest,
            object : PaymentHubResponseHandler<MoiCreditCardPrefenceApproveResponse> {
                override fun onResponse(
                    error: Throwable?,
                    response: MoiCreditCardPrefenceApproveResponse?
                ) {
                    // Loading is dismissed first on every outcome, so a failed call does not leave
                    // it showing.
                    dismissLoading()
                    // Success needs a non-null response with success exactly true. A response with
                    // success false or null shows error's message, or an empty string if error is
                    // null.
                    if (response != null && response.success == true) {
                        startActivityForResult(
                            MoiCCCardAttributesStep3Activity.createIntent(
                                this@MoiCCCardAttributesStep2Activity,
                                response
                            ),
                            ForResultCodes.resultCode1000
                        )
                    } else {
                        this@MoiCCCardAttributesStep2Activity.showMessage(error?.message ?: "")
                    }
                }
            })


    }

    private fun populateFields() {
        // The default is matched to its list entry by text. first throws NoSuchElementException if
        // no entry has that text.
        if (creditCardPrefenceModel.isDefaultStmtCurrencyCode == true) {
            binding.d.setTextBottom(creditCardPrefenceModel.defaultStmtCurrencyCode ?: "")
            completionFlags[moneyBirimIndex] = true
            selectedMoneyBirim =
                creditCardPrefenceModel.stmtCurrencyCode.first { it.text == creditCardPrefenceModel.defaultStmtCurrencyCode }
                    .let {
                        PHItem(it.value, it.text)
                    }
        }
        if (creditCardPrefenceModel.isDefaultStmtDeliveryType == true) {
            binding.e.setTextBottom(creditCardPrefenceModel.defaultStmtDeliveryType ?: "")
            completionFlags[deliveryTypeIndex] = true
            selectedDeliveryType =
                creditCardPrefenceModel.stmtDeliveryType.first { it.text == creditCardPrefenceModel.defaultStmtDeliveryType }
                    .let {
                        PHItem(it.value, it.text)
                    }
        }
        if (creditCardPrefenceModel.isSelectableForZeroLimit == true) {
            binding.q.setSelectedPosition(0)
            completionFlags[secondOptionIndex] = true
        }
        // The date slot is always completed here, so the picker is optional. The default must
        // equal some stmtDates, or first throws.
        binding.a.setTextBottom(creditCardPrefenceModel.defaultStmtDay.toString())
        completionFlags[kesimDateIndex] = true
        selectedAccountKesimDate =
            creditCardPrefenceModel.stmtPreferences.first { it.stmtDates == creditCardPrefenceModel.defaultStmtDay }
                .let {
                    PHItem(it.stmtCodes, it.stmtDates)
                }
        binding.s.text = creditCardPrefenceModel.homeAddress
        binding.w.text = creditCardPrefenceModel.workAddress
        // A null or false permission gives position 1; only true gives 0.
        binding.o.setSelectedPosition(if (creditCardPrefenceModel.authDomesticEcom == true) 0 else 1)
        binding.n.setSelectedPosition(if (creditCardPrefenceModel.authInternationalEcom == true) 0 else 1)
        // When autoLimitIncreaseFlag is null, no text is set, but the yes/no slot below is still
        // marked complete and yesSelected becomes false.
        if (creditCardPrefenceModel.autoLimitIncreaseFlag == true) {
            binding.c.setTextBottom(getString(R.string.evet).uppercase())
        } else if ( creditCardPrefenceModel.autoLimitIncreaseFlag == false){
            binding.c.setTextBottom(getString(R.string.hayir).uppercase())
        }
        yesSelected = creditCardPrefenceModel.autoLimitIncreaseFlag ?: false
        // These three slots have no other setter, so they are completed here unconditionally.
        // Example: with a default currency, default delivery and no zero-limit, slots 0, 1, 2, 3,
        // 5 and 6 are true, so j or k, p and q still need input.
        completionFlags[statementFlagIndex] = true
        completionFlags[cardFeeFlagIndex] = true
        completionFlags[yesNoIndex] = true
    }

    // The submit button is enabled only once every step is completed
    private fun updateSubmitEnabled() {
        // none { it == false } is true only when all nine slots are true. Each lateinit
        // selection's slot is set in the same step that assigns it, so an enabled state implies
        // those selections exist.
        binding.b.setEnabledCustom(completionFlags.none{ it == false })
    }

}
