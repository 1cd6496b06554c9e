/*
 * Lets every request through while the app is in the foreground. In the background, it forwards
 * only requests whose URL contains an endpoint from cdnData's backgroundAllowedEndpoints, and
 * answers the rest itself with a fabricated 200 JSON reply.
 */
package tr.com.seldefen.pazarama.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import tr.com.seldefen.pazarama.appStateMonitor.AppStateMonitor
import tr.com.seldefen.pazarama.datamanager.PzDataManager

internal class BackgroundNetworkGuardInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (AppStateMonitor.isForeground()) return chain.proceed(chain.request())

        val requestUrl = chain.request().url.toString()
        val allowedEndpoints = PzDataManager.cdnData?.backgroundAllowedEndpoints

        // A missing or empty allow-list lets all background requests through, so blocking starts
        // only once cdnData supplies entries.
        if (allowedEndpoints.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }

        val isAllowed = allowedEndpoints.any { endpoint ->
            requestUrl.contains(endpoint, ignoreCase = true)
        }

        if (isAllowed) {
            return chain.proceed(chain.request())
        }

        // Requests not allowed in background get an empty successful response
        val emptyResponseBody =
            "{\"data\":null,\"success\":true,\"messageCode\":null,\"message\":null,\"userMessage\":null,\"fromCache\":false}"
                .toResponseBody("application/json".toMediaType())

        // No proceed call is made here, so no network I/O happens, and the caller sees success
        // true with null data.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("")
            .body(emptyResponseBody)
            .build()
    }
}
