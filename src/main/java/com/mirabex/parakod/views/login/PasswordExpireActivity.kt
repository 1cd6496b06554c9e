package com.mirabex.parakod.views.login

import android.app.Activity
import android.os.Bundle
import android.text.Editable

import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivitySealPasswordExpireBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.ChangeBankPasswordFlow
import com.mirabex.parakod.instantPassword.InstantPinApproveFlow
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGABaseResponse
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj

/**
 * Screen where the customer sets a new bank password and how many days it stays valid; it shows
 * the same form as SealPasswordExpireActivity. ext_2 is the mode: 0 after a bank log-in with a
 * temporary or expired password and 2 after an other-bank log-in (ext_1 the checked code's
 * answer), 1 at the end of an other-bank sign-up, 3 at the end of the instant password flow (ext_1
 * the flow's answer with its session cookies). It finishes with RESULT_OK only after the server
 * accepts the password.
 */
class PasswordExpireActivity : BaseWalletActivity() {

    private lateinit var binding: ActivitySealPasswordExpireBinding
    private var mode: Int = 0
    private val passwordLength: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySealPasswordExpireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mode = intent.getIntExtra("ext_2", 0)
        setSupportActionBar(binding.layoutToolbar.toolbar)
        if (mode == 3) {
            setToolBar(LoginStatusEnum.NonLogin, getString(R.string.ipMainTitle), "Adım 4/4", binding.layoutToolbar.toolbar)
        } else {
            setToolBar(LoginStatusEnum.NonLogin, getString(R.string.text_sifre_belirleme), "", binding.layoutToolbar.toolbar)
        }
        binding.layoutInfoHeader.tvInfo.setText(R.string.text_change_password_ip_header_info)
        binding.btnSubmit.isEnabledCustom = false
        binding.etPassword.setMaxLength(passwordLength)
        binding.etPasswordConfirm.setMaxLength(passwordLength)
        binding.etPassword.setNextFocusAfter(binding.etPasswordConfirm, passwordLength)
        val watcher = object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.btnSubmit.isEnabledCustom =
                    binding.etPassword.length() == passwordLength && binding.etPasswordConfirm.length() == passwordLength
            }
        }
        binding.etPassword.addTextChangedListener(watcher)
        binding.etPasswordConfirm.addTextChangedListener(watcher)
        binding.btnSubmit.setOnClickListener { submit() }
        binding.etPassword.requestFocus()
    }

    /** 30 or 90 days when ticked, else 180. */
    private fun expiryDays(): Int = when {
        binding.rbThirtyDays.isChecked -> 30
        binding.rbNinetyDays.isChecked -> 90
        else -> 180
    }

    private fun submit() {
        val password = binding.etPassword.text.toString()
        if (password != binding.etPasswordConfirm.text.toString()) {
            Utility.showSimpleError(ctx, getString(R.string.text_uyari), getString(R.string.text_hata_um006)) {
                binding.etPassword.setText("")
                binding.etPasswordConfirm.setText("")
                binding.etPassword.requestFocus()
            }
            return
        }
        showMdialog()
        if (mode == 3) {
            val igaResponse = intent.getSerializableExtra("ext_1") as? InstantPinCheckIGABaseResponse
            InstantPinApproveFlow.instance.approve(
                InstantPinApproveFlow.InstantPinApproveReq(igaResponse?.CookieOsc, igaResponse?.CookieF5Osc, password, expiryDays()),
                listener(getString(R.string.ipSuccessDialogTitle), getString(R.string.ipSuccessDialogMsg))
            )
        } else {
            val otpResponse = intent.getSerializableExtra("ext_1") as? ValidateOTPSTResponseObj
            ChangeBankPasswordFlow.instance.changePassword(
                ChangeBankPasswordFlow.ChangeBankPasswordReq(
                    password, expiryDays(), otpResponse?.isIsPasswordExpired == true, otpResponse?.isIsTemporaryPassword == true
                ),
                listener("", getString(R.string.password_update_success))
            )
        }
    }

    /** On success the caller gets RESULT_OK once the customer closes the message. */
    private fun listener(title: String, message: String) = object : FaceLiftResponseListener<BaseResponseObj> {
        override fun onSuccess(response: BaseResponseObj) {
            dismissMdialog()
            if (response.isSuccess) {
                Utility.showInfoDialog(ctx, title, message) {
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
    }
}
