/*
 * Collects a TCKN, phone, email, birth date and two contract consents, then submits them as step 1
 * of a flow that continues in MoiOTPActivity. initData fetches both contract texts, and only on
 * success are they stored and turned into clickable links on the two checkbox labels. Each link
 * opens MoiAgreementActivity for a result. An approval there comes back through onActivityResult
 * and sets the matching checkbox. Text and checkbox changes recompute whether the continue button
 * is enabled, and pressing it posts the form and opens the OTP screen on success.
 */
package com.mirabex.hub.ui.moi.formandotp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiFormBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.MoiContractsResponse
import com.mirabex.hub.ui.moi.models.MoiStep1Request
import com.mirabex.hub.ui.moi.models.MoiStep1Response
import java.util.Calendar

class MoiFormActivity : PHMoiBaseActivity<ActivityMoiFormBinding>() {

    /**
     * Base64 contract contents from loadContracts. They are assigned only on a successful
     * response, before the links that read them are created.
     */
    lateinit var kVKContract: String
    lateinit var bHSContract: String
    /**
     * Birth date as year, month and day digits for the request. It stays null until a date is
     * picked.
     */
    private var birthDate: String? = null

    companion object {
        fun createIntent(context: Context): Intent {
            MoiFormActivity()
            return Intent(context, MoiFormActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_moi_form

    override fun initData(savedInstanceState: Bundle?) {
        loadContracts()
    }

    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvToolbarSubTitle.text = getString(R.string.text_moi_sub_title)
    }

    override fun listeners() {
        binding.etMoiTckn.addTextChangedListener(object : TextWatcher {
            // The length test applies only here. The other listeners below call isFormValid alone.
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The TCKN must be exactly 11 digits
                binding.btnContinue.isEnabledCustom =
                    isFormValid() && charSequence != null && charSequence.length == 11
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.etMoiPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.btnContinue.isEnabledCustom = isFormValid()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.etMoiMail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.btnContinue.isEnabledCustom = isFormValid()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.btnContinue.setOnClickListener {
            submitStep1()
        }

        // Consent changes, including those made in onActivityResult, re-evaluate the button in the
        // same way as the text watchers.
        binding.cbOnBtn1.setOnCheckedChangeListener { checkBox, isChecked ->
            binding.btnContinue.isEnabledCustom = isFormValid()
        }

        binding.cbOnBtn2.setOnCheckedChangeListener { checkBox, isChecked ->
            binding.btnContinue.isEnabledCustom = isFormValid()
        }

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvMoiBirthDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // The picker opens on today's month and day, 23 years back. Its month is zero-based,
            // hence the +1. For example, picking 5 March 2001 shows 05.03.2001 and stores 20010305
            // in birthDate, because the shown text puts the day first and the stored value puts
            // the year first.
            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->
                    binding.tvMoiBirthDate.setText(
                        String.format(
                            "%02d.%02d.%02d",
                            selectedDay,
                            selectedMonth + 1,
                            selectedYear
                        )
                    )
                    birthDate =
                        String.format("%02d%02d%02d", selectedYear, selectedMonth + 1, selectedDay)
                },
                year - 23,
                month,
                day
            )

            datePickerDialog.show()
        }
    }

    /**
     * Passes an empty string to getContractsMoi. On failure an error dialog shows the exception
     * message, or an empty message when no exception was given. In that case the links are never
     * set up and neither consent label gets a link.
     */
    private fun loadContracts() {
        showLoading()

        PaymentHubService.getContractsMoi("", object : PaymentHubResponseHandler<MoiContractsResponse> {
            override fun onResult(exception: Throwable?, response: MoiContractsResponse?) {
                dismissLoading()

                if (response != null && response.success) {
                    kVKContract = response.kVKContract
                    bHSContract = response.bHSContract

                    setupContractLinks()
                } else {
                    showErrorDialog(
                        exception?.message.orEmpty(),
                        {}
                    )
                }
            }
        })
    }

    /**
     * Links the first 34 characters of permission_moi_contract to bHSContract and the first 115 of
     * permission_moi_contract_kvkk to kVKContract. Both links open under the info_form title and
     * are tinted with balance_color. The strings must be at least that long or setSpan throws.
     * LinkMovementMethod is what lets the spans receive clicks inside the checkbox labels.
     */
    private fun setupContractLinks() {
        val stringBuilder = SpannableStringBuilder(
            resources.getString(
                R.string.permission_moi_contract
            )
        )

        val hyperLinkOne = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    MoiAgreementActivity.createIntent(
                        getSelfActivity(),
                        getString(R.string.info_form),
                        bHSContract
                    ),
                    PHBaseActivity.requestCodeFirst
                )
            }
        }

        // End indices are exclusive, so characters 0 to 33 are linked.
        stringBuilder.setSpan(hyperLinkOne, 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.balance_color))
        stringBuilder.setSpan(foregroundSpan, 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.cbOnBtn1.text = stringBuilder
        binding.cbOnBtn1.movementMethod = LinkMovementMethod.getInstance()

        val kbbkString = SpannableString(
            resources.getString(
                R.string.permission_moi_contract_kvkk
            )
        )
        val hyperLinkTwo = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    MoiAgreementActivity.createIntent(
                        getSelfActivity(),
                        getString(R.string.info_form),
                        kVKContract
                    ), PHBaseActivity.requestCodeSecond
                )
            }
        }

        kbbkString.setSpan(hyperLinkTwo, 0, 115, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        kbbkString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.balance_color)),
            0,
            115,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbOnBtn2.text = kbbkString
        binding.cbOnBtn2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only RESULT_OK with data is handled, which MoiAgreementActivity sends only on approve, with
     * check set to true. A cancel returns RESULT_CANCELED and leaves the checkbox as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == PHBaseActivity.requestCodeFirst) {
                restoreCheckState(data, binding.cbOnBtn1)
            } else if (requestCode == PHBaseActivity.requestCodeSecond) {
                restoreCheckState(data, binding.cbOnBtn2)
            }
        }
    }

    /**
     * Sets the box from the "check" extra, and a missing extra reads as false. When the state
     * changes, setting isChecked fires the checkbox listener, which updates the continue button.
     */
    private fun restoreCheckState(data: Intent?, checkBox: CheckBox) {
        val isChecked = data?.getBooleanExtra("check", false)
        if (isChecked == true) {
            checkBox.isChecked = true
        } else if (isChecked == false) {
            checkBox.isChecked = false
        }
        isFormValid()
    }

    /**
     * Sends the field texts as entered, the state of cbOnBtn2 and birthDate, which is null if no
     * date was picked. On success MoiOTPActivity is started with the whole response. This screen
     * stays on the back stack because it is not finished here.
     */
    private fun submitStep1() {
        showLoading()

        PaymentHubService.moiStep1(
            MoiStep1Request(
                binding.etMoiTckn.text.toString(),
                binding.etMoiPhone.text.toString(),
                binding.etMoiMail.text.toString(),
                binding.cbOnBtn2.isChecked,
                birthDate
            ),
            object : PaymentHubResponseHandler<MoiStep1Response> {
                override fun onResult(exception: Throwable?, response: MoiStep1Response?) {
                    dismissLoading()

                    if (response != null && response.success) {
                        startActivity(MoiOTPActivity.createIntent(applicationContext, response))
                    } else {
                        showErrorDialog(
                            exception?.message.orEmpty(),
                            {}
                        )
                    }
                }
            })
    }

    /**
     * True only when both consents are checked and the TCKN, mail, phone and birth date fields are
     * non-blank. It checks no formats or lengths.
     */
    fun isFormValid(): Boolean {
        return binding.cbOnBtn1.isChecked && binding.cbOnBtn2.isChecked
                &&
                binding.etMoiTckn.text.isNullOrBlank().not()
                && binding.etMoiMail.text.isNullOrBlank().not()
                && binding.etMoiPhone.text.isNullOrBlank().not()
                &&
                binding.tvMoiBirthDate.text.isNullOrBlank().not()
    }
}
