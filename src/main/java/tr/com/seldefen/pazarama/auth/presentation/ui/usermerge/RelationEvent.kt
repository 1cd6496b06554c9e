/*
 * States of the user merge relation request: Success carries an optional response and an OTP code,
 * Loading has no data, Error a message.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse

sealed class RelationEvent {
    data class Success(val data: MergeUserCodeResponse? = null, val otpCode: Int) : RelationEvent()
    data object Loading : RelationEvent()
    data class Error(val message: String) : RelationEvent()
}
