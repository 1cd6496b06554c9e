package tr.com.seldefen.analytics.dataroid.eventCollector.repository

import tr.com.seldefen.analytics.dataroid.api.AnalyticsService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PanDataRequest

class PazaramaAnalyticsRepositoryImpl(private val analyticsService: AnalyticsService): PazaramaAnalyticsRepository {

    /**
     * Forwards the request to AnalyticsService and rebuilds its result as a new Success or
     * Failure. The response is carried over in both cases, and the error as well on failure, so
     * callers see the same outcome.
     */
    override suspend fun sendPanEvents(parameters: PanDataRequest): NetworkResult<*> {
        val result = analyticsService.sendPanEvents(parameters)
        return when(result) {
            is NetworkResult.Success -> NetworkResult.Success(result.response)
            is NetworkResult.Failure -> {
                NetworkResult.Failure(result.error, result.response)
            }
        }
    }

}
