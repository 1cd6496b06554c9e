/*
 * Adds shared JSON, device, app and locale headers to each outgoing OkHttp request, plus a bearer
 * token where the path allows it. It also keeps a loading counter in LoadingHandler balanced
 * around each call. The intercept method reads the original request once and decides spinner
 * visibility from its unmodified path. It then builds a copy with the headers set, increments the
 * counter before proceeding and decrements it in a finally block.
 */
package tr.com.seldefen.pazarama.network.interceptors

import android.os.Build
import android.util.Log
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.toHexString
import tr.com.seldefen.pazarama.extensions.versionName
import tr.com.seldefen.pazarama.utils.LoadingHandler
import tr.com.seldefen.pazarama.utils.PzContextManager

class PazaramaInterceptor : Interceptor {

    companion object {
        private const val TAG = "PzSpinnerInterceptor"
        private const val ALGORITHM = "SHA-256"

        /**
         * Paths that must NOT receive an Authorization header.
         */
        val pathsWithoutAuthHeader: List<String> = listOf(
            "/v2/category/getCategoryHyerarchyList",
            "/v2/version/checkVersionV2",
            "/v3/common/AppParametersClient/client",
            "/v2/appIcon/getMobileIcon",
            "/v2/appSplash/getMobileSplash"
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val versionName = PzContextManager.appContext.versionName()
        val builder = originalRequest
            .newBuilder()

        // Hashes the body text with SHA-256 and turns the digest into a string with toHexString.
        // Despite the name encrypt, the value is a one-way digest. A request with no body sends an
        // empty X-Payload-Hash.
        val requestBodyString = originalRequest.body?.asString()?.encrypt() ?: ""

        // determine path and check spinner bypass before headers are added
        val path = originalRequest.url.encodedPath
        // The spinner shows only when LoadingHandler does not ask to skip it and no exclusion
        // regex matches. containsMatchIn counts partial matches, so a pattern "/cart" also
        // excludes "/cart/items".
        val shouldShowSpinner = !LoadingHandler.shouldSkipSpinner() &&
            ApiExclusions.pathsWithoutLoadingIndicatorPatterns.none { pattern ->
                pattern.containsMatchIn(path)
            }

        // header() replaces any value the caller already set under these names. The X-Platform,
        // X-ChannelCode and X-CompanyCode checks below instead keep a caller's value.
        builder.header("Accept", "application/json")
            .header(name = "Content-Type", value = "application/json; charset=utf-8")
            .header(name = "X-DeviceId", value = PzDataManager.deviceId)
            .header(name = "X-OsVersion", value = Build.VERSION.RELEASE)
            .header(name = "X-OsName", value = "Android")
            .header(name = "X-AppVersion", value = versionName)
            .header(name = "X-Payload-Hash", value = requestBodyString)
            .header(
                name = "X-DeviceModel",
                value = "${Build.DEVICE.replace("[^\\p{ASCII}]".toRegex(), "")} ${Build.BRAND}/${Build.PRODUCT}"
            )
            .header(
                name = "Accept-Language",
                value = "${Locale.getDefault().language}-${Locale.getDefault().country}"
            )
            .header(name = "AddressId", value = PzDataManager.addressId)
            .header(name = "X-HuaweiDevice", value = PzDataManager.isHuaweiDevice.toString())

        val existingHeaders = originalRequest.headers.names()

        if (!existingHeaders.contains("X-Platform"))
            builder.header(name = "X-Platform", value = "1")

        if (!existingHeaders.contains("X-ChannelCode"))
            builder.header(name = "X-ChannelCode", value = PazaramaContainer.appType.channelCode())

        if (!existingHeaders.contains("X-CompanyCode"))
            builder.header(name = "X-CompanyCode", value = PazaramaContainer.appType.companyCode())

        // A caller-supplied Authorization header always wins. A token is added only when that
        // header is missing or empty, a token exists and the path is not excluded.
        val currentAuthHeader = originalRequest.header("Authorization")
        // If there is no authorization SET run below
        if (currentAuthHeader.isNullOrEmpty()) {
            if (PzLoginManager.getAccessToken().isNotEmpty() &&checkIfAuthHeaderShouldAdd(originalRequest.url.encodedPath))
                builder.header(name = "Authorization", value = "Bearer ${PzLoginManager.getAccessToken()}")
        }

        val newRequest = builder.build()

        if (shouldShowSpinner) {
            Log.d(TAG, "Spinner WILL be shown for: ${originalRequest.url}")
            LoadingHandler.increment()
        }

        // The finally block undoes the increment even when proceed throws, so the shared counter
        // does not drift upward on network failures.
        return try {
            chain.proceed(newRequest)
        } finally {
            if (shouldShowSpinner) {
                LoadingHandler.decrement()
            }
        }
    }

    /**
     * Determines whether the Authorization header should be added,
     * based on [ApiExclusions.pathsWithoutAuthHeader].
     */
    private fun checkIfAuthHeaderShouldAdd(encodedPath: String): Boolean {
        // This is an exact match on the encoded path, so a listed path with a trailing slash still
        // gets the header.
        return !ApiExclusions.pathsWithoutAuthHeader.contains(encodedPath)
    }

    private fun RequestBody.asString(): String {
        val buffer = Buffer()
        // Serializes the body into an in-memory buffer so it can be read back as UTF-8 text.
        writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun String.encrypt(): String {
        val bytes = MessageDigest.getInstance(ALGORITHM).digest(this.toByteArray())
        return bytes.toHexString()
    }
}
