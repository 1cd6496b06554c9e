/*
 * Waits until the WebView reports a nonzero content height, then has the fragment adjust its
 * height once and unregisters itself.
 */
package tr.com.seldefen.pazarama.detail

import android.view.ViewTreeObserver
import android.webkit.WebView

class CreateWebViewPreDrawListener(
    val webView: WebView,
    val fragment: ProductDetailFragment
): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (webView.contentHeight != 0) {
            fragment.adjustWebViewHeight(webView)
            webView.viewTreeObserver.removeOnPreDrawListener(this)
        }
        // Drawing always goes ahead, whether or not the height was adjusted.
        return true
    }
}
