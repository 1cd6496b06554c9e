/*
 * Helpers for WebView state and page content. They wipe a WebView's cache, form data, history, web
 * storage and cookies; rewrite a URL so that it carries the app's three identifying query
 * parameters; and wrap an HTML fragment in a styled page. getUrlWithQueryParameters reads its
 * channel code from Koin and its device id from PzDataManager on every call.
 */
package tr.com.seldefen.pazarama.extensions

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.utils.channelCodeNamed
import tr.com.seldefen.pazarama.utils.logD

/**
 * The order is cache (disk files too, because of true), form data, history, all web storage, then
 * cookies through clearCookies.
 */
fun WebView.clearAll() {
    this.clearCache(true)
    this.clearFormData()
    this.clearHistory()
    WebStorage.getInstance().deleteAllData()

    this.clearCookies()
}

fun WebView.clearCookies() {
    // Removal runs asynchronously with no callback, and flush then writes the cookie store to
    // persistent storage.
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
}

fun getUrlWithQueryParameters(baseUrl: String?): String {

    if (baseUrl.isNullOrBlank())
        return ""

    logD(baseUrl, ::getUrlWithQueryParameters.name)

    val uri = Uri.parse(baseUrl)

    val urlWithBasePath = buildString {
        append(uri.scheme)
        append("://")
        append(uri.authority)
        append(uri.path.orEmpty())
    }

    // The query stays encoded, so existing values pass through unchanged. Splitting an empty query
    // gives one blank entry, which the filter drops.
    val queryParameters = uri.encodedQuery.orEmpty()
        .split("&")
        .filter { it.isNotBlank() }

    val osName = "Android"
    val channelCode = KoinJavaComponent.getKoin().get<String>(channelCodeNamed)
    val deviceId = PzDataManager.deviceId

    val defaultQueryParameters = mutableMapOf(
        "X-OsName" to osName,
        "X-ChannelCode" to channelCode,
        "X-DeviceId" to deviceId
    )

    val usedQueryParameters = mutableSetOf<String>()

    val updatedQueryParameters = mutableListOf<String>().apply {
        queryParameters.forEach { query ->
            query.split("=", limit = 2).let { queryParts ->
                val queryName = queryParts.first()
                val queryValue = queryParts.getOrNull(1)

                if (defaultQueryParameters.keys.contains(queryName)) {
                    usedQueryParameters.add(queryName)
                    add("$queryName=${defaultQueryParameters[queryName]}")
                } else {
                    // A parameter with no "=" comes out as "name=".
                    add("$queryName=${queryValue.orEmpty()}")
                }
            }
        }

        // Map insertion order decides the order of appended defaults: OsName, then ChannelCode,
        // then DeviceId.
        defaultQueryParameters.forEach { defaultQuery ->
            if (!usedQueryParameters.contains(defaultQuery.key))
                add("${defaultQuery.key}=${defaultQuery.value}")
        }
    }.joinToString(prefix = "", separator = "&", postfix = "")

    // The fragment is reattached only if the input had one, so no stray "#" is added.
    return "$urlWithBasePath?$updatedQueryParameters${uri.encodedFragment?.let { "#$it" }.orEmpty()}".also {
        logD(it, ::getUrlWithQueryParameters.name)
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadHtml(text: String) {
    val myFontName = "MyFont"
    // The font family is declared once with @font-face and then used for the whole body, at a 12px
    // base size.
    val header = "<html><head>" +
            "<style type=\"text/css\">" +
            "@font-face {" +
            "font-family: $myFontName;" +
            "src: url(\"file:///core/resources/res/font/pz_regular.ttf\")" +
            "}" +

            "body {" +
            "font-family: $myFontName;" +
            "font-size: 12px" +
            "}" +
            "</style></head>"


    // The fragment is inserted raw, with no escaping, and the body's margin and padding are zeroed
    // so the content sits flush with the view's edges.
    val myHtml = "$header<body style='margin:0px;padding:0px;'>" +
            "$text" +
            "</body></html>"

    // Configure related browser settings
    settings.javaScriptEnabled = true
    // Together with useWideViewPort, this zooms out so that the page's width fits the view.
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

    // Load the page
    loadDataWithBaseURL("", myHtml, "text/html; charset=UTF-8", "UTF-8", "")
}
