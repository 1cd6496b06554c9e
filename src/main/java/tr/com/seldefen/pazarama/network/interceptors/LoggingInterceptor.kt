/*
 * Passes each request on unchanged. Only for the PAZARAMA app type, it records a non-fatal
 * Crashlytics exception when the response code appears in cdnData's httpErrorCodes. The original
 * response is returned in every case.
 */
package tr.com.seldefen.pazarama.network.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager

internal class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
            // If cdnData or its code list is null, the == true comparison yields false, so nothing
            // is reported until that list is loaded.
            val isErrorCode = PzDataManager.cdnData?.httpErrorCodes?.contains(
                originalResponse.code
            ) == true

            if (isErrorCode) {
                reportErrorToFirebase(originalResponse)
            }
        }
        return originalResponse
    }

    private fun reportErrorToFirebase(response: Response) {
        createFirebaseNonFatalError(response).also { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun createFirebaseNonFatalError(response: Response): Exception {
        val requestBody = response.request.body
        // peekBody buffers up to Long.MAX_VALUE bytes in memory without consuming the original
        // body, so the returned response stays readable downstream, but a large body is held
        // whole.
        val peekBody = response.peekBody(Long.MAX_VALUE)
        val responseBody = peekBody.string()

        // If building the message throws, that exception itself is returned and recorded in place
        // of the formatted one.
        return try {
            val errorMessage = """
                response code = ${response.code},
                request = ${response.request.method} | ${response.request.url} | ${Gson().toJson(requestBody)}
                response = corrId: ${response.headers["x-correlationid"]} | body: $responseBody
            """.trimIndent()
            Exception(errorMessage)
        } catch (e: Exception) {
            e
        }
    }
}
