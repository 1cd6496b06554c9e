/*
 * Pairs a user id with a list of agreement ids; neither field may be null.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class SignUpAgreementsRequest(
    val userId: String,
    val agreementIdList: List<String>
)
