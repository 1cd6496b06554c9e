/*
 * Sealed states for a limit-learning flow: loading, error text, form data, a form-check success,
 * button enablement and OTP outcomes, where only completion carries limit info.
 */
package tr.com.seldefen.pazarama.haso.uiState

import tr.com.seldefen.pazarama.model.LearnLimitFormUIModel
import tr.com.seldefen.pazarama.network.response.HasoLimitInfoResponse

sealed class HasoLearnLimitUIState {
    data class Error(val message: String) : HasoLearnLimitUIState()
    data class CustomerInfoAndAgreementsGetSuccess(val formUIModel: LearnLimitFormUIModel) :
        HasoLearnLimitUIState()

    object CheckCustomerFormInfoSuccess : HasoLearnLimitUIState()

    /**
     * Carries a flag, so this one type reports both enabling and disabling.
     */
    data class ButtonEnabled(
        val isEnabled: Boolean,
    ) : HasoLearnLimitUIState()

    data class OTPCompletedSuccessfully(val limitInfo: HasoLimitInfoResponse) : HasoLearnLimitUIState()
    object Loading : HasoLearnLimitUIState()
    object OTPStillInProgress : HasoLearnLimitUIState()
    object OTPCodeIsWrong : HasoLearnLimitUIState()
}
