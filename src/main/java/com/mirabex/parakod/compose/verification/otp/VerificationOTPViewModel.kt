/*
 * Holds the verification flow for the OTP step, built through the nested factory so that
 * ViewModelProvider can pass the flow into the constructor.
 */
package com.mirabex.parakod.compose.verification.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.facelift.base.BaseViewModel

class VerificationOTPViewModel(private val flow: VerificationFlow) : BaseViewModel() {

    class VerificationOTPViewModelFactory(
        private val flow: VerificationFlow,
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass, so request only VerificationOTPViewModel from it.
            return VerificationOTPViewModel(flow) as T
        }
    }
}
