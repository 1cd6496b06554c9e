/*
 * Declares the suspending network calls for merging user accounts: reading the profile, getting a
 * merge code, requesting a relation code two ways, and approving a code.
 */
package tr.com.seldefen.pazarama.auth.domain.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.network.response.MergeApproveCodeResponse
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.UserMergeCodeResponse

/**
 * Unlike the sibling repositories, this contract does not extend BaseRepository.
 */
interface UserMergeRepository {
    suspend fun getUserInfo(): NetworkResult<PazaramaResponse<ProfileResponse>>
    suspend fun getUserMergeCode(): NetworkResult<PazaramaResponse<UserMergeCodeResponse>>
    /**
     * Both relation-code calls share one response type, so a caller can handle either path with
     * the same code.
     */
    suspend fun relationCodeSMS(): NetworkResult<PazaramaResponse<MergeUserCodeResponse>>
    suspend fun relationCodeMM(): NetworkResult<PazaramaResponse<MergeUserCodeResponse>>
    suspend fun approveMergeCode(request: ApproveMergeCodeRequest): NetworkResult<PazaramaResponse<MergeApproveCodeResponse>>
}
