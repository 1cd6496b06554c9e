/*
 * Turns an incoming link Uri into navigation inside the app. navigateDeeplinkNew is the entry
 * point: on the activity's lifecycleScope it opens listed external URLs, drops links that fail
 * checkHost against PzDataManager.validUrls, and sends links to openUrl when their host is not an
 * in-app host or query flags ask for it. It hands the link to the picture-in-picture handler while
 * PzDataManager.isInPipMode() is true, and otherwise to checkLinkTypeAndHandle. Either parser
 * resolves a PZDeeplinkActionType, runs continueProcess behind loginIfNeeded when the type has
 * loginNeeded, and continueProcess picks a bottom tab and launches a feature contract injected
 * with Koin. Most target URLs come from PazaramaContainer; PzDataManager holds the shared state.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import kotlinx.coroutines.launch
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.constants.LoginScreenType
import tr.com.seldefen.pazarama.constants.inAppNavigationHosts
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCampaignsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.handlers.account.PzAssistantDeeplinkHandler
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.models.OrderDetailScreenType
import tr.com.seldefen.pazarama.models.OrderScreenType
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.logErr
import tr.com.seldefen.pazarama.utils.postDelay

/**
 * Picks the parser by the scheme prefix of the link text. A link carrying either scheme only
 * inside its query takes the plain route.
 */
private fun PzBaseActivity.checkLinkTypeAndHandle(
    appLinkData: Uri,
    bannerTitle: String?,
    isAdding: Boolean?
) {
    // The test is a plain string prefix on the whole link text, so upper-case schemes or leading
    // spaces do not match and fall to the else branch.
    when {
        // Both app schemes go to the same parser, which first rewrites the alternate one, so each
        // branch of continueProcess only has to match one scheme.
        appLinkData.toString().startsWith("maximum.app://") || appLinkData.toString().startsWith("pazarama.app://") -> {
            // targetScreen is always null from this path, so every checkTargetAndNavigateTab call
            // inside continueProcess switches tabs.
            findTypeAndHandleAdjust(appLinkData, bannerTitle, null, isAdding = isAdding)
        }

        else -> {
            // Any other scheme, https included, is classified without rewriting and reaches
            // continueProcess with isAdjust left false.
            findTypeAndHandleDeepLink(appLinkData, bannerTitle, null, isAdding = isAdding)
        }
    }
}


/**
 * Classifies an app-scheme link with isAdjust = true and passes isAdjust = true on to
 * continueProcess. In continueProcess that flag makes the web-view branches send the link as an
 * adjustPageUrl string instead of a landingPageUrl Uri, makes FAQ always open launchFAQ, and lets
 * BRAND, SEARCH and social branches switch to HOME. Callers that pass a targetScreen stop most tab
 * switches.
 */
fun PzBaseActivity.findTypeAndHandleAdjust(
    appLinkData: Uri,
    bannerTitle: String?,
    targetScreen: PazaramaTabTargetScreen?,
    isAdding: Boolean?
) {
    // Works on a copy so that the rewritten Uri, not the caller's, is both classified and
    // forwarded.
    var appLinkDataTemp = appLinkData
    // The alternate scheme is handled as the main scheme
    if (appLinkData.toString().contains("maximum.app://")) {
        // String.replace swaps every occurrence, query text included, and the result is parsed
        // again. A link such as <alternate>product?x=1 becomes <main>product?x=1 with the same
        // path and query.
        appLinkDataTemp =
            Uri.parse(appLinkDataTemp.toString().replace("maximum.app://", "pazarama.app://"))
    }
    // The resolved type drives both the login gate below and the branch taken in continueProcess;
    // the rewritten Uri is what gets classified.
    val deeplinkType = PZDeeplinkActionType.getDeepLinkType(appLinkDataTemp, isAdjust = true)

    // loginNeeded belongs to the resolved type, not to the link, so every link of one type is
    // gated the same way.
    if (deeplinkType.loginNeeded) {
        // Dispatch runs inside the callback given to loginIfNeeded, so it happens only when that
        // helper calls the callback. The same arguments are used in both arms, so the routing
        // after it is identical.
        loginIfNeeded {
            // The trailing true is the isAdjust argument of continueProcess.
            continueProcess(deeplinkType, appLinkDataTemp, bannerTitle, targetScreen, isAdding, true)
        }
    } else {
        // Without a login gate the dispatch runs at once, on the coroutine that
        // navigateDeeplinkNew launched.
        continueProcess(deeplinkType, appLinkDataTemp, bannerTitle, targetScreen, isAdding, true)
    }
}


/**
 * Same flow as findTypeAndHandleAdjust, but the Uri is classified and forwarded unchanged and
 * isAdjust stays at its default of false, so the web-view branches receive a landingPageUrl Uri.
 */
fun PzBaseActivity.findTypeAndHandleDeepLink(
    appLinkData: Uri,
    bannerTitle: String?,
    targetScreen: PazaramaTabTargetScreen?,
    isAdding: Boolean?
) {
    // No isAdjust argument here, so classification uses the default mode of getDeepLinkType.
    val deeplinkType = PZDeeplinkActionType.getDeepLinkType(appLinkData)

    // The gate is the same as in the app-scheme parser; only the classification and the isAdjust
    // flag differ.
    if (deeplinkType.loginNeeded) {
        loginIfNeeded {
            continueProcess(deeplinkType, appLinkData, bannerTitle, targetScreen, isAdding)
        }
    } else {
        continueProcess(deeplinkType, appLinkData, bannerTitle, targetScreen, isAdding)
    }
}


/**
 * Dispatches one resolved link type to a screen. Each branch usually makes an optional tab switch
 * first and then calls a feature contract obtained with inject(), some of them deferred through
 * postDelay(100L). bannerTitle is read only by CATEGORY-style, STATICPAGE/LANDING_PAGE and social
 * branches. isAdding becomes true when null for PRODUCT, false when null for CATEGORY, and is
 * passed raw as hideTab for MERCHANT. A non-null targetScreen stops checkTargetAndNavigateTab from
 * switching tabs.
 */
fun PzBaseActivity.continueProcess(
    type: PZDeeplinkActionType,
    appLinkData: Uri,
    bannerTitle: String? = null,
    targetScreen: PazaramaTabTargetScreen? = null,
    isAdding: Boolean? = null,
    isAdjust: Boolean = false
) {
    // Local helper that captures targetScreen. The tab changes only when no target screen was
    // requested. shouldReset defaults to true, so profile-style branches reset their tab while
    // HOME branches pass false.
    fun checkTargetAndNavigateTab(tab: PazaramaTab, shouldReset: Boolean = true) {
        // A non-null targetScreen means the caller already chose where to land, so the tab bar is
        // left as it is.
        if (targetScreen == null) {
            navigateTab(tab, reset = shouldReset)
        }
    }

    // The when is used as a statement, so any type without a branch does nothing. NONE is the only
    // explicit fallback.
    when (type) {
        // navigateTab is called directly here, so HOME is selected even when a targetScreen was
        // given, and without reset before the home feature is launched.
        PZDeeplinkActionType.HOMEPAGE, PZDeeplinkActionType.QUESTION_MARK -> {
            navigateTab(PazaramaTab.HOME, reset = false)
            val navigationHomepage: FeatureHomeNavigation by inject()
            navigationHomepage.launch(this)
        }

        // Both account types only switch to the PROFILE tab with navigateTab's default reset; no
        // feature screen is launched.
        PZDeeplinkActionType.ACCOUNT, PZDeeplinkActionType.ACCOUNT_BASE -> {
            navigateTab(PazaramaTab.PROFILE)
        }

        PZDeeplinkActionType.LOGIN_PAGE -> {
            // LOGIN_PAGE keeps the HOME tab state (reset false) and then opens login through the
            // auth contract.
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureAuthNavigation: FeatureAuthNavigation by inject()
            featureAuthNavigation.openLogin()
        }

        PZDeeplinkActionType.ADD_PET_PROFILE -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featurePetNavigation: FeaturePetNavigation by inject()
            // The pet profile screen gets null for its second argument; nothing from the link is
            // read.
            featurePetNavigation.launchPetProfile(this, null)
        }

        PZDeeplinkActionType.PET_FOOD, PZDeeplinkActionType.PET_FOOD_ADJUST -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featurePetNavigation: FeaturePetNavigation by inject()
            // A freshly constructed PetListResponse is passed together with true; the link's path
            // and query are not used.
            featurePetNavigation.launchPetProfileFood(this, PetListResponse(), true)
        }

        PZDeeplinkActionType.PAYMENT_FINAL -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featurePaymentRouteContract: FeaturePaymentRouteContract by inject()
            // getQueryParameter returns null when a key is missing, so any of trxId, status and
            // paymentType may reach the result screen as null.
            val trxId = appLinkData.getQueryParameter("TrxId")
            val status = appLinkData.getQueryParameter("status")
            val paymentType = appLinkData.getQueryParameter("paymentType")
            // The three values are read before the deferral, so the deferred block only closes
            // over plain strings and the injected contract.
            postDelay(100L) {
                featurePaymentRouteContract.launchPaymentFinalResult(this, trxId, status, paymentType)
            }
        }

        PZDeeplinkActionType.FAVORITES -> {
            // Unlike the other branches, the tab switch itself is deferred here, and it resets the
            // FAVORITES tab because shouldReset keeps its default of true.
            postDelay(100L) {
                checkTargetAndNavigateTab(PazaramaTab.FAVORITES)
            }
        }

        PZDeeplinkActionType.BASKET -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureBasketNavigation: FeatureBasketNavigation by inject()
            featureBasketNavigation.launch(this)
        }

        PZDeeplinkActionType.BLOG_LIST -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureContentNavigation: FeatureContentNavigation by inject()
            // lastPathSegment is the part after the final slash; for a path /blog/abc it is abc,
            // and for a link with no path it is null.
            featureContentNavigation.launch(this, appLinkData.lastPathSegment, null)
        }

        PZDeeplinkActionType.BLOG_DETAIL -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            // The detail link is not parsed further; the whole link text goes to openUrl.
            openUrl(appLinkData.toString())
        }

        PZDeeplinkActionType.BLOG_SHOP -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featurePetNavigation: FeaturePetNavigation by inject()
            // BLOG_SHOP opens the pet feature with an empty PetListResponse instead of any content
            // screen.
            featurePetNavigation.launch(this, PetListResponse())
        }

        PZDeeplinkActionType.BRAND -> {
            // HOME is selected only for links from the app-scheme parser and only when no target
            // screen was requested; a plain https brand link keeps the current tab.
            if (targetScreen == null) {
                if (isAdjust) navigateTab(PazaramaTab.HOME, reset = false)
            }
            val featureProductListNavigation: FeatureProductListNavigation by inject()
            // The full link text is passed to the product list, which receives the flags true and
            // false.
            featureProductListNavigation.launch(this, appLinkData.toString(), true, false)
        }

        PZDeeplinkActionType.AVM -> {
            // AVM and the flavors branch below do not touch the tab bar at all.
            val featureAvmNavigation: FeatureAvmNavigation by inject()
            featureAvmNavigation.launchShop(this, appLinkData.toString())
        }

        PZDeeplinkActionType.SECTOR_CATEGORY, PZDeeplinkActionType.SEE_ALL -> {
            val featureAvmNavigation: FeatureAvmNavigation by inject()
            // SECTOR_CATEGORY and SEE_ALL share one screen and pass the full link text.
            featureAvmNavigation.launchFlavors(this, appLinkData.toString())
        }

        PZDeeplinkActionType.MESSAGES -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchMyMessages(this)
            }
        }

        PZDeeplinkActionType.PROFILE -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchProfile(this)
            }
        }

        PZDeeplinkActionType.CATEGORIES -> {
            // CATEGORIES and ONLINE_SHOPPING behave identically; navigateToOnlineShopping chooses
            // between a tab switch and a feature launch by app type.
            navigateToOnlineShopping()
        }

        PZDeeplinkActionType.ONLINE_SHOPPING -> {
            navigateToOnlineShopping()
        }


        PZDeeplinkActionType.COUPONS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationCoupons: FeatureCouponsNavigation by inject()
            postDelay(100L) {
                // The coupons list opens over the PROFILE tab with false as its flag.
                navigationCoupons.launchMyCoupons(this, false)
            }
        }

        PZDeeplinkActionType.PRODUCT -> {
            val featureProductDetailRouteContract: FeatureProductDetailRouteContract by inject()
            // isAdding.orTrue() turns null into true, so a product link with no caller flag is
            // treated as adding, which is the opposite default from the CATEGORY branch.
            featureProductDetailRouteContract.launchFromActivity(this, null, null, deeplink = appLinkData.toString(), isAdding = isAdding.orTrue())
        }


        PZDeeplinkActionType.SEARCH, PZDeeplinkActionType.ISAILEM -> {
            if (targetScreen == null) {
                if (isAdjust) navigateTab(PazaramaTab.HOME, reset = false)
            }
            val featureProductListNavigation: FeatureProductListNavigation by inject()
            // The first argument is an empty string because the full link goes in as url and
            // fromSearch marks the list as a search result; ISAILEM is routed the same way as
            // SEARCH.
            featureProductListNavigation.launch(this, "", null, url = appLinkData.toString(), fromSearch = true)
        }


        PZDeeplinkActionType.MERCHANT -> {
            val featureSellerNavigation: FeatureSellerNavigation by inject()
            postDelay(100L) {
                // The url comes from a Store target screen when one was given, otherwise from the
                // link itself. isProduct is a raw substring test, so a link text such as
                // .../seller/abc?2 gives true. hideTab receives isAdding unchanged, null included.
                featureSellerNavigation.start(
                    this,
                    null,
                    null,
                    url = (targetScreen as? PazaramaTabTargetScreen.Store)?.url ?: appLinkData.toString(),
                    hideTab = isAdding,
                    isProduct = appLinkData.toString().contains("?2")
                )
            }
        }


        PZDeeplinkActionType.VIRTUAL, PZDeeplinkActionType.VIRTUAL_CATEGORY, PZDeeplinkActionType.CATEGORY -> {
            val featureProductListNavigation: FeatureProductListNavigation by inject()
            postDelay(100L) {
                // Three category-like types share this call. isAdding.orFalse() turns null into
                // false, and bannerTitle is forwarded so the list can show the caller's title.
                featureProductListNavigation.launchWithTitle(this, null, url = appLinkData.toString(), bannerTitle = bannerTitle, isAdding = isAdding.orFalse())
            }

        }

        PZDeeplinkActionType.CARD, PZDeeplinkActionType.NEW_PASSWORD -> {
            // CARD and NEW_PASSWORD share a case label but split here; both select PROFILE and
            // defer their screen launch.
            if (type == PZDeeplinkActionType.NEW_PASSWORD) {
                checkTargetAndNavigateTab(PazaramaTab.PROFILE)
                val navigationAccount: FeatureAccountNavigation by inject()
                postDelay(100L) {
                    navigationAccount.launchChangePassword(this)
                }
            } else {
                checkTargetAndNavigateTab(PazaramaTab.PROFILE)
                val featureCardsNavigation: FeatureCardsNavigation by inject()
                postDelay(100L) {
                    featureCardsNavigation.launchCardsList(this)
                }
            }
        }

        PZDeeplinkActionType.REFUND -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            // The refund list launches at once, without postDelay, right after the PROFILE tab
            // switch.
            navigationAccount.launchRefundList(this)
        }

        PZDeeplinkActionType.ASSISTANT, PZDeeplinkActionType.CHAT_BOT -> {
            // A new handler instance is made for each link, and the assistant address comes from
            // PazaramaContainer, so the incoming link's own path and query are ignored.
            val pzAssistantDeeplinkHandler = PzAssistantDeeplinkHandler()
            val uri = Uri.parse(PazaramaContainer.pazaramaAssistanUrl)
            // The handler is told the target is Assistant and receives null for its last two
            // arguments.
            pzAssistantDeeplinkHandler.handle(uri, PazaramaTabTargetScreen.Assistant, this, null, null)
        }

        PZDeeplinkActionType.POINT -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            postDelay(100L) {
                // The title is whatever getLocaleText returns for the MY_POINTS key together with
                // the points string resource. The page URL is the fixed MY_POINTS_URL, not the
                // link.
                featureSharedPlatformContract.launchWebView(
                    this,
                    getLocaleText(
                        PzDataManager.pazaramaAppTextKeys.MY_POINTS,
                        str(tr.com.seldefen.pazarama.basefeature.R.string.pz_account_points)
                    ),
                    Uri.parse(PazaramaContainer.MY_POINTS_URL),
                    targetScreen = PazaramaTabTargetScreen.MyPoints,
                    toolbarIsVisible = true
                )
            }

        }

        PZDeeplinkActionType.MY_AGREEMENTS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchMyAgreements(this)
            }
        }

        PZDeeplinkActionType.MY_SELLER_QUESTIONS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchMyQuestion(this, DemandAndQuestionType.MY_QUESTIONS)
            }
        }

        PZDeeplinkActionType.DEMAND -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchMyDemand(this, DemandAndQuestionType.MY_DEMANDS)
            }
        }

        PZDeeplinkActionType.MY_SELLER_REVIEWS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val featureMyReviewsNavigation: FeatureMyReviewsNavigation by inject()
            postDelay(100L) {
                // MY_SELLER_REVIEWS passes 1 and MY_PRODUCT_REVIEWS below passes 0 to the same
                // fragment launcher; that index is all that separates the two screens.
                featureMyReviewsNavigation.launchMyReviewsFragment(this, 1)
            }
        }

        PZDeeplinkActionType.MY_PRODUCT_REVIEWS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            postDelay(100L) {
                // Here the contract is injected inside the deferred block, so it is resolved only
                // when the delayed action runs.
                val featureMyReviewsNavigation: FeatureMyReviewsNavigation by inject()
                featureMyReviewsNavigation.launchMyReviewsFragment(this, 0)
            }
        }

        PZDeeplinkActionType.NOTIFICATIONS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureAccountNavigation: FeatureAccountNavigation by inject()
            // The inbox opens over HOME without reset and without any delay.
            featureAccountNavigation.launchInbox(this)
        }

        PZDeeplinkActionType.ADDRESS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchAddressList(this)
            }
        }

        PZDeeplinkActionType.CUSTOMER_SERVICES -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val featureAccountNavigation: FeatureAccountNavigation by inject()
            postDelay(100L) {
                // The customer service menu follows the same PROFILE-then-deferred-launch order as
                // the other account screens.
                featureAccountNavigation.launchCustomerServiceMenu(this)
            }
        }

        PZDeeplinkActionType.CAMPAIGN -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureContentNavigation: FeatureContentNavigation by inject()
            // A non-blank last segment is sent as the second slug argument. For /campaign/summer
            // the call becomes launchDetail(this, null, "summer"). Otherwise the null or blank
            // segment goes in the first slot with null as the second.
            if (appLinkData.lastPathSegment.isNotNullOrBlank()) {
                featureContentNavigation.launchDetail(this, null, appLinkData.lastPathSegment.toString())
            } else {
                featureContentNavigation.launchDetail(this, appLinkData.lastPathSegment, null)
            }
        }

        PZDeeplinkActionType.GUIDE_PAGE -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            // isAdjust selects the parameter: app-scheme links go in as the adjustPageUrl string
            // and other links as the landingPageUrl Uri. SIGORTA, STATICPAGE, CATEGORY_BEST and
            // PET_FOOD_DONATION repeat this split.
            if (isAdjust) {
                featureSharedPlatformContract.launchWebView(
                    this,
                    adjustPageUrl = appLinkData.toString(),
                    toolbarIsVisible = false
                )
            } else {
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = appLinkData,
                    toolbarIsVisible = false
                )
            }
        }

        PZDeeplinkActionType.NOTIFICATION_SETTINGS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                // Communication permissions open over PROFILE after the deferral.
                navigationAccount.launchCommunicationPermissions(this)
            }
        }

        PZDeeplinkActionType.WEB_VIEW -> {
            // The link text is handed to openUrl as it is, without any tab change.
            openUrl(appLinkData.toString())
        }

        PZDeeplinkActionType.FORGET_PASSWORD -> {
            // Only the main app scheme prefix is replaced by PazaramaContainer.pazaramaUrl plus a
            // slash, so <main scheme>reset?x=1 becomes <pazaramaUrl>/reset?x=1. An https link
            // arriving here contains no such prefix and is opened unchanged.
            openUrl(appLinkData.toString().replace("pazarama.app://", PazaramaContainer.pazaramaUrl + "/"))
        }

        PZDeeplinkActionType.ACCOUNT_VALIDATION -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            postDelay(100L) {
                // The validation page is the incoming link itself, shown without a toolbar and
                // tagged with the AccountValidation target.
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = appLinkData,
                    toolbarIsVisible = false,
                    targetScreen = PazaramaTabTargetScreen.AccountValidation
                )
            }

        }

        PZDeeplinkActionType.MY_LIMIT -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            postDelay(100L) {
                val featureHasoNavigation: FeatureHasoNavigation by inject()
                featureHasoNavigation.launchHasoLimit(this, false)
            }
        }

        PZDeeplinkActionType.ORDER -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            postDelay(100L) {
                val featureOrdersNavigation: FeatureOrdersNavigation by inject()
                featureOrdersNavigation.launch(this, null)
            }
        }

        PZDeeplinkActionType.ORDER_DETAIL_GUEST -> {
            // This branch has its own login gate with the OrderDetail login screen type, in
            // addition to any loginNeeded gate in the parsers. Tab switch, id read and launch run
            // only inside its callback.
            loginIfNeeded(loginScreenType = LoginScreenType.OrderDetail) {
                checkTargetAndNavigateTab(PazaramaTab.PROFILE)
                // A missing id becomes "" instead of null, so launchOrderDetail always receives a
                // String.
                val orderId = appLinkData.getQueryParameter("id").orEmpty()
                postDelay(100L) {
                    val navigation: FeatureAccountNavigation by inject()
                    // Guest order detail passes an empty url and no screen type, unlike the other
                    // order branches, which forward the whole link.
                    navigation.launchOrderDetail(
                        this,
                        orderId = orderId,
                        url = "",
                        screenType = null,
                        isGuest = true
                    )
                }
            }
        }

        PZDeeplinkActionType.ORDER_CANCEL -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            // The order id comes from the "id" query parameter and is "" when absent. Inside with,
            // this is that String, so the activity is reached as this@continueProcess.
            with(appLinkData.getQueryParameter("id").orEmpty()) {
                // The contract is injected inside with, but this is a property delegate, so it
                // still resolves through the activity's Koin scope.
                val navigationAccount: FeatureAccountNavigation by inject()
                postDelay(100L) {
                    navigationAccount.launchOrderDetail(
                        this@continueProcess,
                        this,
                        url = appLinkData.toString(),
                        screenType = OrderDetailScreenType.MAKE_CANCEL
                    )
                }
            }
        }

        PZDeeplinkActionType.MY_CANCELLATIONS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val featureOrdersNavigation: FeatureOrdersNavigation by inject()
            postDelay(100L) {
                // Cancellations and the insured-products branch below open the orders feature with
                // different OrderScreenType values; the plain ORDER branch passes null.
                featureOrdersNavigation.launch(this, OrderScreenType.CANCEL)
            }

        }

        PZDeeplinkActionType.INSURED_PRODUCTS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val featureOrdersNavigation: FeatureOrdersNavigation by inject()
            postDelay(100L) {
                featureOrdersNavigation.launch(this, OrderScreenType.INSURANCE)
            }
        }

        PZDeeplinkActionType.ORDER_DETAIL -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            // Same id handling as ORDER_CANCEL, but the order detail opens immediately and with a
            // null screen type.
            with(appLinkData.getQueryParameter("id").orEmpty()) {
                val navigationAccount: FeatureAccountNavigation by inject()
                navigationAccount.launchOrderDetail(
                    this@continueProcess,
                    this,
                    url = appLinkData.toString(),
                    screenType = null
                )
            }
        }


        PZDeeplinkActionType.CREATE_REFUND -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            // The contract is injected before with here, and the id String becomes the second
            // argument inside the deferred call.
            with(appLinkData.getQueryParameter("id").orEmpty()) {
                postDelay(100L) {
                    navigationAccount.launchOrderDetail(
                        this@continueProcess,
                        this,
                        url = appLinkData.toString(),
                        screenType = OrderDetailScreenType.MAKE_REFUND
                    )
                }
            }
        }

        PZDeeplinkActionType.ONLINE_NOTIFICATION_SETTINGS -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            postDelay(100L) {
                navigationAccount.launchOnlineShoppingNotification(this)
            }
        }

        PZDeeplinkActionType.CREATE_DEMAND -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            with(appLinkData.getQueryParameter("id").orEmpty()) {
                val navigationAccount: FeatureAccountNavigation by inject()
                postDelay(100L) {
                    // CREATE_DEMAND passes screenType before url by name; the named arguments make
                    // the order irrelevant.
                    navigationAccount.launchOrderDetail(
                        this@continueProcess,
                        this,
                        screenType = OrderDetailScreenType.MAKE_DEMAND,
                        url = appLinkData.toString()
                    )
                }
            }
        }

        PZDeeplinkActionType.FAQ -> {
            checkTargetAndNavigateTab(PazaramaTab.PROFILE)
            val navigationAccount: FeatureAccountNavigation by inject()
            // Counts the link's path segments and treats a null list as 0. For /a/b/c/d the count
            // is 4, so the specific question screen opens with relatedQuestion "d". For /a/b the
            // count is 2, so launchFAQ opens with the from query value.
            val pathSegmentCount = appLinkData.pathSegments?.size ?: 0
            postDelay(100L) {
                // isAdjust wins over the count, so app-scheme FAQ links always open the general
                // FAQ screen.
                if (isAdjust || pathSegmentCount <= 3) {
                    navigationAccount.launchFAQ(null, this, isFrom = appLinkData.getQueryParameter("from"))
                } else {
                    navigationAccount.launchFrequentlyAskedQuestions(this, relatedQuestion = appLinkData.lastPathSegment, null)
                }
            }
        }


        PZDeeplinkActionType.MARKET_PAYMENT -> {
            val paymentInfoData = appLinkData.getQueryParameter("data")
            // Gson returns null for a null JSON string, and malformed JSON throws and is caught
            // here, so paymentSummaryData is null whenever the data parameter is missing or
            // unparsable, and it is passed on as null.
            val paymentSummaryData: CheckoutDetailResponse? = try {
                Gson().fromJson(paymentInfoData, CheckoutDetailResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val featurePaymentRouteContract: FeaturePaymentRouteContract by inject()
            // The channel model is always built from CheckoutChannel.MARKET, whatever the link
            // contains.
            featurePaymentRouteContract.launchPaymentSummaryActivity(
                this,
                PaymentChannelModel(CheckoutChannel.MARKET.type),
                paymentSummaryData
            )
            // The current activity is finished after the summary launch has been requested, so it
            // no longer sits under the payment flow. Moving finish() before the launch would make
            // the call from an activity that is already finishing.
            finish()
        }

        PZDeeplinkActionType.MARKET -> {
            val featureMarketContract: FeatureMarketContract by inject()
            // The whole Uri, not its text, goes to the market feature.
            featureMarketContract.launchMarket(this, appLinkData)
        }

        PZDeeplinkActionType.MARKET_SORTING -> {
            val dataString = appLinkData.getQueryParameter("data")
            // Same parsing pattern as MARKET_PAYMENT: a missing or malformed data parameter gives
            // null instead of an exception.
            val sortingData: AboutSorting? = try {
                Gson().fromJson(dataString, AboutSorting::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val featureContentNavigation: FeatureContentNavigation by inject()

            // When parsing failed both slugs are null. Otherwise id becomes slugIdentifier and
            // seoName becomes slugServerIdentifier.
            featureContentNavigation.launchDetail(this, slugIdentifier = sortingData?.id, slugServerIdentifier = sortingData?.seoName)
        }

        PZDeeplinkActionType.TATIL -> {
            // Opens a fixed container URL; nothing from the link is used.
            openUrl(PazaramaContainer.pazaramaTatilUrl)
        }

        PZDeeplinkActionType.PAY_IN_VEHICLE_POAS_RUN -> {
            val featureNavigation: FeaturePIVNavigation by inject()
            // The vehicle-payment branches pass no activity and differ only in target screen and
            // flags. This one hides the add button and card, and the next one asks for a warning.
            featureNavigation.launch(targetScreen = PazaramaTabTargetScreen.PayInVehiclePoas, hideNewAddButtonAndPoasCard = true)
        }

        PZDeeplinkActionType.PAY_IN_VEHICLE_POAS_SHOW_WARNING -> {
            val featureNavigation: FeaturePIVNavigation by inject()
            featureNavigation.launch(targetScreen = PazaramaTabTargetScreen.PayInVehiclePoas, isWarningNeedToShow = true)
        }

        PZDeeplinkActionType.PAY_IN_VEHICLE -> {
            val featureNavigation: FeaturePIVNavigation by inject()
            featureNavigation.launch(targetScreen = PazaramaTabTargetScreen.PayInVehicleHome)
        }

        PZDeeplinkActionType.PAY_IN_VEHICLE_ADD_NEW_CAR -> {
            val featureNavigation: FeaturePIVNavigation by inject()
            featureNavigation.launch(targetScreen = PazaramaTabTargetScreen.PayInVehicleAddVehicle)
        }

        PZDeeplinkActionType.PAY_IN_VEHICLE_POAS -> {
            val featureNavigation: FeaturePIVNavigation by inject()
            featureNavigation.launch(targetScreen = PazaramaTabTargetScreen.PayInVehiclePoas)
        }

        PZDeeplinkActionType.LOTTERY -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            // Several lottery types share target screens. LOTTERY, LOTTERY_ALL_TICKETS,
            // LOTTERY_OLD and LOTTERY_ALL_TICKETS_OLD all open SupperDraw.
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDraw)
        }

        PZDeeplinkActionType.LOTTERY_TICKETS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawTickets)
        }

        PZDeeplinkActionType.LOTTERY_ALL_TICKETS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDraw)

        }

        PZDeeplinkActionType.LOTTERY_MY_RESULTS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawTicketsResults)
        }

        PZDeeplinkActionType.LOTTERY_OUR_WINNERS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            // Only this lottery branch names the targetScreen argument; the call shape is
            // otherwise the same as its neighbours.
            featureLotteryNavigation.launch(this, targetScreen = PazaramaTabTargetScreen.SupperOurWinnersWon)
        }

        PZDeeplinkActionType.LOTTERY_MY_WINNINGS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawResults)
        }


        PZDeeplinkActionType.SCRATCH -> {
            // For the MM app type the branch does nothing at all, with no tab change or fallback
            // screen. Every other app type opens the scratch page.
            if (PazaramaContainer.appType != PazaramaAppType.MM) {
                val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = Uri.parse(PazaramaContainer.scratchUrl),
                    toolbarIsVisible = false
                )
            }
        }

        PZDeeplinkActionType.SCRATCH_TICKETS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            // SCRATCH_TICKETS, SCRATCH_ACTIVE_TICKETS and SCRATCH_RESULTED_TICKETS all load the
            // same scratchMyTicketsUrl.
            featureSharedPlatformContract.launchWebView(
                this,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl),
                toolbarIsVisible = false
            )
        }

        PZDeeplinkActionType.SCRATCH_ACTIVE_TICKETS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            featureSharedPlatformContract.launchWebView(
                this,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl),
                toolbarIsVisible = false
            )
        }

        PZDeeplinkActionType.SCRATCH_RESULTED_TICKETS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            featureSharedPlatformContract.launchWebView(
                this,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl),
                toolbarIsVisible = false
            )
        }

        // The _OLD types map to the same target screens as their current counterparts, so both
        // link forms land on identical screens.
        PZDeeplinkActionType.LOTTERY_TICKETS_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawTickets)
        }

        PZDeeplinkActionType.LOTTERY_ALL_TICKETS_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDraw)
        }

        PZDeeplinkActionType.LOTTERY_MY_RESULTS_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawTicketsResults)
        }

        PZDeeplinkActionType.LOTTERY_MY_WINNINGS_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawResults)
        }

        // LOTTERY_RESULTS, LOTTERY_MY_WINNINGS and both of their _OLD forms all open
        // SupperDrawResults.
        PZDeeplinkActionType.LOTTERY_RESULTS -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawResults)
        }

        PZDeeplinkActionType.LOTTERY_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDraw)
        }

        PZDeeplinkActionType.LOTTERY_RESULTS_OLD -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            featureLotteryNavigation.launch(this, PazaramaTabTargetScreen.SupperDrawResults)
        }

        PZDeeplinkActionType.SUPERMARKET -> {
            // The CATEGORIES tab is reset here, and then the category feature is launched in
            // category-tab, deeplink mode after the deferral.
            checkTargetAndNavigateTab(PazaramaTab.CATEGORIES)
            postDelay(100L) {
                val navigationCategory: FeatureCategoryNavigationContract by inject()
                navigationCategory.launch(
                    categoryTab = true,
                    isDeeplink = true,
                    this
                )
            }
        }

        PZDeeplinkActionType.SUPER_KAZAN -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            featureSharedPlatformContract.launchWebView(
                this,
                landingPageUrl = Uri.parse(PazaramaContainer.superDrawHomePageUrl),
                toolbarIsVisible = false
            )
        }

        PZDeeplinkActionType.FORTUNE_WHEEL -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            // The fortune wheel opens without any tab change, unlike WHEEL_WIN below.
            featureSharedPlatformContract.launchWebView(
                this,
                landingPageUrl = Uri.parse(PazaramaContainer.wheelFortuneUrl),
                toolbarIsVisible = false
            )
        }

        PZDeeplinkActionType.WHEEL_WIN -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            // WHEEL_WIN sets a localized title and does not pass toolbarIsVisible, so the
            // contract's default applies.
            featureSharedPlatformContract.launchWebView(
                this,
                title = getLocaleText(
                    PzDataManager.pazaramaAppTextKeys.COMMON_TEXT_WHEEL_WIN,
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_wheel_title)
                ),
                landingPageUrl = Uri.parse(PazaramaContainer.wheelWinUrl)
            )
        }

        PZDeeplinkActionType.TAB_FIRSAT -> {
            val featureCampaignsNavigation: FeatureCampaignsNavigation by inject()
            // TAB_FIRSAT and TAB_FIRSAT_ADJUST run the same call.
            featureCampaignsNavigation.launch(this)
        }

        PZDeeplinkActionType.TAB_FIRSAT_ADJUST -> {
            val featureCampaignsNavigation: FeatureCampaignsNavigation by inject()
            featureCampaignsNavigation.launch(this)
        }

        PZDeeplinkActionType.PLUS -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            postDelay(100L) {
                // The PLUS web view is tagged PlusHomeWebView(null) and loads the fixed
                // plusHomeWebViewUrl.
                featureSharedPlatformContract.launchWebView(
                    this,
                    targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(null),
                    toolbarIsVisible = false,
                    landingPageUrl = Uri.parse(PazaramaContainer.plusHomeWebViewUrl)
                )
            }
        }

        PZDeeplinkActionType.PLUS_HOME -> {
            val featurePlusNavigation: FeaturePlusNavigation by inject()
            postDelay(100L) {
                featurePlusNavigation.launch(this, targetScreenType = PazaramaTabTargetScreen.PlusHome)
            }
        }

        PZDeeplinkActionType.PLUXEE_BRAND_DETAIL -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val pzFeatureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            val deeplinkPathSegments = appLinkData.pathSegments
            // Chooses the page by the first path segment. GIFT and FOOD accept either their path
            // or their adjustPath, BRANDS only its path. Segments [brands path, "x"] give
            // pluxeeBrandUrl + "/x", while a missing or empty second segment gives pluxeeBrandUrl
            // alone. Anything else gives pluxeeUrl.
            val pluxeeLink = when {
                deeplinkPathSegments.getOrNull(0) == PZDeeplinkActionType.PLUXEE_GIFT.adjustPath || deeplinkPathSegments.getOrNull(0) ==
                    PZDeeplinkActionType.PLUXEE_GIFT.path -> {
                    PazaramaContainer.pluxeeGiftUrl
                }

                deeplinkPathSegments.getOrNull(0) == PZDeeplinkActionType.PLUXEE_FOOD.adjustPath || deeplinkPathSegments.getOrNull(0) ==
                    PZDeeplinkActionType.PLUXEE_FOOD.path -> {
                    PazaramaContainer.pluxeeFoodUrl
                }

                deeplinkPathSegments.getOrNull(0) == PZDeeplinkActionType.PLUXEE_BRANDS.path -> {
                    if (deeplinkPathSegments.getOrNull(1).isNullOrEmpty()) {
                        PazaramaContainer.pluxeeBrandUrl
                    } else {
                        PazaramaContainer.pluxeeBrandUrl + "/" + appLinkData.pathSegments.getOrNull(1)
                    }
                }

                else -> {
                    PazaramaContainer.pluxeeUrl
                }
            }
            // The title is null and the toolbar hidden; only the chosen URL differs between cases.
            pzFeatureSharedPlatformContract.launchWebView(
                this,
                title = null,
                landingPageUrl = Uri.parse(pluxeeLink),
                toolbarIsVisible = false
            )
        }

        // Four types share one mapping that matches the PLUXEE_BRAND_DETAIL branch case for case,
        // written with in over two-item lists.
        PZDeeplinkActionType.PLUXEE_GIFT, PZDeeplinkActionType.PLUXEE_FOOD, PZDeeplinkActionType.PLUXEE_BRANDS, PZDeeplinkActionType.PLUXEE_LANDING -> {
            checkTargetAndNavigateTab(PazaramaTab.HOME, false)
            val pzFeatureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            pzFeatureSharedPlatformContract.launchWebView(
                this,
                title = null,
                landingPageUrl = Uri.parse(
                    when (appLinkData.pathSegments.getOrNull(0)) {
                        in listOf(PZDeeplinkActionType.PLUXEE_GIFT.adjustPath, PZDeeplinkActionType.PLUXEE_GIFT.path) -> {
                            PazaramaContainer.pluxeeGiftUrl
                        }

                        in listOf(PZDeeplinkActionType.PLUXEE_FOOD.adjustPath, PZDeeplinkActionType.PLUXEE_FOOD.path) -> {
                            PazaramaContainer.pluxeeFoodUrl
                        }

                        PZDeeplinkActionType.PLUXEE_BRANDS.path -> {
                            val path = appLinkData.pathSegments.getOrNull(1)
                            // The slash is added only when a second segment exists, so the brand
                            // URL never ends with a trailing slash.
                            PazaramaContainer.pluxeeBrandUrl + if (path.isNullOrEmpty()) {
                                ""
                            } else {
                                "/${appLinkData.pathSegments.getOrNull(1)}"
                            }
                        }

                        else -> PazaramaContainer.pluxeeUrl
                    }
                ),
                toolbarIsVisible = false
            )
        }

        PZDeeplinkActionType.PLUS_MANAGE -> {
            postDelay(100L) {
                val featurePlusNavigation: FeaturePlusNavigation by inject()
                // PLUS_MANAGE and PLUS_CHANGE_PLAN open the same PlusManage screen and differ only
                // in the isDeeplink flag, false here and true below.
                featurePlusNavigation.launch(isDeeplink = false, this, targetScreenType = PazaramaTabTargetScreen.PlusManage)
            }
        }

        PZDeeplinkActionType.PLUS_CHANGE_PLAN -> {
            postDelay(100L) {
                val featurePlusNavigation: FeaturePlusNavigation by inject()
                featurePlusNavigation.launch(isDeeplink = true, this, targetScreenType = PazaramaTabTargetScreen.PlusManage)
            }
        }

        PZDeeplinkActionType.PLUS_EARNING -> {
            postDelay(100L) {
                val featurePlusNavigation: FeaturePlusNavigation by inject()
                featurePlusNavigation.launch(this, targetScreenType = PazaramaTabTargetScreen.PlusEarning)
            }
        }

        PZDeeplinkActionType.PLUS_FAQ -> {
            postDelay(100L) {
                val navigationAccount: FeatureAccountNavigation by inject()
                // The PLUS FAQ reuses the account FAQ screen with isPlus set.
                navigationAccount.launchFAQ(isPlus = true, this)
            }
        }

        PZDeeplinkActionType.PLUS_WALKTHROUGH -> {
            val featureLotteryNavigation: FeatureLotteryNavigation by inject()
            // This local type shadows the function's type parameter inside the branch; it is the
            // first path segment, or null when the link has no path.
            val type = appLinkData.pathSegments?.getOrNull(0)
            // pipDeeplinkUri is set by navigateDeeplinkNew just before handleDeeplinkWhenInPip.
            // When it is set, the walkthrough launches at once, and otherwise after the postDelay
            // deferral.
            if (PzDataManager.pipDeeplinkUri != null) {
                featureLotteryNavigation.launchPlusWalktrough(type, this)
            } else {
                postDelay(100L) {
                    featureLotteryNavigation.launchPlusWalktrough(type, this)
                }
            }
        }

        PZDeeplinkActionType.PLUS_CAMPAIGN_DETAIL -> {
            postDelay(100L) {
                val featurePlusNavigation: FeaturePlusNavigation by inject()
                featurePlusNavigation.launch(
                    this,
                    targetScreenType = PazaramaTabTargetScreen.PlusCampaignDetail,
                    plusUrl = appLinkData.lastPathSegment
                )
            }
        }

        PZDeeplinkActionType.SIGORTA -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            if (isAdjust) {
                featureSharedPlatformContract.launchWebView(
                    this,
                    adjustPageUrl = appLinkData.toString(),
                    toolbarIsVisible = false
                )
            } else {
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = appLinkData,
                    toolbarIsVisible = false
                )
            }
        }

        PZDeeplinkActionType.STATICPAGE, PZDeeplinkActionType.LANDING_PAGE -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            if (isAdjust) {
                // STATICPAGE and LANDING_PAGE forward bannerTitle as the web view title in both
                // modes, and the toolbar stays hidden.
                featureSharedPlatformContract.launchWebView(
                    this,
                    title = bannerTitle,
                    adjustPageUrl = appLinkData.toString(),
                    toolbarIsVisible = false
                )
            } else {
                featureSharedPlatformContract.launchWebView(
                    this,
                    title = bannerTitle,
                    landingPageUrl = appLinkData,
                    toolbarIsVisible = false
                )
            }
        }

        PZDeeplinkActionType.CATEGORY_BEST -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            if (isAdjust) {
                // CATEGORY_BEST does not pass toolbarIsVisible, so the contract default applies in
                // both modes.
                featureSharedPlatformContract.launchWebView(
                    this,
                    adjustPageUrl = appLinkData.toString()
                )
            } else {
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = appLinkData
                )
            }
        }

        PZDeeplinkActionType.PET_FOOD_DONATION -> {
            val featureSharedPlatformContract: FeatureSharedPlatformContract by inject()
            if (isAdjust) {
                featureSharedPlatformContract.launchWebView(
                    this,
                    adjustPageUrl = appLinkData.toString(),
                    toolbarIsVisible = false
                )
            } else {
                featureSharedPlatformContract.launchWebView(
                    this,
                    landingPageUrl = appLinkData,
                    toolbarIsVisible = false
                )
            }
        }

        PZDeeplinkActionType.SOCIAL_COMMERCE, PZDeeplinkActionType.SOCIAL_VIDEO -> {
            // Both checks are substring tests on the whole link text. Any link containing /sc, for
            // example a path starting /scx, takes the first branch. A link containing neither
            // substring launches nothing beyond the optional HOME switch.
            val isScSocialCommerce = appLinkData.toString().contains("/sc")
            val isVideoSocialCommerce = appLinkData.toString().contains("/socialvideo")
            val navigationSocialCommerce: FeatureSocialCommerceNavigation by inject()
            if (targetScreen == null) {
                // Like BRAND and SEARCH, HOME is selected only for app-scheme links with no target
                // screen.
                if (isAdjust) navigateTab(PazaramaTab.HOME, reset = false)
            }
            if (isScSocialCommerce) {
                // The /sc form opens the social fragment with the caller's banner title, and the
                // link text itself is not passed.
                navigationSocialCommerce.launchSocialFragment(
                    this,
                    bannerTitle
                )
            } else if (isVideoSocialCommerce) {
                navigationSocialCommerce.launchUrl(this, appLinkData.toString())
            }

        }


        PZDeeplinkActionType.NONE -> {
            // NONE falls back to HOME with navigateTab's default reset, and a targetScreen does
            // not stop it.
            navigateTab(PazaramaTab.HOME)
        }
    }
}


/**
 * True only when the noapplink parameter is present, non-blank and parses as true. parseBoolean
 * ignores case, so TRUE counts and 1 or yes do not. A link with this flag goes straight to openUrl
 * in navigateDeeplinkNew.
 */
fun Uri.shouldOpenAsNoAppLinkParams(): Boolean =
    getQueryParameter(NO_APP_LINK_PARAM).isNotNullOrBlank() && java.lang.Boolean.parseBoolean(getQueryParameter(NO_APP_LINK_PARAM))


/**
 * CATEGORIES and ONLINE_SHOPPING links come here. The PAZARAMA app type switches to its CATEGORIES
 * tab, and every other app type launches the online shopping feature, which takes no activity
 * argument.
 */
private fun PzBaseActivity.navigateToOnlineShopping() {
    if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
        navigateTab(PazaramaTab.CATEGORIES)
    } else {
        val featureOnlineShopping: FeatureOnlineShoppingNavigation by inject()
        featureOnlineShopping.launch()
    }
}

/**
 * True when openInside is present, non-blank and not true in any case. openInside=false or
 * openInside=no gives true, openInside=TRUE gives false, and a missing parameter gives false.
 */
private fun Uri.shouldOpenExternalWeb() = getQueryParameter("openInside").isNotNullOrBlank() &&
    !java.lang.Boolean.parseBoolean(
        getQueryParameter("openInside")
    )

fun Uri.isExternalUrl(): Boolean {
    // lowercase() on null stays null, so this and the host check below simply reject links with no
    // scheme or no host.
    if (scheme?.lowercase() == null) {
        return false
    }
    if (host?.lowercase() == null) {
        return false
    }
    val uriCheckedLowerCase = toString().lowercase()
    // Without CDN data or its URL list the link is never treated as external.
    val cdnExternalWebsiteList = PzDataManager.cdnData?.externalDeepLinksUrls ?: return false

    var isExternal = false
    if (cdnExternalWebsiteList.isNotEmpty()) {
        // The loop stops at the first match; an empty list leaves isExternal false.
        loop@ for (externalUrl in cdnExternalWebsiteList) {
            if (externalUrl.lowercase() == uriCheckedLowerCase) {
                isExternal = true
                break@loop
            }
        }
    }
    return isExternal
}

/**
 * Entry point for links. Its routing runs in a coroutine on the activity's lifecycleScope, so it
 * is cancelled when the activity is destroyed, and the Job is returned to the caller. isWebView
 * true forces openUrl for in-app hosts; bannerTitle and isAdding only reach continueProcess.
 */
fun PzBaseActivity.navigateDeeplinkNew(
    appLinkData: Uri,
    bannerTitle: String? = null,
    isAdding: Boolean? = null,
    isWebView: Boolean? = null,
) =
    lifecycleScope.launch {
        val hostName = appLinkData.host
        // Double slashes are collapsed only for the log line; routing uses the original Uri.
        val pathName = appLinkData.path?.replace("//", "/") ?: ""
        logErr("$hostName", "Host_Name=>")
        logErr(pathName, "Scheme_Name=>")
        logErr("$appLinkData", "URL=>")

        // This check runs before host validation, so a listed external URL opens through openUrl
        // even when its host is not in validUrls.
        if (appLinkData.isExternalUrl()) {
            openUrl(appLinkData.toString())
            return@launch
        }

        // When checkHost rejects the link against PzDataManager.validUrls, the coroutine ends
        // without any navigation or message.
        if (!checkHost(appLinkData, PzDataManager.validUrls)) {
            return@launch
        } else {
            // Valid links whose host is not one of inAppNavigationHosts skip the parsing below and
            // go to openUrl in the final else.
            if (checkHost(appLinkData, inAppNavigationHosts)) {
                // The noapplink flag or the caller's isWebView sends the unmodified link to
                // openUrl before any other query flag is read.
                if (appLinkData.shouldOpenAsNoAppLinkParams() || isWebView.orFalse()) {
                    openUrl(appLinkData.toString())
                } else {
                    if (appLinkData.shouldOpenExternalWeb()) {
                        // With openInside set to a non-true value, the result of
                        // checkAndReplaceAdjustUrl is opened instead of the raw link.
                        openUrl(checkAndReplaceAdjustUrl(appLinkData).toString())
                    } else {
                        if (PzDataManager.isInPipMode()) {
                            // The Uri is stored before the handler runs. continueProcess's
                            // PLUS_WALKTHROUGH branch reads this field to decide whether to launch
                            // at once.
                            PzDataManager.pipDeeplinkUri = appLinkData
                            handleDeeplinkWhenInPip()
                        } else {
                            // Only this path reaches the scheme check, classification and
                            // continueProcess.
                            checkLinkTypeAndHandle(appLinkData, bannerTitle, isAdding)
                        }
                    }
                }
            } else {
                // Hosts that pass validation but are not in-app hosts are opened as plain URLs.
                openUrl(appLinkData.toString())
            }
        }
    }

/**
 * Query key read twice by shouldOpenAsNoAppLinkParams: once for presence and once for its boolean
 * value.
 */
private const val NO_APP_LINK_PARAM = "noapplink"
