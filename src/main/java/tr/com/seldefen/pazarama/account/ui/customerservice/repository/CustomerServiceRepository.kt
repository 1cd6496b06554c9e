/*
 * Declares the customer service data operations: sending a request form, reading service info,
 * listing demands, and fetching frequently asked questions in three variants. Every member is a
 * suspend function that returns a NetworkResult wrapping a PazaramaResponse, so callers branch on
 * that result for success or failure.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.response.CustomerServiceResponseModel
import tr.com.seldefen.pazarama.network.response.FrequentlyAskedQuestionsResponseModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RequestFormResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface CustomerServiceRepository : BaseRepository {
    /**
     * The form type is passed as an Int code, alongside free-text subject and description strings.
     */
    suspend fun createRequestForm(
            requestSubject: String,
            typeOfSelectedFormType: Int,
            description: String
    ): NetworkResult<PazaramaResponse<RequestFormResponse>>

    suspend fun getCustomerServiceInfo(): NetworkResult<PazaramaResponse<CustomerServiceResponseModel>>

    suspend fun getDemandList(): NetworkResult<PazaramaResponse<List<Demand>>>

    suspend fun getFrequentlyAskedQuestions(
            faqModuleName: String,
            channelCode: Int
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>

    /**
     * This variant takes only a module name and no channel code.
     */
    suspend fun getFrequentlyAskedQuestionsMarket(
            faqModuleName: String
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>

    /**
     * This variant takes only a channel code and no module name.
     */
    suspend fun getFrequentlyAskedQuestionsPlus(
            channelCode: Int
    ): NetworkResult<PazaramaResponse<FrequentlyAskedQuestionsResponseModel>>
}
