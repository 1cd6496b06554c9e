/*
 * Models a push as one of two sealed cases: a Seal transaction with an expiry, or an Octopus task.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.octopus.push.PushHandlingResult
import io.codevo.isbank.octopus.task.Task

@PublicApi
sealed interface PushData {

    /**
     * The action stays disabled unless the caller sets isActionEnabled.
     */
    @PublicApi
    data class Seal(
        val transactionId: String,
        val identifier: String?,
        val alertMessage: String?,
        val isActionEnabled: Boolean = false,
        val expirationDurationInMilliseconds: Long
    ) : PushData

    @PublicApi
    data class Octopus(
        val octopusTask: Task<PushHandlingResult>?
    ) : PushData
}
