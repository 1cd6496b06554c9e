/*
 * Passes the user-merge calls straight to the BFF service: the profile lookup, the merge-code
 * fetch, two relation-code requests and the merge-code approval. Only the profile lookup replaces
 * a null service result with an unknown-error failure. The other methods return the service result
 * as is.
 */
package tr.com.seldefen.pazarama.auth.data.repository

import tr.com.seldefen.pazarama.auth.domain.repository.UserMergeRepository
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.network.request.MergeUserConfirmationRequest
import tr.com.seldefen.pazarama.network.response.MergeApproveCodeResponse
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.UserMergeCodeResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class UserMergeRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) :
    UserMergeRepository {


    override suspend fun getUserInfo(): NetworkResult<PazaramaResponse<ProfileResponse>> {
        return pazaramaBFFService.getMyProfile()
            ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
    }

    override suspend fun getUserMergeCode(): NetworkResult<PazaramaResponse<UserMergeCodeResponse>> {
        return pazaramaBFFService.getUserMergeCode()
    }

    override suspend fun relationCodeMM(): NetworkResult<PazaramaResponse<MergeUserCodeResponse>> {
        // relationCodeMM and relationCodeSMS differ only in the integer given to
        // MergeUserConfirmationRequest: 1 here and 2 below. The service interprets that value.
        return pazaramaBFFService.getRelationCode(MergeUserConfirmationRequest(1))
    }

    override suspend fun relationCodeSMS(): NetworkResult<PazaramaResponse<MergeUserCodeResponse>> {
        return pazaramaBFFService.getRelationCode(MergeUserConfirmationRequest(2))
    }

    override suspend fun approveMergeCode(
        request: ApproveMergeCodeRequest
    ): NetworkResult<PazaramaResponse<MergeApproveCodeResponse>> {
        // The caller builds the approval request, and it is sent unmodified.
        return pazaramaBFFService.approveMergeCode(request)
    }

}
