/*
 * Declares one suspending call that approves a user's agreement identifiers, with an untyped
 * network result.
 */
package tr.com.seldefen.pazarama.auth.domain.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface UpdatedAgreementListRepository: BaseRepository {
    suspend fun approveAndCheckAgreements(userId: String, agreementList: List<String>): NetworkResult<*>
}
