/*
 * Lets the user set a new six-character password with an expiry period of 30, 90 or 180 days, and
 * sends it through CSSLoginUpdatePasswordFlow. onCreate reads two boolean intent extras, then
 * builds the view and wires the listeners. The submit button stays disabled until both fields hold
 * exactly six characters, and setupView caps each field at that length. On submit, the chosen
 * period is stored in expiryDays first, then the two entries are compared before a progress dialog
 * opens and the flow is called. A successful response finishes the screen with RESULT_OK once the
 * user closes an info dialog; any other outcome shows an error and keeps the screen open.
 */
package com.mirabex.parakod.views.login

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivitySealPasswordExpireBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.CSSLoginUpdatePasswordFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class SealPasswordExpireActivity : BaseWalletActivity() {

    /**
     * Null until onCreate inflates the layout, so read it only through binding, which throws while
     * it is still null.
     */
    private var _binding: ActivitySealPasswordExpireBinding? = null
    /**
     * Filled from the intent in onCreate, with false as the default, and passed unchanged into the
     * update request together with extraFlagSecond.
     */
    private var extraFlagFirst: Boolean? = null
    private var extraFlagSecond: Boolean? = null
    /**
     * Used both as each field's maximum length and as the exact length that enables submit, so a
     * sent password always has six characters before trimming.
     */
    private val passwordMinLength: Int = 6
    private val thirtyDays: Int = 30
    private val ninetyDays: Int = 90
    private val oneEightyDays: Int = 180
    /**
     * Null until selectExpiryPeriod runs in the submit click handler, which always runs before
     * submitPasswordChange reads it.
     */
    private var expiryDays: Int? = null

    /**
     * The untrimmed texts are compared, and on a mismatch the error dialog's callback clears both
     * fields. The method returns before any progress dialog or request.
     */
    private fun submitPasswordChange() {
        if (binding.etPassword.text.toString() != binding.etPasswordConfirm.text.toString()) {
            Utility.showSimpleError(
                ctx,
                getString(R.string.text_uyari),
                getString(R.string.text_hata_um006),
            ) {
                clearInputs()
            }
            return
        }

        val request = CSSLoginUpdatePasswordFlow.CSSLoginUpdatePasswordReq(
            binding.etPassword.text?.trim().toString(),
            expiryDays,
            extraFlagFirst,
            extraFlagSecond
        )

        // Each of the three callbacks below dismisses this dialog, so every outcome closes it.
        this.showMdialog()
        CSSLoginUpdatePasswordFlow.instance.updatePassword(request, object : FaceLiftResponseListener<BaseResponseObj> {
            override fun onSuccess(response: BaseResponseObj) {
                dismissMdialog()
                // A response can arrive yet report failure; that case shows the returned error and
                // leaves the screen open for another try.
                if (response.isSuccess) {
                    Utility.showInfoDialog(ctx, "", getString(R.string.password_update_success)) {
                        // RESULT_OK is set only after the info dialog is closed, so the caller
                        // sees the change only when this screen actually finishes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    Utility.showResponseError(ctx, response.rError, null)
                }
            }

            override fun onFail() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                dismissMdialog()
                Utility.showErrorWithReturn(ctx, headerErrorResponse.errorText)
            }
        })
    }

    /**
     * Checks the 30-day and then the 90-day button, and falls back to 180 days if neither is
     * checked, so expiryDays is never null after this runs.
     */
    private fun selectExpiryPeriod() {
        expiryDays = when {
            binding.rbThirtyDays.isChecked -> thirtyDays
            binding.rbNinetyDays.isChecked -> ninetyDays
            else -> oneEightyDays
        }
    }

    /**
     * With both fields capped at six, lengths of 5 and 6 keep the button disabled, and only 6 and
     * 6 enables it.
     */
    private fun updateSubmitState() {
        binding.btnSubmit.isEnabledCustom =
            binding.etPassword.length() == passwordMinLength && binding.etPasswordConfirm.length() == passwordMinLength
    }

    private fun listeners() {
        binding.btnSubmit.setOnClickListener {
            selectExpiryPeriod()
            submitPasswordChange()
        }

        binding.etPassword.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })

        binding.etPasswordConfirm.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
                // Reaching six characters in the confirm field hides the keyboard, since the field
                // accepts no more input.
                if (binding.etPasswordConfirm.length() == passwordMinLength) {
                    Utility.hideKeyboard(binding.etPasswordConfirm)
                }
            }
        })

        // Returning true consumes the Next action after moving focus; any other action returns
        // false and gets default handling.
        binding.etPassword.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etPasswordConfirm.requestFocus(); true
            } else false
        }

        binding.etPasswordConfirm.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideKeyboard(binding.etPasswordConfirm); true
            } else false
        }
    }

    private fun clearInputs() {
        binding.etPassword.setText("")
        binding.etPasswordConfirm.setText("")
        binding.etPassword.requestFocus()
    }

    /**
     * Declared after its uses but only read once onCreate has set _binding; an earlier access
     * fails at once instead of returning null.
     */
    private val binding: ActivitySealPasswordExpireBinding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySealPasswordExpireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras default to false, so both flags are non-null from here on.
        extraFlagFirst = intent.getBooleanExtra("ext_0", false)
        extraFlagSecond = intent.getBooleanExtra("ext_1", false)
        setupView()
        listeners()
    }

    private fun setupView() {
        val toolbar = binding.layoutToolbar.toolbar
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_sifre_belirleme), "", binding.layoutToolbar.toolbar)
        binding.btnSubmit.isEnabledCustom = false
        binding.etPassword.setMaxLength(passwordMinLength)
        binding.etPassword.setNextFocusAfter(binding.etPasswordConfirm, passwordMinLength)
        binding.etPasswordConfirm.setMaxLength(passwordMinLength)
        binding.etPassword.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open so the user can type into the focused password field
        // without tapping it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        val tf = Typeface.createFromAsset(assets, "fonts/mulish_regular.ttf")
        binding.rbThirtyDays.typeface = tf
        binding.rbNinetyDays.typeface = tf
        binding.rbNinetyDays.typeface = tf
        binding.layoutInfoHeader.tvInfo.setText(R.string.text_change_password_ip_header_info)
    }
}
