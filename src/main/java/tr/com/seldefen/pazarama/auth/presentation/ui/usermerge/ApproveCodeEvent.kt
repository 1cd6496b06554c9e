/*
 * Result of an approve-code request in the user merge flow: Success carries an optional response,
 * Error a message.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import tr.com.seldefen.pazarama.network.response.MergeApproveCodeResponse

sealed class ApproveCodeEvent {
    data class Success(val data: MergeApproveCodeResponse? = null) : ApproveCodeEvent()
    data class Error(val message: String) : ApproveCodeEvent()
}
