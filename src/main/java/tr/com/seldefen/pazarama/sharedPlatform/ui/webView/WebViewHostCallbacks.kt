package tr.com.seldefen.pazarama.sharedPlatform.ui.webView

import android.net.Uri
import androidx.annotation.Keep
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.listeners.PazaramaTab

/**
 * WebView host'unun tum callback'leri tek data class altinda.
 *
 * Tum alanlar default no-op oldugu icin caller sadece ihtiyac duydugu callback'leri gecer.
 */
@Keep
data class WebViewHostCallbacks(
    // Geri gitme istendiginde.
    val onBackPress: () -> Unit = {},

    // Bir tab acilmak istendiginde.
    val onNavigateTab: (PazaramaTab) -> Unit = {},

    // Ana sayfaya gidilmek istendiginde.
    val onNavigateHome: () -> Unit = {},

    // Error dialog gosterilmek istendiginde.
    val onShowErrorDialog: () -> Unit = {},

    // Bir deeplink acilmak istenir.
    val onNavigateDeeplink: (url: Uri, fullScreen: Boolean) -> Unit = { _, _ -> },

    // Bir URL'i harici uygulamada acmak istenir.
    val onOpenAnotherApp: (url: Uri?) -> Unit = {},

    // Bildirim gosterme talebi.
    val onShowNotif: (type: NotificationType, text: String) -> Unit = { _, _ -> },

    // Login gerektirebilecek bir islem var.
    val onLoginIfNeed: (needToBeLoggedIn: Boolean, onDone: () -> Unit, onFail: () -> Unit) -> Unit =
        { _, _, _ -> },

    // Verilen URL ile bir activity baslat.
    val onStartActivity: (url: Uri) -> Unit = {},

    // Profil ekranini ac.
    val onLaunchProfile: () -> Unit = {},

    // Bir satici sayfasini ac.
    val onLaunchSellerPage: (sellerId: String) -> Unit = {},

    // Plus odeme ozetini ac.
    val onOpenPlusPaymentSummary: () -> Unit = {},

    // Lottery akisini ac.
    val onOpenLotteryNavigation: () -> Unit = {},

    // Game point deposit akisini ac.
    val onOpenDepositGamePoint: () -> Unit = {},

    // Disaridan sayacin degismis olabilecegini bildirir.
    val onNotifyCountMayChangedFromExternal: (status: Int) -> Unit = {},
)
