/*
 * Shows a web-based map page inside a Compose layout by wrapping an Android WebView. The factory
 * sets up the WebView, adds mode, optional coordinates and zoom as query parameters to the
 * caller's url, and loads it. The update block reloads the page only when the base url changes;
 * otherwise it sends the current coordinates and zoom into the page through a JavaScript call.
 * After a page loads, the caller gets the WebView and, if both initial coordinates are set, an
 * initial-pin callback. In interactive mode, a JavaScript bridge passes pin moves and zoom changes
 * from the page back to the caller.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.utils.logD

@Composable
fun LeafletMapView(
    modifier: Modifier = Modifier,
    mode: MapMode = MapMode.Interactive,
    initialLatitude: Double? = null,
    initialLongitude: Double? = null,
    zoom: Int = 6,
    onWebViewReady: ((WebView) -> Unit)? = null,
    onInitialPinSet: ((Double, Double) -> Unit)? = null,
    onPinMoved: ((Double, Double) -> Unit)? = null,
    url: String? = null,
    onZoomChanged: ((Int) -> Unit)? = null
) {
    // Holds the WebView made by the factory so the dispose block can destroy it; it is not read
    // anywhere else.
    var latestWebView by remember { mutableStateOf<WebView?>(null) }
    // Holds the caller's url without the added query, so update can compare it with the url
    // parameter directly; a change only to mode, coordinates or zoom does not trigger a reload.
    var loadedUrl by remember { mutableStateOf<String?>(null) }

    // The Unit key makes this effect run once for the whole time the composable is shown, so the
    // WebView is destroyed only when the composable leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            latestWebView?.destroy()
            latestWebView = null
        }
    }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    builtInZoomControls = false
                    displayZoomControls = false
                    setSupportZoom(false)
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    allowUniversalAccessFromFileURLs
                    allowFileAccessFromFileURLs
                    // This setting is static and applies to every WebView in the process; it is
                    // turned on only when the app is built as debuggable.
                    WebView.setWebContentsDebuggingEnabled(
                        (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    )
                }

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        onWebViewReady?.invoke(this@apply)

                        if (initialLatitude != null && initialLongitude != null) {
                            onInitialPinSet?.invoke(initialLatitude, initialLongitude)
                        }
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        Log.e("LeafletMapView", "WebView Error: ${error?.description}")
                    }
                }

                webChromeClient = object : android.webkit.WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
                        logD("LeafletMapView", "Console: ${consoleMessage?.message()}")
                        // Returning true marks the console message as handled after it has been
                        // logged.
                        return true
                    }
                }

                // The page reads this string from the mode query parameter; the update block
                // repeats the same mapping.
                val modeStr = when (mode) {
                    MapMode.Interactive -> "interactive"
                    MapMode.ReadOnly -> "readonly"
                }
                url?.let {
                    if (it.isNotNullOrBlank()) {
                        val finalUrl = buildString {
                            append(it)
                            // Uses "?" or "&" depending on whether the url already has a query,
                            // e.g. "map.html" becomes
                            // "map.html?mode=interactive&lat=41.0&lng=29.0&zoom=6", while
                            // "map.html?v=2" gets "&mode=..." added.
                            if (!it.contains("?")) append("?") else append("&")
                            append("mode=$modeStr")
                            if (initialLatitude != null && initialLongitude != null) {
                                append("&lat=$initialLatitude&lng=$initialLongitude")
                            }
                            append("&zoom=$zoom")
                        }
                        loadUrl(finalUrl)
                        // Recording the base url here stops the first update pass from loading the
                        // same page again.
                        loadedUrl = it
                    }
                }
                latestWebView = this

                // On each finished page load, this client gives the WebView to the caller and then
                // reports the initial pin, but only if both coordinates are non-null.
                webViewClient = object : android.webkit.WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        logD("LeafletMapView", "Page loaded successfully: $url")
                        onWebViewReady?.invoke(this@apply)

                        if (initialLatitude != null && initialLongitude != null) {
                            onInitialPinSet?.invoke(initialLatitude, initialLongitude)
                        }
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        Log.e("LeafletMapView", "WebView Error: ${error?.description}")
                    }
                }

                // The page can only see window.AndroidInterface when the map is interactive and at
                // least one callback is set, so a read-only map never reports back.
                if (mode == MapMode.Interactive && (onPinMoved != null || onZoomChanged != null)) {
                    addJavascriptInterface(object {
                        @JavascriptInterface
                        fun onLocationSelected(latitude: Double, longitude: Double) {
                            // Methods marked with @JavascriptInterface are called from the page on
                            // a WebView background thread, not the main thread, so these callbacks
                            // run off the main thread.
                            onPinMoved?.invoke(latitude, longitude)
                        }

                        @JavascriptInterface
                        fun onZoomChanged(zoomValue: Int) {
                            onZoomChanged?.invoke(zoomValue)
                        }
                    }, "AndroidInterface")
                }

                // ✅ Pin taşındığında çağrılacak global JS fonksiyonu
                // JS'den doğrudan çağrılabiliyor
                evaluateJavascript(
                    "window.setNativePinMove = function(lat, lng) { if (window.AndroidInterface && typeof window.AndroidInterface.onLocationSelected === 'function') { window.AndroidInterface.onLocationSelected(lat, lng); } }",
                    null
                )
            }
            webView
        },
        update = { webView ->
            url?.let {
                // Reloads only for a non-blank url that differs from the one last loaded, and
                // builds the query the same way as the factory.
                if (it.isNotBlank() && loadedUrl != it) {
                    val modeStr = when (mode) {
                        MapMode.Interactive -> "interactive"
                        MapMode.ReadOnly -> "readonly"
                    }
                    val finalUrl = buildString {
                        append(it)
                        if (!it.contains("?")) append("?") else append("&")
                        append("mode=$modeStr")
                        if (initialLatitude != null && initialLongitude != null) {
                            append("&lat=$initialLatitude&lng=$initialLongitude")
                        }
                        append("&zoom=$zoom")
                    }
                    webView.loadUrl(finalUrl)
                    loadedUrl = it
                }
            }

            // ✅ Zoom ve konum güncellemelerinde JS metodu çağrılıyor
            if (initialLatitude != null && initialLongitude != null) {
                // Runs on every update pass while both coordinates are set, and relies on the
                // loaded page defining updateMapLocation(lat, lng, zoom).
                webView.evaluateJavascript(
                    "javascript:updateMapLocation($initialLatitude, $initialLongitude, $zoom);",
                    null
                )
            }
        }
    )
}
