package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.net.Uri
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.listeners.PazaramaTab

/**
 * Every member has an empty default, so a host overrides only what it needs. The anonymous host in
 * PzWebViewBottomSheet overrides nothing. With the default loginIfNeed, neither action nor
 * failAction is ever called.
 */
interface WebViewHost {
    // Core navigation
    fun navigateTab(tab: PazaramaTab) {}
    fun navigateHome() {}
    fun navigateDeeplink(uri: Uri,isAdding: Boolean=false) {}

    // UI actions
    fun showNotif(notificationType: NotificationType, message: String) {}
    fun showErrorDialog() {}

    // External navigation
    fun startActivity(uri: Uri) {}
    fun launchSellerPage(url: String) {}
    fun openAnotherApp(uri: Uri?) {}

    // Business flows
    fun launchProfile() {}
    fun openDepositGamePoint() {}
    fun openPlusPaymentSummary() {}
    fun openLotteryNavigation() {}

    // Authentication
    fun loginIfNeed(
        shouldCheckNewMissingAgreements: Boolean = false,
        action: () -> Unit,
        failAction: () -> Unit
    ) {
    }

    // ✅ Account validation callback
    fun onAccountValidationSuccess() {}

    // Back navigation
    fun onBackPress() {}

    // ✅ Count may have changed outside the app's own screens
    fun notifyCountMayChangedFromExternal(count:Int) {}
}
