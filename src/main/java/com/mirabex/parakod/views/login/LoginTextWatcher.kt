/*
 * Watches login text input and, once every required field is full, asks the view model to hide the
 * keyboard through the captcha input. Which fields are required depends on whether the
 * customer-number row is visible.
 */
package com.mirabex.parakod.views.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mirabex.parakod.databinding.FragmentLoginBinding

class LoginTextWatcher(private val binding: FragmentLoginBinding, private val fragment: LoginFragment): TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // When rlCustomerNo is visible, the mobile number must also be complete. For example, 11
        // characters of number with a 6-character captcha and a 6-character OTP pass the check,
        // while 10 characters of number do not.
        when (binding.rlCustomerNo.visibility == View.VISIBLE) {
            true -> {
                if (fragment.loginViewModel.mobileNumber.length == 11
                    && fragment.loginViewModel.captchaCode.length == 6
                    && fragment.loginViewModel.otpCode.length == 6)
                    // Passes the just-edited text, the captcha input and the limit 6, whichever
                    // field actually changed.
                    fragment.loginViewModel.hideKeyboardIfFull(s.toString(), binding.captchaLayout.captchaInput, 6)
            }
            false -> {
                if (fragment.loginViewModel.captchaCode.length == 6
                    && fragment.loginViewModel.otpCode.length == 6)
                    fragment.loginViewModel.hideKeyboardIfFull(s.toString(), binding.captchaLayout.captchaInput, 6)
            }
        }
    }
}
