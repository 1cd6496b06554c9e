/*
 * Collects the recipient details for a stamp checkout and passes them to COSSelectionActivity. The
 * screen switches between two forms: a for-me form, filled from SlidingMenuFragment.customerInfo
 * plus an address fetched by GetStampUserInfoFlow, and a form for another person. Every watched
 * text change and radio change re-runs updateSubmitEnabled, which decides whether btnContinue is
 * enabled. The identity type lives in processObj and is set through onActivityResult under request
 * code 701; onCreate also calls that method once directly to seed TCKN. On submit, onSubmitClick
 * copies the active form into the same processObj before starting the next screen.
 */
package com.mirabex.parakod.checkoutStamp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import com.mirabex.hub.util.extensions.lazyViewObject
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.CosProcessObj
import com.mirabex.parakod.checkoutStamp.selection.COSSelectionActivity
import com.mirabex.parakod.databinding.ActivityCosHomeBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.addInputFilter
import com.mirabex.parakod.utils.getTrimmedText
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.views.signup.BrowserActivity

class COSHomeActivity : BaseWalletActivity() {

    /**
     * Single mutable holder shared by two methods: onActivityResult writes identityType, and
     * onSubmitClick writes every other field. The same instance is reused on each submit, so a
     * value from an earlier submit stays until a later one overwrites it.
     */
    private val processObj = CosProcessObj()
    private val bindingHolder = lazyViewObject<ActivityCosHomeBinding>(R.layout.activity_cos_home)

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, COSHomeActivity::class.java)

        // Shows the for-me container only when rbForMe is checked, and the other container for any
        // other id. It then rechecks the button, because updateSubmitEnabled chooses which fields
        // to test by whether containerForMe is shown.
        private fun ActivityCosHomeBinding.onIdentityGroupChecked(
            activity: COSHomeActivity,
            group: RadioGroup,
            checkedId: Int,
        ) {
            Utility.setViewVisible(layoutForMe.containerForMe, checkedId == R.id.rbForMe)
            Utility.setViewVisible(containerForAnother, checkedId != R.id.rbForMe)
            activity.updateSubmitEnabled()
        }

        private fun COSHomeActivity.onFieldTextChanged(@Suppress("UNUSED_PARAMETER") value: String) = updateSubmitEnabled()

        private fun COSHomeActivity.onIdentityTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
            // 701 must match the request code tested in onActivityResult, or the picked type is
            // ignored.
            startActivityForResult(COSIdentityTypesActivity.createIntent(ctx), 701)
        }

        private fun ActivityCosHomeBinding.onSubmitClick(
            activity: COSHomeActivity,
            @Suppress("UNUSED_PARAMETER") view: View,
        ) {
            // For-me branch: only the passport comes from an input field. Identity, name and
            // surname come from customerInfo, with null turned into an empty string; fullPhone is
            // used as is, and the address comes from tvAddress as filled by loadUserInfo. When
            // customerInfo is null, only passportNo changes.
            if (rbForMe.isChecked) {
                activity.processObj.passportNo = layoutForMe.etPassport.getTrimmedText()
                val user = SlidingMenuFragment.customerInfo
                if (user != null) {
                    activity.processObj.identityNo = user.tckn ?: ""
                    activity.processObj.name = user.name ?: ""
                    activity.processObj.surname = user.surname ?: ""
                    activity.processObj.phone = user.fullPhone
                    activity.processObj.address = layoutForMe.tvAddress.text.toString()
                }
            } else {
                // Other-person branch reads all six fields trimmed; identityType is not set here
                // because onActivityResult has already stored it.
                activity.processObj.identityNo = etIdentityNo.getTrimmedText()
                activity.processObj.name = etName.getTrimmedText()
                activity.processObj.surname = etSurname.getTrimmedText()
                activity.processObj.phone = etPhone.getTrimmedText()
                activity.processObj.address = etAddresses.getTrimmedText()
                activity.processObj.passportNo = etPassportAnother.getTrimmedText()
            }
            // Set after either branch so the next screen knows which set of fields was filled.
            activity.processObj.forMyself = rbForMe.isChecked
            activity.startActivity(COSSelectionActivity.createIntent(activity.ctx, activity.processObj))
        }
    }

    private val binding: ActivityCosHomeBinding
        get() = bindingHolder.value

    fun init() {
        // Reads the lazy holder once into a local for the rest of the method.
        val binding = binding
        setSupportActionBar(binding.layoutToolbar.toolbar)
        setToolBar(LoginStatusEnum.CardDetails, str(R.string.cosTitle), "", binding.layoutToolbar.toolbar)
        binding.run {
            ActionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            ActionBarStepTextView.hide()
            ActionBarSettings.hide()
            // The help icon is set while the button is hidden; loadUserInfo later shows the button
            // only when the response's infoIsShow is true.
            ActionBarSettings.setImageResource(R.drawable.help)
            // Fills the read-only for-me fields from the cached customer; if it is null they stay
            // empty.
            SlidingMenuFragment.customerInfo?.let { user ->
                layoutForMe.tvIdentityNo.setText(user.tckn)
                layoutForMe.tvName.setText(user.name)
                layoutForMe.tvSurname.setText(user.surname)
                layoutForMe.tvPhone.setText(user.fullPhone)
            }
            // AllCaps upper-cases passport input as it is typed, in both forms.
            layoutForMe.etPassport.addInputFilter(InputFilter.AllCaps())
            etPassportAnother.addInputFilter(InputFilter.AllCaps())
            // Starts disabled and is enabled only by a later updateSubmitEnabled call that finds
            // the active form complete.
            btnContinue.setEnabledCustom(false)
        }
    }

    fun listener() {
        val binding = binding
        val activity = this

        binding.run {
            // Setting the listener does not fire it, so the layout's initial radio state does not
            // run onIdentityGroupChecked; the first switch by the user does.
            rgRecipient.setOnCheckedChangeListener { group, checkedId ->
                onIdentityGroupChecked(activity, group, checkedId)
            }

            // One callback shared by all seven watched fields; the text itself is ignored and only
            // triggers a recheck.
            val textWatcherCallback: (String) -> Unit = { value ->
                activity.onFieldTextChanged(value)
            }

            layoutForMe.etPassport.addAfterTextChangedListener(textWatcherCallback)
            etIdentityNo.addAfterTextChangedListener(textWatcherCallback)
            etName.addAfterTextChangedListener(textWatcherCallback)
            etSurname.addAfterTextChangedListener(textWatcherCallback)
            etAddresses.addAfterTextChangedListener(textWatcherCallback)
            etPhone.addAfterTextChangedListener(textWatcherCallback)
            etPassportAnother.addAfterTextChangedListener(textWatcherCallback)

            etIdentityType.setOnClickListener { view ->
                activity.onIdentityTypeClick(view)
            }

            btnContinue.setOnClickListener { view ->
                onSubmitClick(activity, view)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val binding = binding
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled picker, leaves the type unchanged, but
        // updateSubmitEnabled still runs below.
        if (requestCode == 701 && resultCode == RESULT_OK) {
            processObj.identityType = COSIdentityTypesActivity.getIdentityType(data)
            binding.etIdentityType.setText(processObj.identityType.text)
            // Clears every compound drawable on the field once a type is chosen.
            binding.etIdentityType.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ 0,
                /* bottom = */ 0
            )
            // Caps the identity number at identityType.length() and then empties the field,
            // because a new filter does not trim text already entered. Emptying it also keeps
            // submit disabled in the other-person form until a number is typed again.
            binding.etIdentityNo.filters = arrayOf(InputFilter.LengthFilter(processObj.identityType.length()))
            binding.etIdentityNo.setText("")
        }
        updateSubmitEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        listener()
        loadUserInfo()
        // Start with TCKN selected as the identity type
        onActivityResult(701, RESULT_OK, intent.putExtra("res1", IdentityType.TCKN))
        // The call above puts the TCKN extra onto this activity's own launch intent, so
        // getIdentityType reads it as if it came from the picker. Disabling the field stops its
        // click listener from firing, so the picker never opens and the type stays TCKN.
        binding.etIdentityType.isEnabled = false

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    fun loadUserInfo() {
        val binding = binding
        // The root stays hidden behind a progress dialog until Success restores both.
        hideRoot()
        showMdialog()

        val request = GetStampUserInfoFlow()
        request.fetch(object : CustomWalletResponseStatusListener() {

            override fun Success() {
                showRoot()
                dismissMdialog()

                val response = request.response
                // A null response leaves the screen unchanged. A response whose isSuccess is false
                // shows the server error and hands finishRunnable to Utility.showResponseError.
                if (response != null) {
                    if (response.isSuccess) {
                        binding.layoutForMe.run {
                            // The address is set only when present; otherwise tvAddress keeps its
                            // earlier text, and onSubmitClick copies whatever it then holds.
                            if (response.address != null)
                                tvAddress.setText(response.address.toString())
                            ActionBarSettings.setViewVisibleIf(response.infoIsShow)
                            // Opens the help page using the title and URL from this response.
                            ActionBarSettings.setOnClickListener {
                                startActivity(BrowserActivity.createIntent(ctx, response.infoTitle, response.infoUrl))
                            }
                            etPassport.clearFocus()
                        }
                    } else {
                        Utility.showResponseError(ctx, response.rError, finishRunnable)
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                // Reads errorResponse, which GetStampUserInfoFlow fills before calling
                // unAuthorized.
                Utility.showHeaderError(ctx, request.errorResponse)
            }

        })
    }

    fun updateSubmitEnabled() {
        val binding = binding
        binding.run {
            // isShown checks this view and all its ancestors, so the for-me rule applies only
            // while that container is really visible. There, a non-blank passport is enough;
            // otherwise all seven other-person fields, identity type included, must be non-blank.
            // Example: with rbForMe unchecked and only the phone empty, the button stays disabled.
            val isValid = if (layoutForMe.containerForMe.isShown) {
                layoutForMe.etPassport.text.isNotBlank()
            } else {
                etIdentityType.text.isNotBlank()
                        && etIdentityNo.text.isNotBlank()
                        && etName.text.isNotBlank()
                        && etSurname.text.isNotBlank()
                        && etAddresses.text.isNotBlank()
                        && etPhone.text.isNotBlank()
                        && etPassportAnother.text.isNotBlank()
            }
            btnContinue.setEnabledCustom(isValid)
        }
    }
}
