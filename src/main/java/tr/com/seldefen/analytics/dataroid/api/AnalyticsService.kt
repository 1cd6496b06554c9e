package tr.com.seldefen.analytics.dataroid.api

import retrofit2.http.Body
import retrofit2.http.POST
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PanDataRequest

/**
 * The PAN endpoint that takes batches of the app's analytics events.
 */
interface AnalyticsService {
    @POST("events")
    suspend fun sendPanEvents(@Body parameters: PanDataRequest): NetworkResult<Any>
}
