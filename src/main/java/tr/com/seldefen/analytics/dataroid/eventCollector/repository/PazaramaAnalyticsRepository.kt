/*
 * Declares the single suspend call that posts a batch of analytics events and returns its result.
 */
package tr.com.seldefen.analytics.dataroid.eventCollector.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PanDataRequest

interface PazaramaAnalyticsRepository {
    suspend fun sendPanEvents(parameters : PanDataRequest) : NetworkResult<*>
}
