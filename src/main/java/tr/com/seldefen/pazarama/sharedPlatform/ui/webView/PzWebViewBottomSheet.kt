/*
 * Shows a landing page, an adjust URL or raw HTML inside a closable bottom sheet by embedding a
 * NestedScrollWebView. The AndroidView factory configures the WebView, wraps it in a
 * PzWebViewManager, stores the manager in remembered state and hands it to onWebViewCreated. The
 * manager's host is an anonymous WebViewHost that overrides nothing, so every host callback runs
 * its empty default body. When the composable leaves composition, the DisposableEffect reads the
 * stored manager and calls cleanup on it.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.util.PzBottomSheetState

@Composable
fun <T : Any> PzWebViewBottomSheet(
    state: PzBottomSheetState<T>,
    initialLandingPageUrl: String? = null,
    title: String? = null,
    initialAdjustUrl: String? = null,
    html: String? = null,
    targetScreen: PazaramaTabTargetScreen? = null,
    onWebViewCreated: ((PzWebViewManager) -> Unit)? = null
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // Because the holder is remembered, the onDispose lambda reads its value at dispose time,
    // after the factory has filled it; if the factory never ran, the value stays null and cleanup
    // is skipped.
    val webViewManagerState = remember { mutableStateOf<PzWebViewManager?>(null) }
    
    // Cleanup when Composable is disposed
    DisposableEffect(Unit) {
        // Keyed on Unit, so the effect starts once on entering composition, and disposal happens
        // only when this composable leaves it.
        onDispose {
            webViewManagerState.value?.cleanup()
        }
    }

    PzBottomSheet(
        title = title,
        state = state,
        isHaveCloseIcon = true,
        content = {
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                // The factory runs once per created view and update is empty, so later changes to
                // the URL, html or targetScreen arguments never reach the existing manager.
                AndroidView(
                    factory = { ctx ->
                        val webView = NestedScrollWebView(ctx).apply {
                            // WebView settings
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled =
                                true  // ✅ Local storage enabled
                            // Together with useWideViewPort, the page is laid out at its viewport
                            // width and then scaled out to fit the sheet's width.
                            settings.loadWithOverviewMode = true
                            settings.useWideViewPort = true
                            settings.setSupportZoom(
                                false
                            ) // ✅ Disable zoom
                            settings.builtInZoomControls = false
                            settings.displayZoomControls = false

                            // Scrollbar settings (prevent scrollbar from taking space)
                            isVerticalScrollBarEnabled = true
                            // Overlay scrollbars are drawn on top of the content instead of
                            // reserving padding beside it.
                            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                        }
                        val pzWebViewManager = PzWebViewManager(
                            host = object : WebViewHost {
                                // ✅ Default implementation - all methods are optional
                            },
                            lifecycleOwner = lifecycleOwner,
                            webView = webView,
                            initialLandingPageUrl = initialLandingPageUrl,
                            initialAdjustUrl = initialAdjustUrl,
                            html = html,
                            targetScreen = targetScreen
                        )
                        webViewManagerState.value = pzWebViewManager
                        
                        // Lets the caller access the PzWebViewManager
                        onWebViewCreated?.invoke(pzWebViewManager)
                        
                        webView
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { _ ->
                        // Webview update işlemleri burada yapılabilir. Initial config factory içinde yapılıyor
                    }
                )
            }
        }
    )
}
