/*
 * Turns failed Retrofit responses and thrown exceptions into one sealed error type. Callers get
 * either a Pazarama error carrying the server's message code or a Default error carrying a
 * BaseServiceError reason. createFromReponse reads the error body, parses it with Gson into a
 * PazaramaResponse and builds an error from its message code. fromException maps exception classes
 * to reasons instead.
 */
package tr.com.seldefen.pazarama.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

sealed class ServiceError(open val message: String? = null, open val errorCode: String? = null) {

    data class Pazarama(val reason: PazaramaServiceError, override val message: String? = null, override val errorCode: String? = null) :
        ServiceError(message)

    data class Default(val reason: BaseServiceError, override val message: String? = null) : ServiceError(message, null)

    companion object {
        /**
         * Without a message code there is nothing to classify. Otherwise the text joins user
         * message and code on two lines, so "Not found" with "E12" gives "Not found\nE12"; a null
         * user message shows as "null".
         */
        private fun createServiceErrorFromBaseModel(baseModel: PazaramaResponse<*>?): ServiceError =
            if (baseModel == null || baseModel.messageCode == null) {
                Default(BaseServiceError.CORRUPTED_DATA)
            } else {
                Pazarama(
                    PazaramaServiceError.fromMessageCode(baseModel.messageCode),
                    "${baseModel.userMessage}\n${baseModel.messageCode}",
                    baseModel.messageCode
                )
            }

        /**
         * Only malformed JSON is caught here and gives null, which the caller turns into
         * CORRUPTED_DATA.
         */
        private fun parseErrorBodyToBaseModel(errorBody: String): PazaramaResponse<*>? = try {
            Gson().fromJson(errorBody, PazaramaResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        /**
         * A successful response has no error body to read, so it yields CORRUPTED_DATA.
         */
        fun <T> createFromReponse(response: Response<T>): ServiceError =
            if (response.isSuccessful) {
                Default(BaseServiceError.CORRUPTED_DATA)
            } else {
                var message: String? = null
                var parsedError: ServiceError? = null

                try {
                    // OkHttp's string() consumes the body, so it is read once into this local.
                    val responseBodyString = response.errorBody()?.string()
                    // The parsed error model is kept and returned when it carries a message code
                    parsedError = responseBodyString?.let {
                        val baseModel: PazaramaResponse<*>? = parseErrorBodyToBaseModel(it)
                        createServiceErrorFromBaseModel(baseModel)
                    }
                    // Reading or parsing can throw, leaving message null. The empty catch still
                    // lets the status-code checks below run.
                    message = response.message()
                } catch (e: Exception) {
                }
                // 401 gets its own reason; a parsed Pazarama error comes next; anything else maps to CORRUPTED_DATA.
                if (response.code() == 401) {
                    Default(BaseServiceError.UNAUTHORIZED, message)
                } else if (parsedError is Pazarama) {
                    parsedError
                } else {
                    Default(BaseServiceError.CORRUPTED_DATA, message)
                }
            }

        fun fromException(t: Throwable): ServiceError {
            // SocketTimeoutException does not extend SocketException, so it reaches TIMEOUT.
            // Unlisted types give UNKNOWN.
            val result: ServiceError = when (t) {
                is UnknownHostException, is ConnectException, is SocketException -> Default(BaseServiceError.CONNECTION)
                is TimeoutException, is SocketTimeoutException -> Default(BaseServiceError.TIMEOUT)
                is JsonSyntaxException -> Default(BaseServiceError.CORRUPTED_DATA)
                else -> Default(BaseServiceError.UNKNOWN)
            }

            if (apiLogLevel != HttpLoggingInterceptor.Level.NONE) {
                Log.wtf("logTag", t)
            }

            return result
        }
    }
}
