/*
 * Implements the repository by forwarding each call to PazaramaBFFService and passing its result
 * through orUnknownFailure. That way a null from the service becomes a Failure carrying the
 * UNKNOWN error. The class keeps no state of its own. Its only work besides forwarding is packing
 * arguments into request objects: a CreateRequestFormRequest for a form and a DemandsRequest for
 * the demand list.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.account.ui.customerservice.CreateRequestFormRequest
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.DemandsRequest
import tr.com.seldefen.pazarama.network.response.CustomerServiceResponseModel
import tr.com.seldefen.pazarama.network.response.FrequentlyAskedQuestionsResponseModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RequestFormResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class CustomerServiceRepositoryImpl(
        private val pazaramaBFFService: PazaramaBFFService
) : CustomerServiceRepository {
    override suspend fun createRequestForm(
            requestSubject: String,
            typeOfSelectedFormType: Int,
            description: String
    ): NetworkResult<PazaramaResponse<RequestFormResponse>> {
        // The arguments go in positionally, in the method's parameter order. Subject and
        // description are both Strings, so reordering the request's constructor would swap them
        // without a compile error.
        return pazaramaBFFService.createRequestForm(CreateRequestFormRequest(
                requestSubject, typeOfSelectedFormType, description
        )).orUnknownFailure()
    }

    override suspend fun getCustomerServiceInfo(): NetworkResult<PazaramaResponse<CustomerServiceResponseModel>> {
        return pazaramaBFFService.getCustomerServiceInfo().orUnknownFailure()
    }

    override suspend fun getDemandList(): NetworkResult<PazaramaResponse<List<Demand>>> {
        // The demand list is always requested with the flag false, and callers have no way to
        // change it.
        return pazaramaBFFService.getDemandList(DemandsRequest(false)).orUnknownFailure()
    }

    override suspend fun getFrequentlyAskedQuestions(
            faqModuleName: String,
            channelCode: Int
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>> {
        // Module name and channel code are forwarded unchanged; none of the FAQ methods checks or
        // adjusts them.
        return pazaramaBFFService.getFrequentlyAskedQuestions(
                faqModuleName, channelCode
        ).orUnknownFailure()
    }

    override suspend fun getFrequentlyAskedQuestionsMarket(faqModuleName: String): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>> {
        return pazaramaBFFService.getFrequentlyAskedQuestionsMarket(
                faqModuleName
        ).orUnknownFailure()
    }

    override suspend fun getFrequentlyAskedQuestionsPlus(channelCode: Int): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>> {
        return pazaramaBFFService.getFrequentlyAskedQuestionsPlus(
                channelCode
        ).orUnknownFailure()
    }
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
