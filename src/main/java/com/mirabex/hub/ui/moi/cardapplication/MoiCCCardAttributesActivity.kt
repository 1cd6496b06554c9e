/*
 * Collects credit-card preference inputs: a residence chosen on a list screen, two free-text
 * fields and a job start date from a picker. It then submits them to the payment service. Each
 * input sets its slot in validationFlags and calls updateSubmitEnabled, so the continue button is
 * enabled only once all four are filled. On a successful reply the next step opens for a result.
 * When that step returns OK, this screen reports OK to its own caller and finishes.
 */
package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCcAppPersonalInfosBinding
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.MoiCreditCardInvidualInfoResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceRequest
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceResponse
import com.mirabex.hub.util.extensions.showMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MoiCCCardAttributesActivity : PHMoiBaseActivity<ActivityMoiCcAppPersonalInfosBinding>() {
    /**
     * Filled only from the createIntent extra, and it supplies both the residence options and the
     * minimum start date.
     */
    private var cardInfoResponse: MoiCreditCardInvidualInfoResponse? = null
    /**
     * Set only in onActivityResult. The continue handler reads it without a check, which works
     * because flag 0 turns true only after this assignment and the button stays disabled until
     * then.
     */
    private lateinit var selectedHomeState: PHItem
    lateinit var selectedDate: Date

    // Filled state of: home state, first input, start date, second input
    val validationFlags = arrayOf(false, false, false, false)

    override fun getLayoutId(): Int = R.layout.activity_moi_cc_app_personal_infos

    override fun initData(savedInstanceState: Bundle?) {
        cardInfoResponse =
            intent.getSerializableExtra("cardInvidualInfoResponse") as MoiCreditCardInvidualInfoResponse

        binding.firstInfoInput.titleTextView.setTypeface(null, Typeface.BOLD)
        binding.secondInfoInput.titleTextView.setTypeface(null, Typeface.BOLD)
        binding.firstInfoInput.titleTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.secondInfoInput.titleTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    override fun setupViews() {
        binding.toolbar.titleText.text = getString(R.string.text_moi_cc_app_title)
        binding.toolbar.subtitleText.text = getString(R.string.phmy_personal_information_title)
    }

    override fun listeners() {
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }

        binding.homeStateSelect.setOnClickListener {
            // If the response or its residence list is null, the safe calls yield null and the
            // cast to ArrayList throws.
            val homeStateList = cardInfoResponse?.residence?.map {
                PHItem(it.value, it.text)
            } as ArrayList<PHItem>
            startListActivity(
                getString(R.string.your_home),
                homeStateList,
                PHBaseActivity.requestCodeFirst
            )
        }

        binding.startDateSelect.setOnClickListener {
            try {
                // Quotes are stripped before parsing against this pattern. A null value becomes an
                // empty string, and parsing that throws. That gives no date, so the picker still
                // opens.
                val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm")
                // runCatching turns a parse failure into null, so the picker then receives 0L as
                // its fourth argument.
                val minDate = runCatching {
                    dateFormat.parse(
                        cardInfoResponse?.minStartDateOfCurrentJob?.replace("\"", "") ?: ""
                    )
                }.getOrNull()
                AnadoluSigortaUtility.showDatePicker(this, false, 0L, minDate?.time ?: 0L) { date ->
                    binding.startDateSelect.setTextBottom(Utility.formatDate(date).uppercase(Locale.ROOT))
                    // Stored before the flag is set, so the continue handler always finds a date
                    // once the button is enabled.
                    selectedDate = date
                    validationFlags[2] = true
                    updateSubmitEnabled()
                }
            } catch (ex: Exception) {
            }

        }

        binding.firstInfoInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Recomputed from the whole field on every change, so clearing the text turns the
                // flag back to false and disables the button again (the second input does the same
                // for flag 3).
                validationFlags[1] = binding.firstInfoInput.editText.text.toString().isNotEmpty()
                updateSubmitEnabled()
            }
        })

        binding.secondInfoInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                validationFlags[3] = binding.secondInfoInput.editText.text.toString().isNotEmpty()
                updateSubmitEnabled()
            }
        })

        binding.continueButton.setOnClickListener {
            showLoading()
            // Arguments go in order: residence key, first input, second input, start date.
            val request = MoiCreditCardPrefenceRequest(
                selectedHomeState.key,
                binding.firstInfoInput.editText.text.toString(),
                binding.secondInfoInput.editText.text.toString(),
                "/Date(" + selectedDate.time + ")/"
            )
            PaymentHubService.getCreditCardPrefence(request, object :
                PaymentHubResponseHandler<MoiCreditCardPrefenceResponse?> {
                override fun onResult(throwable: Throwable?, result: MoiCreditCardPrefenceResponse?) {
                    // Loading is dismissed before branching, so it closes on success and failure
                    // alike.
                    dismissLoading()
                    // A null result and a false success flag both show the throwable's message,
                    // which is an empty string when there is no throwable.
                    if (result != null && result.success) {
                        // resultCode1000 is used here as the request code, and onActivityResult
                        // matches it to finish this screen after the next step succeeds.
                        startActivityForResult(
                            MoiCCCardAttributesStep2Activity.createIntent(
                                this@MoiCCCardAttributesActivity,
                                result
                            ), ForResultCodes.resultCode1000
                        )
                    } else {
                        this@MoiCCCardAttributesActivity.showMessage(throwable?.message.orEmpty())
                    }
                }
            })
        }
    }

    private fun updateSubmitEnabled() {
        // Enabled only when no slot is false. Flags 0 and 2 are only ever set to true, so once
        // chosen those inputs stay counted as filled.
        binding.continueButton.setEnabledCustom(!validationFlags.contains(false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK leave the current selections and flags untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHBaseActivity.requestCodeFirst) {
                if (data != null) {
                    // The chosen item's key goes into the request, and its value is shown on the
                    // select field, or an empty string when the value is null.
                    selectedHomeState = data.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    binding.homeStateSelect.setTextBottom(selectedHomeState.value ?: "")
                    validationFlags[0] = true
                    updateSubmitEnabled()
                }
            } else if (requestCode == ForResultCodes.resultCode1000) {
                // Passes success back, so the onActivityResult of the screen that started this one
                // sees RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            cardInvidualInfoResponse: MoiCreditCardInvidualInfoResponse
        ): Intent {
            val intent = Intent(context, MoiCCCardAttributesActivity()::class.java)
            // This key must match the one initData reads.
            intent.putExtra("cardInvidualInfoResponse", cardInvidualInfoResponse)
            return intent
        }
    }
}
