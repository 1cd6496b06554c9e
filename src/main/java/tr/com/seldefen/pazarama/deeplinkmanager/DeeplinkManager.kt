/*
 * Routes incoming links and tab targets to screens of the app. navigateDeeplink waits until the
 * activity is started. It then either hands the Uri to navigateDeeplinkNew or, on the older path,
 * rewrites the scheme, checks the host, and chooses between opening a URL and passing the link to
 * a Registry of DeeplinkHandler instances. Picture-in-picture state lives on PzDataManager: while
 * isInPipMode is set, a link is parked in pipDeeplinkUri, the social activity is finished and
 * launchWithDeeplinkFromPip is called. handleNewIntentInPip later consumes that parked link or
 * reopens the social screen at the saved video position.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.constants.inAppNavigationHosts
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.BasketDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.CategoriesDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.CheckoutDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.HomeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.InsuranceDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.LandingPageDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.OpenUrlDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.AccountDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.AccountInboxDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.AddressDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.CampaignsTabDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.ChangePasswordDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.CustomerServiceDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.DemandsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.FAQDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MakeDemandDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyAgreementsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyCardsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyCouponsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyFavoritesDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyLimitsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyMessagesDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyPointsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MyProductReviewsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.MySellerReviewsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.NotificationSettingsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.OnlineShoppingNotificationDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.OrderDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.OrdersDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.PersonalInformationDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.ProfileDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.PzAssistantDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.QuestionsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.RefundsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.auth.LoginDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.auth.UserMergeCodeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.content.BlogDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.content.ContentDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.content.ContentListDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.content.ForgetPasswordDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.market.MarketContentDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.market.MarketHomeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.market.MarketPaymentDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.pet.PetAddProfileDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.pet.PetDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.pet.PetFoodDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv.MMPIVDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv.PIVAddVehicleDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv.PIVHomeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv.PIVPoasDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.FAQPlusDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusCampaignDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusEarningDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusHomeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusHomeWebDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusManageDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus.PlusWalktroughDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.pluxee.PluxeeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.BrandProductListDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.ProductDetailDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.ProductListDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.ProductListFromSearchDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.ProductListSupermarketDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.SocialCommerceListDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.product.SubCategoryDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.store.SellerDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.store.SellerProductDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.store.ShoppingMallDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.store.StoreCategoriesAndStoreAllSeeDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawHomePageDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawOurWinnersDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawResultsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawScratchDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawScratchMyTicketsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawScratchMyTicketsMyActiveTicketDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawScratchMyTicketsMyPlayedTicketDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawTicketsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawTicketsResultsDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawTicketsWonDeeplinkHandler
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw.SuperDrawWheelFortuneHandler
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import tr.com.seldefen.pazarama.utils.logErr

/**
 * The body runs only once the lifecycle reaches STARTED, and it is suspended again while the
 * activity is below that state. The returned Job lets a caller cancel a navigation that is still
 * waiting.
 */
fun PzBaseActivity.navigateDeeplink(
    appLinkData: Uri?,
    bannerTitle: String? = null,
    isAdding: Boolean? = null,
    isWebView: Boolean? = null
): Job = lifecycleScope.launchWhenStarted {
    // A null Uri ends the coroutine at once, without logging or navigating.
    appLinkData ?: return@launchWhenStarted

    // Chooses between navigateDeeplinkNew and the older check-and-route steps below.
    if (isNewDeepLinkActive()) {
        // Inside the coroutine the plain receiver is the CoroutineScope, so the activity must be
        // named with this@navigateDeeplink to call its extensions.
        this@navigateDeeplink.navigateDeeplinkNew(appLinkData, bannerTitle, isAdding, isWebView)
    } else {
        appLinkData.logDeeplinkInfo()
        // The scheme is rewritten before any host check, so maximum.app links are judged exactly
        // like pazarama.app links.
        val updatedAppLinkData = appLinkData.replaceUrlIfNeeded()

        // A link that fails the validUrls check is dropped with no fallback: nothing is opened and
        // nothing is logged beyond the lines above.
        if (checkHost(updatedAppLinkData, PzDataManager.validUrls)) {
            // Both conditions must hold to navigate inside the app. A valid link whose host is not
            // in inAppNavigationHosts, or that shouldOpenAsNoAppLinkParams flags, goes to openUrl
            // instead.
            if (checkHost(updatedAppLinkData, inAppNavigationHosts) && !updatedAppLinkData.shouldOpenAsNoAppLinkParams()) {
                this@navigateDeeplink.handleDeeplinkNavigation(updatedAppLinkData, bannerTitle, isAdding, isWebView)
            } else {
                // The rewritten form is opened, so a maximum.app link reaches openUrl as
                // pazarama.app.
                openUrl(updatedAppLinkData.toString())
            }
        }
    }
}

/**
 * Writes the host, the path and the full URL to the error log under fixed tags, for tracing which
 * link arrived.
 */
private fun Uri.logDeeplinkInfo() {
    // Each double slash in the path becomes one slash, e.g. "//a//b" logs as "/a/b". A missing
    // path logs as an empty string.
    val schemeSpecificPart = path?.replace("//", "/").orEmpty()
    // A missing host is logged as the text "null", because toString is called on the nullable
    // value.
    logErr(host.toString(), "Host_Name=>")
    logErr(schemeSpecificPart, "Scheme_Name=>")
    logErr(toString(), "URL=>")
}

private fun Uri.replaceUrlIfNeeded(): Uri {
    return if (this.toString().startsWith("maximum.app://")) Uri.parse(this.toString().replace("maximum.app://", "pazarama.app://")) else this
}

// Turns an app-scheme link into a web link on the configured host
fun checkAndReplaceAdjustUrl(appLinkData: Uri): Uri {
    var uri = appLinkData
    if (uri.toString().startsWith("pazarama.app://")) {
        uri = Uri.parse(uri.toString().replace("pazarama.app://", PazaramaContainer.pazaramaUrl + "/"))
    }
    return uri
}

/**
 * The branches are tried in order. The isWebView flag wins even over openInside, and only links
 * that pass neither test reach the handler registry.
 */
private fun PzBaseActivity.handleDeeplinkNavigation(appLinkData: Uri, bannerTitle: String?, isAdding: Boolean?, isWebView: Boolean?) {
    when {
        shouldOpenAsWebView(isWebView) -> {
            // Here the link is opened as given, without the scheme-to-web rewrite used by the next
            // branch.
            openUrl(appLinkData.toString())
        }
        appLinkData.shouldOpenAsExternalUrl() -> {
            openUrl(checkAndReplaceAdjustUrl(appLinkData).toString())
        }
        else -> {
            this.handleDeeplinkWithDeeplinkHandlers(appLinkData, bannerTitle, isAdding)
        }
    }
}

/**
 * Only an explicit true selects the web view path. A null flag counts as not set.
 */
private fun shouldOpenAsWebView(isWebView: Boolean?): Boolean {
    return isWebView.orFalse()
}

private fun Uri.shouldOpenAsExternalUrl(): Boolean {
    // The value must be present, non-blank and not "true", ignoring case. So openInside=false or
    // openInside=0 opens externally, while openInside=TRUE or a missing parameter keeps the link
    // inside the app.
    return this.getQueryParameter("openInside").let { it.isNotNullOrBlank() && !it.toBoolean() }
}

/**
 * Each call builds a fresh Registry with a new handler list, so no handler state carries over
 * between links.
 */
private fun PzBaseActivity.handleDeeplinkWithDeeplinkHandlers(appLinkData: Uri, bannerTitle: String?, isAdding: Boolean?) {
    val registry = Registry(
        deeplinkHandlers = createDeeplinkHandlerList(), activity = this, bannerTitle = bannerTitle
    )
    // While the social video plays in picture-in-picture, the link is stored rather than routed.
    // handleNewIntentInPip picks it up later.
    if (PzDataManager.isInPipMode) {
        PzDataManager.pipDeeplinkUri = appLinkData
        handleDeeplinkWhenInPip()
    } else {
        registry.handle(appLinkData, null, isAdding)
    }
}

/**
 * Reads and clears shared PzDataManager state: pipDeeplinkUri, validUrls, socialShareUrl and
 * videoPosition.
 */
fun PzBaseActivity.handleNewIntentInPip() {

    // With no parked link there is nothing to route, so no coroutine is started.
    if (PzDataManager.pipDeeplinkUri == null) return
    // Koin resolves this lazily on first use, which is the dispatchers.main access inside launch
    // below.
    val dispatchers: DispatcherProvider by inject()
    // Matches when the stored Uri's path begins with "/sc" or "/socialvideo", whether or not the
    // link has a scheme and host.
    val isSocialDeeplink = PzDataManager.pipDeeplinkUri?.path.orEmpty()
        .startsWith("/sc") || PzDataManager.pipDeeplinkUri?.path.orEmpty().startsWith("/socialvideo")
    // validUrls is tested against the whole link text, so a match needs the exact string,
    // including scheme and query.
    val pipUrl = PzDataManager.pipDeeplinkUri.toString()
    val isValid = PzDataManager.validUrls.contains(pipUrl)
    // Precedence makes the next expression isValid || (pathMatch && hostCheck). The host test
    // compares with == false, so a link without a host gives null and fails the path branch. For
    // example, a link with path "/" passes only if it has a host outside pazaramatatil.com.
    val path = PzDataManager.pipDeeplinkUri?.path

    // Valid URLs, or campaign/home paths on any host other than the holiday site
    val isHomeDeeplink = isValid ||
            (path != null && (path.contains("/kampanyalar") || path.endsWith("/") || path.endsWith("/homepage"))) &&
            PzDataManager.pipDeeplinkUri?.host?.startsWith("pazaramatatil.com") == false

    // The flags above are computed before launch, but pipDeeplinkUri is read again inside the
    // coroutine, since it may change before the main dispatcher runs this block.
    lifecycleScope.launch(dispatchers.main) {
        if (isSocialDeeplink || isHomeDeeplink || !PzDataManager.pipDeeplinkUri.isNotNull()) {
            // If the stored link was cleared before this runs, let skips routing entirely.
            PzDataManager.pipDeeplinkUri?.let {
                if (isNewDeepLinkActive()) {
                    this@handleNewIntentInPip.continueProcess(PZDeeplinkActionType.getDeepLinkType(it), it)
                } else {
                    Registry(createDeeplinkHandlerList(), this@handleNewIntentInPip).handle(it, null, false)
                }
                // Clearing after routing stops a later intent from replaying the same link. In the
                // social branch below, the stored link is left in place.
                PzDataManager.pipDeeplinkUri = null
            }
        } else {
            // Reopens the social screen with the share URL and the video position that
            // handleDeeplinkWhenInPip saved.
            socialNavigation.launchUrl(this@handleNewIntentInPip, PzDataManager.socialShareUrl, PzDataManager.videoPosition)
        }
    }
}

/**
 * Called from handleDeeplinkWithDeeplinkHandlers after pipDeeplinkUri has been set.
 */
fun PzBaseActivity.handleDeeplinkWhenInPip() {
    // The position is read first, while the social activity is still alive, so the video can later
    // resume where it stopped.
    PzDataManager.videoPosition = socialNavigation.getCurrentVideoPosition()
    // The reference is weak, so the activity may already be gone. In that case nothing is
    // finished.
    val oldSocialActivity = socialNavigation.getWeakReferenceSocialActivity()
    oldSocialActivity?.finishAndRemoveTask()
    // Clearing the flag before relaunching means the next pass through
    // handleDeeplinkWithDeeplinkHandlers goes to the registry instead of parking the link again.
    PzDataManager.isInPipMode = false
    val navigation: FeaturePazaramaNavigation by inject()
    navigation.launchWithDeeplinkFromPip(this)
}

/**
 * Returns a new list on every call. Registry receives the handlers in this sequence, so moving an
 * entry can change which one is consulted first. More specific handlers, such as
 * SuperDrawScratchMyTicketsMyPlayedTicketDeeplinkHandler, come ahead of broader ones, such as
 * SuperDrawScratchMyTicketsDeeplinkHandler, and AccountDeeplinkHandler comes after the account
 * sub-screen handlers.
 */
private fun createDeeplinkHandlerList(): ArrayList<DeeplinkHandler> {
    return arrayListOf(
        MarketContentDetailDeeplinkHandler(), MarketPaymentDeeplinkHandler(), MarketHomeDeeplinkHandler(),
        UserMergeCodeDeeplinkHandler(), LoginDeeplinkHandler(), SellerProductDeeplinkHandler(), SellerDeeplinkHandler(),
        StoreCategoriesAndStoreAllSeeDeeplinkHandler(), ShoppingMallDeeplinkHandler(), ContentListDeeplinkHandler(),
        BlogDeeplinkHandler(), ContentDetailDeeplinkHandler(), InsuranceDeeplinkHandler(), LandingPageDeeplinkHandler(),
        BasketDeeplinkHandler(), CategoriesDeeplinkHandler(), PetDeeplinkHandler(), PetAddProfileDeeplinkHandler(),
        PetFoodDeeplinkHandler(), CampaignsTabDeeplinkHandler(), ProductListDeeplinkHandler(), ProductDetailDeeplinkHandler(),
        ProductListFromSearchDeeplinkHandler(), ProductListSupermarketDeeplinkHandler(),
        SuperDrawResultsDeeplinkHandler(), SuperDrawOurWinnersDeeplinkHandler(),
        SuperDrawTicketsWonDeeplinkHandler(), SuperDrawTicketsResultsDeeplinkHandler(), SuperDrawTicketsDeeplinkHandler(),
        SuperDrawScratchMyTicketsMyPlayedTicketDeeplinkHandler(),
        SuperDrawScratchMyTicketsMyActiveTicketDeeplinkHandler(), SuperDrawScratchMyTicketsDeeplinkHandler(),
        SuperDrawWheelFortuneHandler(), SuperDrawDeeplinkHandler(), SuperDrawScratchDeeplinkHandler(),
        SuperDrawHomePageDeeplinkHandler(), PluxeeDeeplinkHandler(), MyLimitsDeeplinkHandler(),
        PlusEarningDeeplinkHandler(), FAQPlusDeeplinkHandler(), PlusWalktroughDeeplinkHandler(),
        PlusHomeDeeplinkHandler(), PlusManageDeeplinkHandler(), PlusCampaignDetailDeeplinkHandler(),
        PlusHomeWebDeeplinkHandler(), NotificationSettingsDeeplinkHandler(), OrderDetailDeeplinkHandler(),
        OrdersDeeplinkHandler(), MakeDemandDeeplinkHandler(), MyAgreementsDeeplinkHandler(),
        MyFavoritesDeeplinkHandler(), AddressDeeplinkHandler(), ChangePasswordDeeplinkHandler(),
        MyMessagesDeeplinkHandler(), PzAssistantDeeplinkHandler(), FAQDeeplinkHandler(),
        CustomerServiceDeeplinkHandler(), PersonalInformationDeeplinkHandler(),
        OnlineShoppingNotificationDeeplinkHandler(), MyCouponsDeeplinkHandler(), DemandsDeeplinkHandler(),
        QuestionsDeeplinkHandler(), MyPointsDeeplinkHandler(), MyCardsDeeplinkHandler(),
        AccountInboxDeeplinkHandler(), RefundsDeeplinkHandler(), ProfileDeeplinkHandler(),
        MyProductReviewsDeeplinkHandler(), MySellerReviewsDeeplinkHandler(), AccountDeeplinkHandler(),
        PIVPoasDeeplinkHandler(), PIVAddVehicleDeeplinkHandler(), PIVHomeDeeplinkHandler(),
        MMPIVDeeplinkHandler(), CheckoutDeeplinkHandler(), SubCategoryDeeplinkHandler(),
        SocialCommerceListDeeplinkHandler(), ForgetPasswordDeeplinkHandler(), HomeDeeplinkHandler(),
        OpenUrlDeeplinkHandler(), BrandProductListDeeplinkHandler()
    )
}

/**
 * Routes a tab target with a null Uri through the same handlers. Unlike link handling, it does not
 * check picture-in-picture mode, and it passes no banner title or isAdding value.
 */
fun PzBaseActivity.navigateTarget(target: PazaramaTabTargetScreen) {
    val registry = Registry(deeplinkHandlers = createDeeplinkHandlerList(), activity = this)
    registry.handle(null, target)
}

/**
 * Returns a constant true, so each caller here takes its new-flow branch.
 */
private fun isNewDeepLinkActive(): Boolean {
    return true
}
