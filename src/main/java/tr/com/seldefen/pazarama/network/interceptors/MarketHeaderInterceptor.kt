/*
 * Adds the X-Platform and X-ChannelCode headers to every request when PzDataManager.isMarketActive
 * is true. Paths listed in excludeServices pass through unchanged.
 */
package tr.com.seldefen.pazarama.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager

internal class MarketHeaderInterceptor : Interceptor {
    val excludeServices = listOf(
        "/v2/me/basket/address",
    )

    private fun shouldAddMarketHeader(encodedPath: String): Boolean {
        // Exclusion uses exact equality on the encoded path, so "/v2/me/basket/address/1" still
        // gets the headers.
        return !excludeServices.contains(encodedPath)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        return if (PzDataManager.isMarketActive && shouldAddMarketHeader(originalRequest.url.encodedPath)) {
            // header() replaces any existing value under the same name rather than adding a second
            // header.
            requestBuilder.header("X-Platform", "6")
            requestBuilder.header(
                "X-ChannelCode", PazaramaContainer.marketType.channelCode()
            )
            chain.proceed(requestBuilder.build())
        } else {
            chain.proceed(originalRequest)
        }
    }
}
