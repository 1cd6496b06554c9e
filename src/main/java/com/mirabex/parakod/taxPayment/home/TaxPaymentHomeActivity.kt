/*
 * Shows the tax payment home screen, where the user either pays for themselves or enters another
 * person's details, picks a tax type and moves on to step 1. onCreate calls init to set up the
 * toolbar and prefill the my-info fields, then listener to wire the handlers, then loadTaxUserInfo
 * to fetch userInfo through the shared TaxUserInfoFlow. The chosen tax type comes back from
 * TaxTypesActivity in onActivityResult under request code 701 and is stored in taxCodeObj. Field
 * edits, radio changes and tax type selection all lead to updateNextButtonState, which decides
 * whether step1Next is enabled. onNextClick copies the entered values into userInfo and starts
 * TaxPaymentStep1Activity only once taxCodeObj is set.
 */
package com.mirabex.parakod.taxPayment.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTaxpaymentHomeBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.taxPayment.steps.step1.TaxPaymentStep1Activity
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.taxPayment.taxType.TaxTypesActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.views.signup.BrowserActivity

class TaxPaymentHomeActivity : BaseWalletActivity() {

    private val binding: ActivityTaxpaymentHomeBinding by dataBinding(R.layout.activity_taxpayment_home)
    /**
     * Set only when a user info response succeeds, and overwritten by every later successful load;
     * onNextClick reads and changes it, so it must be loaded before the next button is used.
     */
    lateinit var userInfo: UserTaxInfoRes

    /**
     * Filled in onNextClick from the IMEI field when paying for the user, or from taxNumber when
     * paying for someone else, then passed to step 1.
     */
    lateinit var imeiNo: String

    /**
     * Set only from the TaxTypesActivity result; code 9151 turns on the 15-character IMEI
     * requirement, and every use is guarded by ::taxCodeObj.isInitialized.
     */
    lateinit var taxCodeObj: TaxItemRes.Tax

    // the root is only hidden while the first user info request is running
    private var isFirstLoad = true

    companion object {
        /**
         *    CREATE INTENT
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                TaxPaymentHomeActivity::class.java
            )
        }
    }


    /**
     * Puts the help icon in the settings slot and fills the my-info fields only when
     * SlidingMenuFragment.customerInfo is non-null, otherwise leaving them empty; the next button
     * starts disabled and the prompt text stays until a tax type is chosen.
     */
    fun init() = with(binding) {
        setSupportActionBar(toolbarMd)
        setToolBar(
            LoginStatusEnum.CardDetails,
            str(R.string.taxpayments_title),
            "",
            toolbarMd
        )
        ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        ActionBarStepTextView.hide()
        ActionBarSettings.show()
        ActionBarSettings.setImageResource(R.drawable.help)

        val customerInfo = SlidingMenuFragment.customerInfo
        if (customerInfo != null) {
            layoutMyInfo.Identify_TIN.setText(customerInfo.tckn)
            layoutMyInfo.name.setText(customerInfo.name)
            layoutMyInfo.surname.setText(customerInfo.surname)
            layoutMyInfo.phoneNumber.setText(customerInfo.fullPhone)
        }
        step1Next.isEnabledCustom = false
        layoutTaxType.selectText.text = "HARÇ TÜRÜ \n\n SEÇİNİZ"
    }


    fun listener() = with(binding) {
        rgCitizenType.setOnCheckedChangeListener { _, checkedId ->
            onRadioChanged(
                checkedId
            )
        }

        // One lambda is shared by the five other-person fields, so an edit in any of them re-runs
        // validation.
        val ontextChangedListener: (String) -> Unit = { onFieldChanged(it) }

        etIdentityNo.addAfterTextChangedListener(ontextChangedListener)
        etName.addAfterTextChangedListener(ontextChangedListener)
        etSurname.addAfterTextChangedListener(ontextChangedListener)
        etAddresses.addAfterTextChangedListener(ontextChangedListener)
        etPhone.addAfterTextChangedListener(ontextChangedListener)

        step1Next.setOnClickListener(::onNextClick)
        layoutTaxType.select.setOnClickListener(::onTaxTypeClick)
        // taxNumber and the IMEI field are not in the shared list above, so they get their own
        // watchers that re-validate on each change.
        taxNumber.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateNextButtonState()
            }
        })
        layoutMyInfo.imeiNumber.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateNextButtonState()
            }
        })
        etPhone.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                updateNextButtonState()
            }
        })

        ActionBarSettings.setOnClickListener(::onHelpClick)
    }


    /**
     * Shows my-info or the other-person block, reloads user info, clears the other-person fields,
     * then re-validates for the new mode.
     */
    private fun onRadioChanged(checkedId: Int) = with(binding) {
        Utility.setViewVisible(
            layoutMyInfo.myTaxInfo,
            checkedId == R.id.rbForMe
        )
        Utility.setViewVisible(
            otherTaxInfo,
            checkedId != R.id.rbForMe
        )

        // Reloading on every radio change puts the server values back into userInfo, which drops
        // any values an earlier onNextClick copied in for another person.
        loadTaxUserInfo()

        etIdentityNo.text.clear()
        etName.text.clear()
        etSurname.text.clear()
        etAddresses.text.clear()
        etPhone.text.clear()

        updateNextButtonState()
    }

    private fun onFieldChanged(s: String) {
        updateNextButtonState()
    }

    /**
     * The root view is hidden only on the first call, so later reloads keep the form visible
     * behind the progress dialog. On Success the dialog is dismissed, and either userInfo is
     * stored and its address shown, or rError is shown with finishRunnable.
     */
    fun loadTaxUserInfo(): Unit = with(binding) {
        if (isFirstLoad) {
            hideRoot()
        }
        isFirstLoad = false

        showMdialog()

        // instanceB returns the shared flow, and each request overwrites its response and
        // headerErrorResponse, so they are read only inside this callback.
        val flow = TaxUserInfoFlow.instanceB
        flow.requestUserInfo(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {
                showRoot()
                dismissMdialog()

                // A delivered response can still report failure through isSuccess, which selects
                // between storing the data and showing rError.
                if (flow.response.isSuccess) {
                    userInfo = flow.response
                    layoutMyInfo.address.setText(userInfo.address)
                } else {
                    Utility.showResponseError(ctx, flow.response.rError, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(
                    ctx,
                    flow.headerErrorResponse.errorText
                )
            }
        })
    }


    /**
     * When paying for the user, only the IMEI is taken and userInfo keeps its server values. For
     * another person, taxNumber and the five fields overwrite userInfo. Step 1 receives 0 for self
     * and 1 for another person.
     */
    private fun onNextClick(view: View) = with(binding) {
        val isForMe = rbForMe.isChecked
        if (isForMe) {
            imeiNo = layoutMyInfo.imeiNumber.text.toString()
        } else {
            imeiNo = taxNumber.text.toString()
            userInfo.citizenId = etIdentityNo.text.toString()
            userInfo.firstName = etName.text.toString()
            userInfo.lastName = etSurname.text.toString()
            userInfo.address = etAddresses.text.toString()
            userInfo.phone = etPhone.text.toString()
        }

        // In self mode the button can be enabled with no tax type chosen, because enabled starts
        // as true, so this guard is what stops navigation in that case.
        if (::taxCodeObj.isInitialized) {
            startActivity(
                TaxPaymentStep1Activity.createIntent(
                    ctx,
                    taxCodeObj,
                    userInfo,
                    if (isForMe) 0 else 1,
                    imeiNo
                )
            )
        }
    }

    /**
     * Request code 701 is the one matched in onActivityResult.
     */
    private fun onTaxTypeClick(view: View) {
        startActivityForResult(
            TaxTypesActivity.createIntent(ctx),
            701
        )
    }

    private fun onHelpClick(view: View) {
        startActivity(
            BrowserActivity.createIntent(
                ctx,
                getString(R.string.tax_payment_pop_up),
                BrowserActivity.DEFAULT_TYPE
            )
        )
    }

    /**
     * Example for another person: an 11-character identity number, a non-blank name, surname and
     * address, a 10-character phone and tax code 9151 also need a 15-character taxNumber. With any
     * other chosen code that last check is skipped. In self mode the button stays enabled unless
     * the code is 9151 and the IMEI is not 15 characters long.
     */
    fun updateNextButtonState(): Unit = with(binding) {
        var enabled = true

        if (rbForMe.isChecked) {
            if (::taxCodeObj.isInitialized && taxCodeObj.code == 9151) {
                enabled = layoutMyInfo.imeiNumber.text.isNotBlank() &&
                    layoutMyInfo.imeiNumber.text.length == 15
            }
        } else {
            // isNotBlank together with the exact length means the text has the right count and is
            // not all whitespace.
            enabled = etIdentityNo.text.isNotBlank() && etIdentityNo.text.length == 11
            if (enabled) {
                enabled = etName.text.isNotBlank()
            }

            if (enabled) {
                enabled = etSurname.text.isNotBlank()
            }

            if (enabled) {
                enabled = etAddresses.text.isNotBlank()
            }

            if (enabled) {
                enabled = etPhone.text.isNotBlank() && etPhone.text.length == 10
            }

            if (::taxCodeObj.isInitialized && taxCodeObj.code == 9151) {
                if (enabled) {
                    enabled = taxNumber.text.isNotBlank() && taxNumber.text.length == 15
                }
            }

            // Other-person mode also needs a tax type, unlike self mode.
            enabled = enabled && ::taxCodeObj.isInitialized
        }

        step1Next.isEnabledCustom = enabled
    }

    /**
     * Acts only on request 701 with RESULT_OK; the chosen tax is read from the ext_0 extra of the
     * result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = with(binding) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == 701) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                this@TaxPaymentHomeActivity.taxCodeObj =
                    data?.getSerializableExtra("ext_0") as TaxItemRes.Tax

                layoutTaxType.selectText.text = "HARÇ TÜRÜ \n\n" + taxCodeObj.name

                // Code 9151 shows the IMEI inputs for both modes. Any other code hides them, and
                // validation then ignores their content.
                if (taxCodeObj.code == 9151) {
                    layoutMyInfo.imeiNumber.hint = "IMEI"
                    layoutMyInfo.imeiNumber.visibility = View.VISIBLE
                    taxNumber.visibility = View.VISIBLE
                } else {
                    layoutMyInfo.imeiNumber.visibility = View.GONE
                    taxNumber.visibility = View.GONE
                }

                updateNextButtonState()
            }
        }
    }


    /**
     * Views are set up first, handlers are wired next, and only then does the user info request
     * start; the soft keyboard starts hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        listener()

        loadTaxUserInfo()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
