/*
 * Builds Retrofit clients. retrofit() reads the host from the base URL and builds an OkHttp client
 * with fixed timeouts, optional certificate pins for that host, the caller's interceptors and then
 * a logging interceptor. It then registers the converter and an optional call adapter. The
 * PazaramaApi object takes its dependencies from Koin and turns the container's log level into
 * OkHttp's. The string extensions wrap OkHttp's media type and response body factories.
 */
package tr.com.seldefen.pazarama.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.Converter
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.container.PazaramaLogLevel
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType as toOkHttpMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit

object PazaramaApi: KoinComponent {

    private const val TIMEOUT_SECOND = 60L

    /**
     * get() resolves at once when the object is first used, so Koin must already provide a
     * Context; the inject() fields below resolve lazily on first read.
     */
    private val appContext: Context = get()

    private val pzGsonFactory: Converter.Factory by inject()

    private val chuckerInterceptor: ChuckerInterceptor by inject()

    /**
     * Computed once, when the object is first used; later changes to the container's level are not
     * picked up.
     */
    val logLevel: HttpLoggingInterceptor.Level =
        when (PazaramaContainer.logLevel) {
            PazaramaLogLevel.FULL -> HttpLoggingInterceptor.Level.BODY
            PazaramaLogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        }

}

private const val TAG = "network"
/**
 * Used in seconds for the connect, read and write timeouts of every client built here.
 */
private val TIMEOUT_SECOND = 60L

/**
 * Overwritten by each retrofit() call, so it holds the level of the last client built; NONE before
 * the first call.
 */
var apiLogLevel = HttpLoggingInterceptor.Level.NONE


/**
 * Every pin is bound to the same hostname; an empty list gives a pinner with no pins.
 */
private fun getCertificatePin(hostname: String, certificatePinList: ArrayList<String>): CertificatePinner {
    val builder = CertificatePinner.Builder()
    for (cert in certificatePinList) {
        builder.add(hostname, cert)
    }
    return builder.build()
}

private fun getOkkHttpClient(
    interceptors: Array<Interceptor>,
    logLevel: HttpLoggingInterceptor.Level,
    hostname: String,
    certificatePinList: ArrayList<String>?,
    tokenAuthenticator: Authenticator?
): OkHttpClient.Builder {
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS)

    // A null list skips pinning altogether.
    certificatePinList?.let { certificatePinList ->
        okHttpClient.certificatePinner(getCertificatePin(hostname, certificatePinList))
    }

    interceptors.forEach { interceptor ->
        okHttpClient.addInterceptor(interceptor)
    }

    // Added after the caller's interceptors, so it logs requests after they have changed them.
    with(HttpLoggingInterceptor()) {
        level = logLevel
        okHttpClient.addInterceptor(this)
    }

    return okHttpClient
}

fun retrofit(
    baseUrl: String,
    converter: Converter.Factory,
    logLevel: HttpLoggingInterceptor.Level,
    certificatePinList: ArrayList<String>?,
    tokenAuthenticator: Authenticator?,
    interceptors: Array<Interceptor>,
    callAdapterFactory: CallAdapter.Factory? = PazaramaNetworkCallAdapterFactory()
): Retrofit {
    apiLogLevel = logLevel
    // toHttpUrl throws on a malformed URL before any client is built; only the host part, without
    // scheme, port or path, is used for pinning.
    val httpUrl = baseUrl.toHttpUrl()
    val host = httpUrl.host
    val okHttpClient = getOkkHttpClient(
        interceptors,
        logLevel,
        host,
        certificatePinList,
        tokenAuthenticator
    ).build()

    // Retrofit rejects a base URL whose path does not end in "/". If callAdapterFactory is null,
    // no adapter is added and Retrofit uses only its built-in ones.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .also { builder ->
            callAdapterFactory?.let { callAdapter ->
                builder.addCallAdapterFactory(callAdapter)
            }
        }
        .client(okHttpClient)
        .build()
}


// Extension functions
fun String.toMediaType(): MediaType = toOkHttpMediaType()

/**
 * The string is encoded with the media type's charset, or UTF-8 when that type names none.
 */
fun String.toResponseBody(mediaType: MediaType?): ResponseBody {
    return ResponseBody.create(mediaType, this)
}
