/*
 * Builds analytics events as Bundles and sends them to Firebase Analytics, then flattens each one
 * into a map for GTMDataManager; a separate path turns bundles into Telnenix device events, one
 * per item or one per product. A single shared instance holds the session state: the user and
 * device ids set by initialize, the cart snapshot and category from logViewCart, the coupon and
 * payment type, and the current screen and vertical. Most log methods build a bundle and pass it
 * to logEvent. logEvent runs on a background coroutine under the instance's monitor, refreshes the
 * session, adds the common first-launch parameters, logs to Firebase, tags the bundle with a table
 * name and pushes it to GTM. trackScreen decides whether a screen view is new, records the first
 * screen and first category, updates the default parameters and then logs screen_view. initialize
 * has to run first, because firebaseAnalytics stays null until then and every Firebase call is
 * skipped through a safe call.
 */
package tr.com.seldefen.analytics.dataroid

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.telnenix.sdk.Telnenix
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsPaymentType
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsScreenNames
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.analytics.dataroid.model.PurchaseEventData
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.toFirebaseNonFatalException
import tr.com.seldefen.pazarama.extensions.versionName
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.utils.channelCodeNamed
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.todayTime
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only one instance exists, created by the companion; the private constructor keeps callers on
 * getInstance or sharedInstance, so every event method shares the fields below.
 */
class GoogleFirebaseTagManager private constructor() {

    /**
     * Read through the activity property, which yields null once the activity has been collected
     * or clearActivity has run.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Null until initialize runs. Events logged before then skip Firebase, but logEvent still
     * pushes them to GTM.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set by clearFirstLaunchKeys and reset at the end of every logEvent pass; while it is true, a
     * second clear is skipped.
     */
    private var initialized = false
    /**
     * The appType from initialize, sent as channelcode in the default parameters and in Telnenix
     * maps unless the current vertical is Market.
     */
    private var channelCode: String? = null
    private var deviceId: String? = null
    /**
     * The category passed to the last logViewCart; checkout, payment, shipping, whole-cart removal
     * and purchase events pass it to logEvent for product_category keys.
     */
    private var categoryData: PZGTMCategoryHierarchyResponse? = null
    /**
     * Set by setCouponCode and cleared at the end of logPurchaseEvent; while it is null, coupons
     * are sent as empty strings.
     */
    private var couponCode: String? = null
    var previousScreenName: String? = null
    /**
     * Set by logSignUp; from then on every GTM push carries it as guest_user_id.
     */
    private var guestUserId: String? = null
    private var userId: String? = null
    /**
     * Filled by the Firebase session id task started in initialize, so it stays null until that
     * task succeeds.
     */
    private var sessionId: Long? = null
    /**
     * Keeps the session start and last event times that checkSessionTimeout and refreshIfExpired
     * consult.
     */
    private val eventTimeHelper = AnalyticsEventTimeHelper()
    /**
     * Vertical of the last tracked screen. It picks the Telnenix table prefix, makes channelcode
     * 30 for Market and chooses Int or Double reads of quantity in sendItemEvents.
     * resolveVerticalType never stores Inherit here.
     */
    var verticalType: AnalyticsVerticalType = AnalyticsVerticalType.MarketPlace
        private set
    /**
     * Compared by isDefaultScreen to drop repeats. It starts empty, so the first screen is always
     * tracked unless its own name is empty and its vertical is MarketPlace.
     */
    private var currentScreenName: String = ""
    /**
     * When callers set it through homepageFlag, the next homepage screen clears the stored first
     * class name instead of setting it, and the flag is reset.
     */
    private val pendingHomepage = AtomicBoolean(false)
    /**
     * True after sendDefaultParams and false after every trackScreen; while it is true, a repeat
     * of the current screen is tracked again.
     */
    private val defaultEventSent = AtomicBoolean(false)
    private var pendingEvents: ArrayList<Any> = arrayListOf()
    /**
     * Cart snapshot from logViewCart. logBeginCheckout removes entries that are not in the cart,
     * purchase and purchase failure clear it, and payment, shipping, checkout, whole-cart removal
     * and purchase send it as items.
     */
    val cartItems: MutableList<GTMModel> = mutableListOf()
    /**
     * Maps a product id to the list id and list name recorded by logAddToCart; logViewCart reads
     * it for cart items that have no list. It is cleared on whole-cart removal, purchase and
     * purchase failure.
     */
    private val itemListNames = mutableMapOf<String, Pair<String, String>>()
    /**
     * The last type accepted by logAddPaymentInfo, reported by logPurchaseEvent and
     * logPurchaseFailed; it starts as CreditDebit's value.
     */
    private var paymentType: String? = AnalyticsPaymentType.CreditDebit.value
    private var extras: MutableMap<String, Any?> = mutableMapOf()
    private var isPzApp: Boolean = true

    /**
     * Exposes the same AtomicBoolean, so setting it from outside arms the homepage skip in
     * applyScreenName.
     */
    val homepageFlag: AtomicBoolean
        get() = pendingHomepage

    private val activity: FragmentActivity?
        get() = activityRef?.get()

    /**
     * Stores the ids and the channel code, sets the user properties on a background coroutine and
     * sets the default event parameters before returning; the session id arrives later through a
     * Firebase callback.
     */
    fun initialize(
        context: Context,
        userId: String?,
        uniqueUserId: String?,
        deviceId: String,
        appType: String,
        isMember: Boolean,
        isWalletMember: Boolean = false,
        isNotGuest: Boolean,
        isPlusMember: Boolean = false,
        plusType: String? = null,
        plusStatus: String? = null,
        isPzApp: Boolean = true
    ) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        channelCode = appType
        this.deviceId = deviceId
        this.userId = userId
        this.isPzApp = isPzApp
        // 1800000 ms is 30 minutes of inactivity before Firebase starts a new session.
        firebaseAnalytics?.setSessionTimeoutDuration(1800000)

        setUserProperties(
            userId = userId,
            uniqueUserId = uniqueUserId,
            deviceId = deviceId,
            isMember = isMember,
            isWalletMember = isWalletMember,
            isNotGuest = isNotGuest,
            isPlusMember = isPlusMember,
            plusType = plusType,
            plusStatus = plusStatus
        )
        // isNotInit false puts the blank first-launch keys from buildDefaultParams, so a fresh
        // start carries no stale screen or category values.
        setDefaultParameters(isNotInit = false)

        // The task completes asynchronously; until it does, buildCommonParams reads a null
        // sessionId.
        firebaseAnalytics?.sessionId?.addOnSuccessListener { id ->
            sessionId = id
        }
    }

    /**
     * This runs on the caller's thread, before any later event is queued. channelcode is "30" whenever the stored vertical type
     * is Market; the argument does not decide it. With isNotInit true the current first-launch
     * values are sent; otherwise every such key is blanked.
     */
    private fun setDefaultParameters(verticalType: AnalyticsVerticalType? = null, isNotInit: Boolean?) {
        CoroutineScope(Dispatchers.Unconfined).launch {
            val params = Bundle().apply {
                putString("currency", "TRY")
                putString("channel_device_type", "android")
                // trackScreen calls resolveVerticalType before it calls this method, so a switch
                // to Market changes channelcode within the same screen view.
                putString(
                    "channelcode",
                    if (this@GoogleFirebaseTagManager.verticalType == AnalyticsVerticalType.Market) "30" else channelCode
                )
                // Unlike channelcode, vertical_type follows the argument; when called from
                // initialize it is null.
                putString("vertical_type", verticalType?.value)
                putString("all_linkp", GTMDataManager.allLinkP.orEmpty())
                // isNotInit is nullable, so null takes the blanking branch just as false does.
                if (isNotInit == true) {
                    putCommonParams()
                } else {
                    putAll(buildDefaultParams())
                }
            }

            firebaseAnalytics?.setDefaultEventParameters(params)
        }
    }

    /**
     * Changes only the user_id sent to GTM by buildCommonParams; the Firebase user id changes only
     * through setUserProperties or setCustomUserProperties.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Runs on a Default-dispatcher coroutine, so the properties reach Firebase after this returns.
     * For guests (isNotGuest false) the Firebase user id and unique_user_id are set to null, while
     * device and membership flags are still written. Booleans are stored as the text "true" or
     * "false".
     */
    fun setUserProperties(
        userId: String? = null,
        uniqueUserId: String? = null,
        deviceId: String? = null,
        isMember: Boolean = false,
        isWalletMember: Boolean = false,
        isNotGuest: Boolean = false,
        isPlusMember: Boolean = false,
        plusType: String? = null,
        plusStatus: String? = null
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            firebaseAnalytics?.apply {
                setUserId(
                    if (isNotGuest) {
                        userId
                    } else {
                        null
                    }
                )
                setUserProperty("unique_user_id", if (isNotGuest) uniqueUserId else null)
                setUserProperty("device_id", deviceId)
                setUserProperty("member", isMember.toString())
                setUserProperty("wallet_member", isWalletMember.toString())
                setUserProperty("loginstatus", isNotGuest.toString())
                setUserProperty("pazaramaplus", isPlusMember.toString())
                setUserProperty("pazaramaplustype", plusType.toString())
                setUserProperty("pazaramaplusstatus", plusStatus.toString())
            }
        }
    }

    /**
     * setUserProperties under the names its callers use: the login manager passes uniqueUserId,
     * isMember and isRegisteredUser; the Plus info passes customerId, isLogin, isGuest (meaning a
     * registered, non-guest user), subscriptionStatus and plusMembershipType.
     */
    fun setUserPropertiesWithDefaults(
        userId: String? = null,
        uniqueUserId: String? = null,
        customerId: String? = null,
        deviceId: String? = null,
        isMember: Boolean = false,
        isLogin: Boolean = false,
        isRegisteredUser: Boolean = false,
        isGuest: Boolean = false,
        isPlusMember: Boolean = false,
        subscriptionStatus: String? = null,
        plusMembershipType: String? = null
    ) = setUserProperties(
        userId = userId,
        uniqueUserId = uniqueUserId ?: customerId,
        deviceId = deviceId,
        isMember = isMember || isLogin,
        isNotGuest = isRegisteredUser || isGuest,
        isPlusMember = isPlusMember,
        plusType = plusMembershipType,
        plusStatus = subscriptionStatus
    )

    /**
     * Unlike setUserProperties, this runs synchronously and does not check guest status. Pairs
     * with null values are skipped rather than cleared, and other values go through toString, so 3
     * is stored as "3".
     */
    fun setCustomUserProperties(userId: String?, vararg properties: Pair<String, Any?>) {
        firebaseAnalytics?.setUserId(userId)
        properties.forEach { (key, value) ->
            value?.let { firebaseAnalytics?.setUserProperty(key, value.toString()) }
        }
    }

    /**
     * Calls Firebase directly and bypasses logEvent, so no common parameters, session refresh,
     * category keys or GTM push are applied.
     */
    fun logCustomEvent(eventName: String, map: Map<String, String>) {
        val eventBundle = Bundle().apply {
            map.forEach { (key, value) ->
                putString(key, value)
            }
        }
        firebaseAnalytics?.logEvent(eventName, eventBundle)
    }

    /**
     * Returns without logging, and without changing the stored payment type, when the type is null
     * or blank.
     */
    fun logAddPaymentInfo(
        value: Double?, autofill: Boolean?, analyticsPaymentType: String?, verticalType: AnalyticsVerticalType
    ) {
        if (analyticsPaymentType.isNullOrBlank()) return
        val paymentInfoBundle = Bundle().apply {
            putString("coupon", couponCode.orEmpty())
            autofill?.let { putString("checkout_autofill", it.toString()) }
            putString("payment_type", analyticsPaymentType)
            putDouble("value", value.orZero())
            // The items come from the last logViewCart snapshot, not from the caller.
            putParcelableArrayList("items", cartItems.toBundles())
            // vertical_type is added only for Market; other verticals rely on the vertical_type
            // default parameter set by setDefaultParameters.
            if (verticalType == AnalyticsVerticalType.Market) {
                putString("vertical_type", verticalType.value)
            }
        }
        // Stored after the bundle is built; logPurchaseEvent and logPurchaseFailed report it
        // later.
        paymentType = analyticsPaymentType
        // categoryData from the last logViewCart makes logEvent add trimmed product_category keys.
        logEvent("add_payment_info", paymentInfoBundle, categoryData)
    }

    /**
     * Like add_payment_info, this reports the stored coupon and cart snapshot; the autofill flag
     * is always present here, as text.
     */
    fun logAddShippingInfo(autoFill: Boolean, value: Double?, verticalType: AnalyticsVerticalType) {
        val shippingBundle = Bundle().apply {
            putString("checkout_autofill", autoFill.toString())
            putString("coupon", couponCode.orEmpty())
            putDouble("value", value.orZero())
            putParcelableArrayList("items", cartItems.toBundles())
            if (verticalType == AnalyticsVerticalType.Market) {
                putString("vertical_type", verticalType.value)
            }
        }
        logEvent("add_shipping_info", shippingBundle, categoryData)
    }

    fun logAddToCart(gtmModel: GTMModel) {
        val productId = gtmModel.productId.orEmpty()
        val itemListId = gtmModel.itemListId.orEmpty()

        // Remember the list a product was added from, so the cart view can report it
        if (productId.isNotNullOrBlank() && itemListId.isNotNullOrBlank()) {
            // For example, adding product P1 with list id L7 and name "Deals" stores P1 -> (L7,
            // "Deals"); a later add of P1 from another list replaces that entry, and a blank
            // product id or list id stores nothing.
            itemListNames[productId] = itemListId to gtmModel.itemListName.orEmpty()
        }

        val itemBundle = Bundle().apply {
            putString("product_id", gtmModel.productId.orEmpty())
            putString("item_id", gtmModel.itemId.orEmpty())
            putString("seller_id", gtmModel.sellerId.orEmpty())
            // Names are cut to their first 100 characters, the same limit modelToBundle uses.
            putString("item_name", gtmModel.itemName?.take(100).orEmpty())
            putString("category_id", gtmModel.categoryId.orEmpty())
            putString("affiliation", gtmModel.affiliation.orEmpty())
            putString("item_brand", gtmModel.itemBrand.orEmpty())
            putString("item_variant", gtmModel.itemVariant.orEmpty())
            putString("item_group_code", gtmModel.itemGroupCode.orEmpty())
            putString("item_list_id", gtmModel.itemListId.orEmpty())
            putString("item_list_name", gtmModel.itemListName.orEmpty())
            putInt("quantity", gtmModel.quantity.safeGet())
            putInt("stock_count", gtmModel.stockCount.safeGet())
            putInt("index", gtmModel.index.safeGet())
            // list_price falls back to price when the model has none, so a product without a list
            // price reports the same value twice.
            putDouble("list_price", gtmModel.listPrice ?: gtmModel.price.orZero())
            putDouble("price", gtmModel.price.orZero())
            putDouble("campaign_price", gtmModel.campaignPrice.orZero())
            putDouble("shipping", gtmModel.shipping.orZero())
            putDouble("discount", gtmModel.discount.orZero())
            putDouble("item_plus_discount", gtmModel.itemPlusDiscount.orZero())
            // When categoryData is present, this also updates the Telnenix category path.
            putCategoryIds(gtmModel.categoryData)
        }

        val eventBundle = Bundle().apply {
            // The event-level vertical is always MarketPlace here, whatever the current vertical
            // is.
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("item_list_id", gtmModel.itemListId.orEmpty())
            putString("item_list_name", gtmModel.itemListName.orEmpty())
            putString("currency", "TRY")
            putString("coupon", gtmModel.coupon.orEmpty())
            putDouble("value", gtmModel.value.orZero())
            putDouble("regular_value", gtmModel.regularValue.orZero())
            putString("product_id", gtmModel.productId.orEmpty())
            putString("ListingId", gtmModel.listingId.ifNullOrBlank(""))
            putString("storead_id", gtmModel.storeadId)
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }

        // Passing the model's category makes logEvent add trimmed product_category keys alongside
        // the item-level category keys.
        logEvent("add_to_cart", eventBundle, gtmModel.categoryData)
    }

    /**
     * Logged directly to Firebase, so it carries no common parameters and is not pushed to GTM.
     */
    fun logSocialMediaClick(name: String, url: String) {
        val bundle = Bundle().apply {
            putString("social_platform", name)
            putString("link_location", "contact_page")
            putString("section_name", "iletisim_sosyal_medya")
            putString("link_url", url)
            putString("engagement_type", "external_link")
        }

        firebaseAnalytics?.logEvent("social_media_click", bundle)
    }

    /**
     * Wishlist adds always report quantity 1, and the storead id goes under StoreAdLists here
     * rather than under storead_id as in add_to_cart.
     */
    fun logAddToWishlist(gtmModel: GTMModel) {
        val itemBundle = Bundle().apply {
            putString("product_id", gtmModel.productId.orEmpty())
            putString("item_id", gtmModel.itemId.orEmpty())
            putString("item_name", gtmModel.itemName?.take(100).orEmpty())
            putString("seller_id", gtmModel.sellerId.orEmpty())
            putString("item_brand", gtmModel.itemBrand.orEmpty())
            putString("item_variant", gtmModel.itemVariant.orEmpty())
            putString("item_group_code", gtmModel.itemGroupCode.orEmpty())
            putString("affiliation", gtmModel.affiliation.orEmpty())
            putString("item_list_name", gtmModel.itemListName.orEmpty())
            putString("item_list_id", gtmModel.itemListId.orEmpty())
            putInt("stock_count", gtmModel.stockCount.safeGet())
            putInt("index", gtmModel.index.safeGet())
            putInt("quantity", 1)
            putDouble("price", gtmModel.price.orZero())
            putDouble("list_price", gtmModel.listPrice ?: gtmModel.price.orZero())
            putDouble("campaign_price", gtmModel.campaignPrice.orZero())
            putDouble("shipping", gtmModel.shipping.orZero())
            putDouble("discount", gtmModel.discount.orZero())
            putCategoryIds(gtmModel.categoryData)
        }

        val eventBundle = Bundle().apply {
            putString("list_type", "favorite")
            putString("ListingId", gtmModel.listingId)
            putString("StoreAdLists", gtmModel.storeadId)
            putDouble("value", gtmModel.value.orZero())
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }

        logEvent("add_to_wishlist", eventBundle, gtmModel.categoryData)
    }

    /**
     * The caller picks the event name, which also decides the table name that buildTableName
     * produces.
     */
    fun logPurchasedAds(eventName: String, purchasedAdsId: String) {
        val bundle = Bundle().apply {
            putString("purchased_ads_id", purchasedAdsId)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Impressions and clicks share the same bundle; only the event name differs.
     */
    fun logBannerClick(isBannerClicked: Boolean, promotionId: String) {
        val bundle = Bundle().apply {
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("promotion_id", promotionId)
            putString("promotion_name", "BankAnimationType")
            putString("creative_name", "homepage_smallgif")
            putString("creative_slot", "0")
        }
        val event = if (isBannerClicked) {
            "select_promotion"
        } else {
            "view_promotion"
        }
        logEvent(event, bundle)
    }

    /**
     * Logged under select_item like logSelectItem, with currency added. The category names are
     * sent untrimmed and logEvent gets no category data, so addProductCategoryParams adds nothing.
     */
    fun logSelectItemList(
        categoryData: PZGTMCategoryHierarchyResponse?, itemListId: String, itemListName: String, items: ArrayList<GTMModel>?
    ) {
        val bundle = Bundle().apply {
            putString("product_category", categoryData?.itemCategory)
            putString("product_category2", categoryData?.itemCategory2)
            putString("product_category3", categoryData?.itemCategory3)
            putString("product_category4", categoryData?.itemCategory4)
            putString("product_category5", categoryData?.itemCategory5)
            putString("product_category6", categoryData?.itemCategory6)
            putString("product_category7", categoryData?.itemCategory7)
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("item_list_id", itemListId)
            putString("item_list_name", itemListName)
            putString("currency", "TRY")
            putParcelableArrayList("items", items.toBundles())
        }
        logEvent("select_item", bundle)
    }

    fun logSelectItem(
        categoryData: PZGTMCategoryHierarchyResponse?, itemListId: String, itemListName: String, items: ArrayList<GTMModel>?
    ) {
        val bundle = Bundle().apply {
            putString("product_category", categoryData?.itemCategory)
            putString("product_category2", categoryData?.itemCategory2)
            putString("product_category3", categoryData?.itemCategory3)
            putString("product_category4", categoryData?.itemCategory4)
            putString("product_category5", categoryData?.itemCategory5)
            putString("product_category6", categoryData?.itemCategory6)
            putString("product_category7", categoryData?.itemCategory7)
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("item_list_id", itemListId)
            putString("item_list_name", itemListName)
            putParcelableArrayList("items", items.toBundles())
        }
        logEvent("select_item", bundle)
    }

    /**
     * Removes from the shared cart every item whose isInCart is false or null before reporting.
     * The removal persists, so later payment, shipping and purchase events see the reduced list.
     */
    fun logBeginCheckout(value: Double?) {
        cartItems.removeAll(::isNotInCart)

        val bundle = Bundle().apply {
            putString("coupon", couponCode.orEmpty())
            putDouble("value", value.orZero())
            putParcelableArrayList("items", cartItems.toBundles())
        }
        logEvent("begin_checkout", bundle, categoryData)
    }

    /**
     * A bundle without a non-blank tablename is ignored. A bundle with an items key is sent as one
     * event per item, and any other bundle as one product event. Exceptions are recorded to
     * Crashlytics as non-fatal and do not propagate.
     */
    fun sendTelnenixData(bundle: Bundle) {
        try {
            // getString with a default returns "" for a missing key and also for a key stored with
            // a null value.
            val tableName = bundle.getString("tablename", "")
            if (tableName.isNullOrBlank()) return

            // The items key alone picks the per-item path; an empty or unreadable list then sends
            // nothing.
            if (bundle.containsKey("items")) {
                sendItemEvents(tableName, bundle)
            } else {
                sendProductEvent(tableName, bundle)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e.toFirebaseNonFatalException("Telnenix Data Parse Failed"))
        }
    }

    @Synchronized
    fun logModelEvent(gtmModel: GTMModel) {
        try {
            // Child items are converted by the same rules as the event. A null items list adds no
            // items key, while an empty list adds an empty one.
            val items = gtmModel.items?.map { modelToBundle(it) }.orEmpty()
            val bundle = modelToBundle(gtmModel).apply {
                gtmModel.items?.let {
                    putParcelableArrayList("items", ArrayList(items))
                }
            }
            // A null event name becomes the empty string.
            logEvent(gtmModel.eventName.orEmpty(), bundle, gtmModel.categoryData)
        } catch (e: Exception) {
            logCrashlytics(e.stackTraceToString())
        }
    }

    /**
     * Blanks the first-launch keys in Firebase's default parameters and marks the defaults as
     * sent, which lets trackScreen log the current screen again.
     */
    fun sendDefaultParams() {
        val bundle = buildDefaultParams()
        defaultEventSent.set(true)
        firebaseAnalytics?.setDefaultEventParameters(bundle)
    }

    /**
     * Flattens the JSON into one bundle and logs it. A string that does not parse is only printed,
     * no event is sent and an empty bundle is returned. On success the returned bundle is the same
     * one that logEvent later fills with common parameters and tablename on a background thread.
     */
    fun logJsonEvent(eventName: String, json: String): Bundle {
        val bundle = Bundle()
        try {
            jsonToBundle(JSONObject(json), bundle)
            logEvent(eventName, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bundle
    }

    /**
     * The bundle holds only the ids, the name, the vertical and the model's category names under
     * product_category keys; it has no items key.
     */
    fun logModelEventMinimal(gtmModel: GTMModel) {
        val items = gtmModel.items?.map { modelToBundle(it) }.orEmpty()
        val bundle = modelToBundleMinimal(gtmModel)
        logEvent(gtmModel.eventName.orEmpty(), bundle, gtmModel.categoryData)
    }

    fun logContentType(eventName: String, contentType: String) {
        val contentTypeBundle = Bundle().apply {
            putString("content_type", contentType)
        }
        logEvent(eventName, contentTypeBundle)
    }

    /**
     * Ids and names are taken straight from categoryData, untrimmed; a null categoryData stores
     * every category key with a null value.
     */
    fun logListenProductExposure(
        itemName: String?, itemId: String?, affiliation: String?, itemBrand: String?,
        categoryData: PZGTMCategoryHierarchyResponse?
    ) {
        val bundle = Bundle().apply {
            putString("item_name", itemName)
            putString("item_id", itemId)
            putString("affiliation", affiliation)
            putString("item_brand", itemBrand)
            putString("item_category_id", categoryData?.itemCategoryId)
            putString("item_category2_id", categoryData?.itemCategory2Id)
            putString("item_category3_id", categoryData?.itemCategory3Id)
            putString("item_category4_id", categoryData?.itemCategory4Id)
            putString("item_category5_id", categoryData?.itemCategory5Id)
            putString("item_category6_id", categoryData?.itemCategory6Id)
            putString("item_category7_id", categoryData?.itemCategory7Id)
            putString("product_category", categoryData?.itemCategory)
            putString("product_category2", categoryData?.itemCategory2)
            putString("product_category3", categoryData?.itemCategory3)
            putString("product_category4", categoryData?.itemCategory4)
            putString("product_category5", categoryData?.itemCategory5)
            putString("product_category6", categoryData?.itemCategory6)
            putString("product_category7", categoryData?.itemCategory7)
        }
        logEvent("listen_productexp", bundle)
    }

    /**
     * The reference is weak so the manager does not keep a finished activity alive.
     * sendTelnenixCategory does nothing once the activity is gone.
     */
    fun setActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    /**
     * After this, sendTelnenixCategory skips category tracking until setActivity is called again.
     */
    fun clearActivity() {
        activityRef?.clear()
        activityRef = null
    }

    /**
     * The coupon goes on payment, shipping, checkout, cart view, whole-cart removal and purchase
     * events until logPurchaseEvent clears it.
     */
    fun setCouponCode(couponCode: String?) {
        this.couponCode = couponCode
    }

    /**
     * Null text values become empty strings, and the count goes through safeGet.
     */
    fun logSearch(query: String?, global: String?, resultCount: Int?, zone: String?) {
        val searchBundle = Bundle().apply {
            putString("query", query.orEmpty())
            putString("global", global.orEmpty())
            putString("zone", zone.orEmpty())
            putInt("result_count", resultCount.safeGet())
        }
        logEvent("search", searchBundle)
    }

    /**
     * list_price falls back to price, as in add_to_cart.
     */
    fun logProductShare(productId: String?, price: Double?, sellerId: String?, listPrice: Double?, itemId: String?) {
        val shareBundle = Bundle().apply {
            putString("product_id", productId.orEmpty())
            putString("seller_id", sellerId.orEmpty())
            putString("item_id", itemId.orEmpty())
            putDouble("price", price.orZero())
            putDouble("list_price", listPrice ?: price.orZero())
        }
        logEvent("product_share", shareBundle)
    }

    /**
     * Also stores the guest id for buildCommonParams; a null guestId removes guest_user_id from
     * later GTM pushes.
     */
    fun logSignUp(signUpType: String?, accountsMerged: Boolean?, guestId: String?) {
        guestUserId = guestId
        val signUpBundle = Bundle().apply {
            putString("signup_type", signUpType.orEmpty())
            putString("guest_id", guestId.orEmpty())
            putBoolean("accounts_merged", accountsMerged.orFalse())
        }
        logEvent("sign_up", signUpBundle)
    }

    /**
     * logEvent is called without category data here, so the product_category keys come from
     * addProductCategoryParams before the call. A null data still sends empty category ids and a
     * level from safeGet.
     */
    fun logListingView(
        contentType: String?, sellerName: String? = null, sellerId: String? = null, data: PZGTMCategoryHierarchyResponse? = null
    ) {
        val listingViewBundle = Bundle().apply {
            putString("content_type", contentType)
            putString("affiliation", sellerName)
            putString("seller_id", sellerId)
            putString("item_category_id", data?.itemCategoryId.orEmpty())
            putString("category_id", data?.categoryId.orEmpty())
            putInt("category_level", data?.categoryLevel.safeGet())
        }

        addProductCategoryParams(listingViewBundle, data)
        // This also updates the Telnenix category path.
        setCategoryPath(data?.breadCrump?.trim().orEmpty())

        logEvent("listing_view", listingViewBundle)
    }

    fun logCopyTransactionId(orderId: String) {
        val transaction = Bundle().apply {
            putString("order_id", orderId)
            putString("vertical_type", "marketplace")
        }
        logEvent("copy_transaction_id", transaction)
    }

    /**
     * Keeps the purchase event name in one place; the category passed in adds product_category
     * keys.
     */
    private fun logPurchase(eventBundle: Bundle, categoryWithHighestValue: PZGTMCategoryHierarchyResponse?) {
        logEvent("purchase", eventBundle, categoryWithHighestValue)
    }

    /**
     * Reports the whole cart snapshot and forgets the list attributions, but leaves cartItems
     * unchanged.
     */
    fun logRemoveFromCart(value: Double?) {
        val eventBundle = Bundle().apply {
            putString("coupon", couponCode.orEmpty())
            putDouble("value", value.orZero())
            putParcelableArrayList("items", cartItems.toBundles())
        }
        itemListNames.clear()
        logEvent("remove_from_cart", eventBundle, categoryData)
    }

    /**
     * Quantity is removedQuantity, or 1 when that is null; the removal does not touch cartItems.
     */
    fun logRemoveFromCartModel(gtmModel: GTMModel) {
        val itemBundle = Bundle().apply {
            putString("product_id", gtmModel.productId.orEmpty())
            putString("item_id", gtmModel.itemId.orEmpty())
            putString("seller_id", gtmModel.sellerId.orEmpty())
            putString("item_name", gtmModel.itemName?.take(100).orEmpty())
            putString("affiliation", gtmModel.affiliation.orEmpty())
            putString("item_brand", gtmModel.itemBrand.orEmpty())
            putString("item_variant", gtmModel.itemVariant.orEmpty())
            putInt("quantity", gtmModel.removedQuantity ?: 1)
            putInt("stock_count", gtmModel.stockCount.safeGet())
            putInt("index", gtmModel.index.safeGet())
            putDouble("list_price", gtmModel.listPrice ?: gtmModel.price.orZero())
            putDouble("price", gtmModel.price.orZero())
            putDouble("shipping", gtmModel.shipping.orZero())
            putDouble("discount", gtmModel.discount.orZero())
            putDouble("item_plus_discount", gtmModel.itemPlusDiscount.orZero())
            putCategoryIds(gtmModel.categoryData)
        }

        val eventBundle = Bundle().apply {
            putString("coupon", gtmModel.coupon.orEmpty())
            putDouble("value", gtmModel.value.orZero())
            putString("product_id", gtmModel.productId.orEmpty())
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }

        logEvent("remove_from_cart", eventBundle, gtmModel.categoryData)
    }

    /**
     * Item fields go directly into the event bundle, with no items list, and quantity is always 1.
     */
    fun logRemoveFromWishlist(gtmModel: GTMModel) {
        val productBundle = Bundle().apply {
            putString("list_type", "favorite")
            putString("item_list_id", gtmModel.itemListId.orEmpty())
            putString("item_list_name", gtmModel.itemListName.orEmpty())
            putString("product_id", gtmModel.productId.orEmpty())
            putString("item_id", gtmModel.itemId.orEmpty())
            putString("item_name", gtmModel.itemName?.take(100).orEmpty())
            putString("seller_id", gtmModel.sellerId.orEmpty())
            putString("item_brand", gtmModel.itemBrand.orEmpty())
            putString("item_group_code", gtmModel.itemGroupCode.orEmpty())
            putString("affiliation", gtmModel.affiliation.orEmpty())
            putInt("index", gtmModel.index.safeGet())
            putInt("quantity", 1)
            putDouble("price", gtmModel.price.orZero())
            putDouble("list_price", gtmModel.listPrice ?: gtmModel.price.orZero())
            putDouble("campaign_price", gtmModel.campaignPrice.orZero())
            putDouble("discount", gtmModel.discount.orZero())
            putDouble("value", gtmModel.value.orZero())
            putCategoryIds(gtmModel.categoryData)
        }
        logEvent("remove_from_wishlist", productBundle, gtmModel.categoryData)
    }

    /**
     * The account screen's Plus badge as a promotion: [eventName] is "view_promotion" or
     * "select_promotion", named after the user's membership as the home Plus banner is.
     */
    fun plusButtonClickEvent(eventName: String, isPlusMember: Boolean) {
        val bundle = Bundle().apply {
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("promotion_name", if (isPlusMember) "Pazarama Plus - Plus User" else "Pazarama Plus - Regular User")
            putString("creative_name", "MyAccount_Pazarama_Plus")
            putString("creative_slot", "0")
        }
        logEvent(eventName, bundle)
    }

    /**
     * Same shape as logBannerClick, with the caller's id, name and creative and slot "0".
     */
    fun logPromotionBanner(isBannerClicked: Boolean, promotionId: String, promotionName: String, createName: String) {
        val bundle = Bundle().apply {
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString("creative_name", createName)
            putString("creative_slot", "0")
        }
        val event = if (isBannerClicked) {
            "select_promotion"
        } else {
            "view_promotion"
        }
        logEvent(event, bundle)
    }

    /**
     * Clears the cart snapshot and list attributions even though the purchase failed, so later
     * checkout events carry no items until logViewCart runs again.
     */
    fun logPurchaseFailed(
        error: String?, affiliation: String?, value: Double?, shipping: Double?, tax: Double?,
        verticalType: AnalyticsVerticalType, bagFee: Double?
    ) {
        val transactionBundle = Bundle().apply {
            // This is the last value accepted by logAddPaymentInfo, or CreditDebit's value if none
            // was accepted.
            putString("payment_type", paymentType.orEmpty())
            putDouble("shipping", shipping.orZero())
            putDouble("tax", tax.orZero())
            putString("error", error.orEmpty())
            putDouble("value", value.orZero())
            putString("affiliation", affiliation.orEmpty())
        }
        cartItems.clear()
        itemListNames.clear()

        if (verticalType == AnalyticsVerticalType.Market) {
            transactionBundle.putString("vertical_type", verticalType.value)
            transactionBundle.putDouble("bag_fee", bagFee.orZero())
            logPurchase(transactionBundle, categoryData)
        } else {
            logEvent("purchase_failed", transactionBundle, categoryData)
        }
    }

    /**
     * The items are turned into bundles before cartItems, the list names and the coupon are
     * cleared, so the event keeps the purchased items while the next checkout starts empty.
     */
    fun logPurchaseEvent(event: PurchaseEventData) {
        val transactionBundle = Bundle().apply {
            putString("coupon", couponCode.orEmpty())
            putDouble("shipping", event.shipping.orZero())
            putString("payment_type", paymentType.orEmpty())
            putDouble("tax", event.tax.orZero())
            putString("order_number", event.orderNumber.orEmpty())
            putDouble("plusdiscount", event.plusDiscountTotal.orZero())
            putString("transaction_id", event.transactionId.orEmpty())
            putString("affiliation", event.affiliation.orEmpty())
            putDouble("value", event.value.orZero())
            putParcelableArrayList("items", cartItems.toBundles())
        }
        cartItems.clear()
        itemListNames.clear()
        couponCode = null

        // Both branches log purchase; Market also adds vertical_type and bag_fee.
        if (event.verticalType == AnalyticsVerticalType.Market) {
            transactionBundle.putString("vertical_type", event.verticalType.value)
            transactionBundle.putDouble("bag_fee", event.bagFee.orZero())
            logPurchase(transactionBundle, categoryData)
        } else {
            logEvent("purchase", transactionBundle, categoryData)
        }
    }

    /**
     * A null state is reported as "false".
     */
    fun logPermissionChange(state: Boolean?, permissionType: String?) {
        val bundle = Bundle().apply {
            putString("state", state.orFalse().toString())
            putString("permission_type", permissionType.orEmpty())
        }
        logEvent("permission_change", bundle)
    }

    fun logPushChange(state: Boolean?) {
        val bundle = Bundle().apply {
            putString("state", state.orFalse().toString())
        }
        logEvent("push_change", bundle)
    }

    /**
     * The flag is sent as the text "on" or "off".
     */
    fun logRingtoneChange(isEnabled: Boolean) {
        val bundle = Bundle().apply {
            putString("status", if (isEnabled) "on" else "off")
        }
        logEvent("pz_ringtone", bundle)
    }

    /**
     * Promotion-shaped like plusButtonClickEvent, with the fixed promotion id account_plusbutton
     * and its own creative name.
     */
    fun logPlusButtonClick(eventName: String, isPlusUser: Boolean) {
        val plusBundle = Bundle().apply {
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("promotion_id", "account_plusbutton")
            putString("creative_name", "MyAccount_Marketly_Plus")
            putString("creative_slot", "0")
            putString("promotion_name",
                if (isPlusUser) "Marketly Plus - Plus User" else "Marketly Plus - Regular User"
            )
        }
        logEvent(eventName, plusBundle)
    }

    /**
     * Category names are sent untrimmed, and logEvent gets no category data.
     */
    fun logVideoEvent(eventName: String, videoName: String, categoryData: PZGTMCategoryHierarchyResponse?, videoLength: String) {
        val bundle = Bundle().apply {
            putString("video_name", videoName)
            putString("product_category", categoryData?.itemCategory)
            putString("product_category2", categoryData?.itemCategory2)
            putString("product_category3", categoryData?.itemCategory3)
            putString("product_category4", categoryData?.itemCategory4)
            putString("product_category5", categoryData?.itemCategory5)
            putString("product_category6", categoryData?.itemCategory6)
            putString("product_category7", categoryData?.itemCategory7)
            putString("video_length", videoLength)
        }
        logEvent(eventName, bundle)
    }

    /**
     * The common path for most events. The work runs on a Default-dispatcher coroutine
     * synchronized on this instance, so events are processed one at a time while the caller
     * returns at once. Separate coroutines are not ordered, so two calls in quick succession can
     * reach Firebase in either order. The bundle is mutated on that thread.
     */
    fun logEvent(
        event: String,
        bundle: Bundle,
        data: PZGTMCategoryHierarchyResponse? = null,
        isFromScreenView: Boolean = false
    ) {
        CoroutineScope(Dispatchers.Default).launch { synchronized(this@GoogleFirebaseTagManager) {
            try {
                // Runs before putCommonParams, so the session check and any reset happen before
                // the first-launch values are read.
                refreshIfExpired()
                // Screen views skip this step because trackScreen has just put the same values
                // into the default parameters.
                if (!isFromScreenView) {
                    bundle.putCommonParams()
                }
                // These trimmed names overwrite any product_category keys the caller already put.
                addProductCategoryParams(bundle, data)
                firebaseAnalytics?.logEvent(event, bundle)
                // This is added after the Firebase call, so "tablename" only reaches the GTM and
                // Telnenix side, never Firebase.
                bundle.putString("tablename", buildTableName(event))
                sendGtmEvent(event, bundle)
                // Resetting here limits the clearFirstLaunchKeys guard to one pass. If
                // trackScreen's timeout check has already cleared the keys, a reset from
                // refreshIfExpired in this pass does not wipe the first screen and category that
                // trackScreen has just stored.
                initialized = false
            } catch (e: Exception) {
                // Failures go to Crashlytics; the caller has already returned and never sees them.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } }
    }

    /**
     * The caller supplies the slot here, unlike the fixed "0" in the banner methods.
     */
    fun logPromotion(promotionName: String, creativeName: String, creativeSlot: String, isClicked: Boolean) {
        val event = if (isClicked) "select_promotion" else "view_promotion"
        val bundle = Bundle().apply {
            putString("vertical_type", AnalyticsVerticalType.MarketPlace.value)
            putString("promotion_name", promotionName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
        }
        logEvent(event, bundle)
    }

    fun logViewItem(gtmModel: GTMModel) {
        val itemBundle = Bundle().apply {
            putString("product_id", gtmModel.productId.orEmpty())
            putString("item_id", gtmModel.itemId.orEmpty())
            putString("item_name", gtmModel.itemName?.take(100).orEmpty())
            putString("seller_id", gtmModel.sellerId.orEmpty())
            putString("item_brand", gtmModel.itemBrand.orEmpty())
            putString("item_variant", gtmModel.itemVariant.orEmpty())
            putString("item_group_code", gtmModel.itemGroupCode.orEmpty())
            putString("affiliation", gtmModel.affiliation.orEmpty())
            putInt("stock_count", gtmModel.stockCount.safeGet())
            putInt("index", gtmModel.index.safeGet())
            putInt("quantity", 1)
            putDouble("price", gtmModel.price.orZero())
            // Unlike add_to_cart, list_price here uses orZero alone with no fallback to price.
            putDouble("list_price", gtmModel.listPrice.orZero())
            putDouble("campaign_price", gtmModel.campaignPrice.orZero())
            putDouble("shipping", gtmModel.shipping.orZero())
            putDouble("discount", gtmModel.discount.orZero())
            putDouble("item_plus_discount", gtmModel.itemPlusDiscount.orZero())
            putString("item_list_id", gtmModel.itemListId.orEmpty())
            putString("item_list_name", gtmModel.itemListName.orEmpty())
            putString("plusproduct", gtmModel.plusProduct.orEmpty())
            putCategoryIds(gtmModel.categoryData)
        }
        val eventBundle = Bundle().apply {
            putDouble("value", gtmModel.value.orZero())
            putDouble("regular_value", gtmModel.regularValue.orZero())
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }
        logEvent("view_item", eventBundle, gtmModel.categoryData)
    }

    /**
     * Replaces the cart snapshot and category that later checkout events use. Cart items without a
     * list id take the list that logAddToCart recorded for their product: after P1 is added from
     * L7 "Deals", a cart item P1 with no list id is sent and stored with L7 and "Deals".
     * location_id marks each item in_cart or out_cart.
     */
    fun logViewCart(itemsArray: ArrayList<GTMModel>?, value: Double?, data: PZGTMCategoryHierarchyResponse?) {
        val updatedList = ArrayList<GTMModel>()

        itemsArray?.forEach { item ->
            val itemId = item.productId
            // A missing product id or missing record gives a pair of nulls, and the item is kept
            // as it is.
            val (listId, listName) = itemId?.let { itemListNames[it] } ?: null to null

            // Fill in the list the product was added from when the cart item has none
            val updatedItem = if (listId.isNotNull() && item.itemListId.isNullOrEmpty()) {
                item.copy(
                    itemListId = listId,
                    itemListName = listName
                )
            } else {
                item
            }

            updatedList.add(updatedItem)
        }

        val eventBundle = Bundle().apply {
            putString("coupon", couponCode.orEmpty())
            putDouble("value", value.orZero())
            putParcelableArrayList("items", updatedList.toBundles(addLocationId = true))
        }

        // The updated copies are stored, so the filled-in list ids also appear on later checkout
        // and purchase items.
        cartItems.clear()
        cartItems.addAll(updatedList)
        categoryData = data
        logEvent("view_cart", eventBundle, data)
    }

    /**
     * Clears the first-launch keys unless they were already cleared in this pass, then pushes the
     * current start time into the default parameters.
     */
    private fun resetSession() {
        clearFirstLaunchKeys()
        sendStartTime()
    }

    /**
     * Removes the stored first screen, first category, last banner and link entries from
     * GTMDataManager; the initialized guard turns a second call in the same logEvent pass into a
     * no-op.
     */
    private fun clearFirstLaunchKeys() {
        if (initialized) return
        initialized = true
        with(GTMDataManager) {
            removeData("first_category_name")
            removeData("first_class_name")
            removeData("last_clicked_banner")
            removeData("first_category_data")
            removeData("all_link_p_name")
        }
    }

    /**
     * Sets every first-launch key to the empty string except all_linkp, which keeps the value
     * currently stored; used to reset Firebase's default parameters.
     */
    private fun buildDefaultParams(): Bundle {
        return Bundle().apply {
            putString("last_clicked_promotion_name", "")
            putString("last_clicked_creative_name", "")
            putString("s_screen_page", "")
            putString("ps_screen_page", "")
            putString("s_product_category", "")
            putString("s_product_category2", "")
            putString("s_product_category3", "")
            putString("s_product_category4", "")
            putString("s_product_category5", "")
            putString("s_product_category6", "")
            putString("s_product_category7", "")
            putString("start_time", "")
            putString("all_linkp", GTMDataManager.allLinkP.orEmpty())
        }
    }

    /**
     * screen_class is the raw name. For Market, putMarketParams replaces it with the resolved
     * class and adds screen_name. Only category screens get product_category keys.
     */
    private fun buildScreenBundle(
        screenName: String,
        categoryData: PZGTMCategoryHierarchyResponse?,
        isCategoryScreen: Boolean,
        verticalType: AnalyticsVerticalType
    ): Bundle {
        return Bundle().apply {
            putString("screen_class", screenName)

            if (isCategoryScreen) {
                addProductCategoryParams(this, categoryData)
            }

            if (verticalType == AnalyticsVerticalType.Market) {
                putMarketParams(this, screenName)
            }
        }
    }

    /**
     * Exactly these three names count as category screens, so Market names such as
     * market_categorypage do not match.
     */
    private fun isCategoryScreen(screenName: String): Boolean {
        return screenName in setOf(
            "categorypage",
            "productdetailpage",
            "searchresults"
        )
    }

    /**
     * Keeps the first category screen name and data of a session. Values are filled only when
     * null, so later category screens leave them unchanged until they are reset to null.
     */
    private fun updateCategoryState(
        screenName: String, categoryData: PZGTMCategoryHierarchyResponse?,
        isCategoryScreen: Boolean
    ) {
        if (isCategoryScreen) {
            with(GTMDataManager) {
                firstCategoryName = firstCategoryName ?: screenName
                firstCategoryData = firstCategoryData ?: categoryData
            }
        }
    }

    /**
     * Inherit keeps the current vertical. Any other value becomes the new current vertical, which
     * also changes the Telnenix table prefix and channelcode for later events.
     */
    private fun resolveVerticalType(verticalType: AnalyticsVerticalType): AnalyticsVerticalType {
        return if (verticalType == AnalyticsVerticalType.Inherit) {
            this.verticalType
        } else {
            this.verticalType = verticalType
            verticalType
        }
    }

    /**
     * Example: with the flag set, tracking "homepage" sets firstClassName to null and clears the
     * flag, so the next screen, such as "categorypage", becomes the first class name. Without the
     * flag, an existing non-blank first class name is kept through ifNullOrBlank.
     */
    private fun applyScreenName(screenName: String) {
        val shouldSkip = pendingHomepage.get() && screenName == "homepage"

        val newScreenName = if (shouldSkip) {
            pendingHomepage.set(false)
            null
        } else {
            GTMDataManager.firstClassName.ifNullOrBlank(screenName)
        }

        GTMDataManager.firstClassName = newScreenName
    }

    /**
     * Sends the default parameters first, so a repeat of the current screen is tracked again.
     */
    fun trackScreenWithDefaults(
        screenName: String, verticalType: AnalyticsVerticalType = AnalyticsVerticalType.MarketPlace
    ) {
        sendDefaultParams()
        trackScreen(screenName, verticalType)
    }

    /**
     * The order matters. The timeout check clears stale keys before this screen is stored as the
     * first screen or category. The vertical is resolved before setDefaultParameters so that
     * channelcode matches it. The defaults are set synchronously before screen_view is queued, and
     * the current screen is recorded last, on the caller's thread.
     */
    fun trackScreen(
        screenName: String, verticalType: AnalyticsVerticalType = AnalyticsVerticalType.MarketPlace, categoryData: PZGTMCategoryHierarchyResponse? = null
    ) {
        // A repeat of the current screen in the same vertical is dropped unless sendDefaultParams
        // ran in between. The stored vertical is never Inherit, so screens tracked with Inherit
        // pass this check.
        if (isDefaultScreen(screenName, verticalType)) return

        checkSessionTimeout()

        applyScreenName(screenName)

        val resolvedVerticalType = resolveVerticalType(verticalType)

        val isCategory = isCategoryScreen(screenName)

        updateCategoryState(screenName, categoryData, isCategory)

        setDefaultParameters(resolvedVerticalType, true)

        // Re-arms the repeat check for the next call.
        defaultEventSent.set(false)

        // isFromScreenView stops logEvent from adding the common parameters a second time. No
        // categoryData is passed, so the category keys come only from buildScreenBundle.
        logEvent(
            "screen_view",
            buildScreenBundle(screenName, categoryData, isCategory, resolvedVerticalType),
            isFromScreenView = true
        )

        updateLastScreen(screenName, resolvedVerticalType)
    }

    /**
     * Clears the first-launch keys when the helper reports a timeout, except when no event time
     * has been recorded yet (lastEventTime 0).
     */
    private fun checkSessionTimeout() {
        val currentTime = System.currentTimeMillis()
        if (eventTimeHelper.isSessionTimeout(currentTime)) {
            with(eventTimeHelper) {
                if (lastEventTime != 0L) {
                    clearFirstLaunchKeys()
                }
            }
        }
    }

    /**
     * True means the screen_view is skipped. Example: tracking "homepage" twice in MarketPlace
     * skips the second call, while a trackScreenWithDefaults call between them lets it through.
     */
    private fun isDefaultScreen(screenName: String, verticalType: AnalyticsVerticalType): Boolean {
        return screenName == currentScreenName && verticalType == this.verticalType && !defaultEventSent.get()
    }

    /**
     * Every category path update goes through here, from logListingView and from putCategoryIds.
     */
    private fun setCategoryPath(breadCrump: String) {
        Telnenix.setCategoryPath(breadCrump)
    }

    /**
     * Example: "market_categorypage - Fruit" splits on " - " into two parts and gives the
     * marketScreens name for market_categorypage followed by " - Fruit", with class
     * market_categorypage. A name with no map entry is used as both the name and the class.
     */
    private fun resolveScreenNames(screenClassName: String): Pair<String, String> {
        return if (screenClassName.startsWith("market_categorypage") && screenClassName.contains(" - ")) {
            val split = screenClassName.split(" - ")
            val screenName = AnalyticsScreenNames.marketScreens["market_categorypage"]
            "${screenName} - ${split[1]}" to "market_categorypage"
        } else {
            val screenName = AnalyticsScreenNames.marketScreens[screenClassName]
            (screenName ?: screenClassName) to screenClassName
        }
    }

    /**
     * Overwrites the screen_class from buildScreenBundle and adds the fields shared by Market
     * screens.
     */
    private fun putMarketParams(bundle: Bundle, screenName: String) {
        val (resolvedName, screenClass) = resolveScreenNames(screenName)
        with(bundle) {
            putString("screen_class", screenClass)
            putString("screen_name", resolvedName)
            putString("vertical_type", AnalyticsVerticalType.Market.value)
            putString("is_market_customer", "true")
            // Null when no market delivery slot has been selected.
            putString("warehouse_id", PzDataManager.lastSelectedMarketDeliverySlot?.branchId)
            if (screenName == "market_no_service") {
                putString("error_type", "out_of_coverage")
            }
        }
    }

    /**
     * trackScreen's repeat check compares later calls against these two values.
     */
    private fun updateLastScreen(screenName: String, verticalType: AnalyticsVerticalType) {
        currentScreenName = screenName
        this.verticalType = verticalType
    }

    /**
     * A null isInCart counts as not in the cart, so logBeginCheckout removes such items.
     */
    private fun isNotInCart(gtmModel: GTMModel): Boolean {
        return gtmModel.isInCart.orFalse().not()
    }

    /**
     * Called on a session reset, so events after the reset carry the current start time as a
     * default parameter.
     */
    private fun sendStartTime() {
        val bundle = Bundle().apply {
            putString("start_time", eventTimeHelper.startTime)
        }
        firebaseAnalytics?.setDefaultEventParameters(bundle)
    }

    /**
     * Adds nothing when data is null. Present names are trimmed, and null names become empty
     * strings.
     */
    private fun addProductCategoryParams(bundle: Bundle, data: PZGTMCategoryHierarchyResponse?) {
        data?.run {
            bundle.putString("product_category", itemCategory?.trim().orEmpty())
            bundle.putString("product_category2", itemCategory2?.trim().orEmpty())
            bundle.putString("product_category3", itemCategory3?.trim().orEmpty())
            bundle.putString("product_category4", itemCategory4?.trim().orEmpty())
            bundle.putString("product_category5", itemCategory5?.trim().orEmpty())
            bundle.putString("product_category6", itemCategory6?.trim().orEmpty())
            bundle.putString("product_category7", itemCategory7?.trim().orEmpty())
        }
    }

    /**
     * Copies the last clicked promotion, the first screen, the first category screen and data, and
     * the session start time into the bundle.
     */
    private fun Bundle.putCommonParams() {
        with(GTMDataManager) {
            with(salePromotionName) {
                putString("last_clicked_promotion_name", this?.first.orEmpty())
                putString("last_clicked_creative_name", this?.second.orEmpty())
            }
            putString("s_screen_page", firstClassName.orEmpty())
            putString("ps_screen_page", firstCategoryName.orEmpty())
            // Without stored first category data, the s_product_category keys are left out rather
            // than blanked.
            firstCategoryData?.let {
                putString("s_product_category", it.itemCategory.orEmpty())
                putString("s_product_category2", it.itemCategory2.orEmpty())
                putString("s_product_category3", it.itemCategory3.orEmpty())
                putString("s_product_category4", it.itemCategory4.orEmpty())
                putString("s_product_category5", it.itemCategory5.orEmpty())
                putString("s_product_category6", it.itemCategory6.orEmpty())
                putString("s_product_category7", it.itemCategory7.orEmpty())
            }
        }
        putString("start_time", eventTimeHelper.startTime)
    }

    // Builds the Telnenix table name from the vertical prefix and the event group
    private fun buildTableName(event: String): String {
        // Example: in the Market vertical add_to_cart becomes market_events_shopping_cart; in
        // MarketPlace, view_promotion matches no group and becomes view_promotion itself.
        val builder = StringBuilder()
        // The vertical is read when the coroutine processes the event, after updateLastScreen has
        // already run for that screen.
        when (verticalType) {
            AnalyticsVerticalType.Market -> builder.append("market_")
            AnalyticsVerticalType.SuperDraw -> builder.append("superkazan_")
            AnalyticsVerticalType.Wallet -> builder.append("wallet_")
            else -> builder.append("")
        }
        when {
            // The test order matters: view_cart contains _cart and lands in the shopping cart
            // group before the _view test, and view_item does not contain _view, so it has its own
            // check.
            event.contains("_cart") || event == "begin_checkout" -> builder.append("events_shopping_cart")
            event == "purchase" || event == "purchase_failed" -> builder.append("events_order")
            event.contains("_view") || event == "view_item" -> builder.append("events_page_view")
            event == "sign_up" -> builder.append("events_sign_up")
            event == "search" -> builder.append("events_search")
            event in arrayOf("product_share") -> builder.append("events_click")
            event == "add_to_wishlist" || event == "remove_from_wishlist" -> builder.append("events_wishlist")
            else -> builder.append(event)
        }
        return builder.toString()
    }

    /**
     * Checks for a new session against the previous event time, then records this event as the
     * latest.
     */
    private fun refreshIfExpired() {
        val currentTime = System.currentTimeMillis()
        eventTimeHelper.run {
            if (shouldStartNewSession(currentTime)) {
                resetSession()
            }
            updateLastEventTime(currentTime)
        }
    }

    /**
     * The common params are put after the bundle's entries, so they overwrite keys with the same
     * name, such as channelcode and device_id.
     */
    private fun sendGtmEvent(event: String, bundle: Bundle) {
        val mergedMap = bundleToMap(bundle).apply {
            putAll(buildCommonParams(event))
        }
        GTMDataManager.pushData(mergedMap)
    }

    /**
     * channelcode here is the app-wide value from Koin, not the channelCode field. user_id and
     * guest_user_id are left out when null, and event_time comes from todayTime.
     */
    fun buildCommonParams(eventName: String): Map<String, Any?> {
        val appChannelCode = KoinJavaComponent.getKoin().get<String>(channelCodeNamed)
        return mutableMapOf<String, Any?>().apply {
            put("event_time", todayTime())
            put("session_id", sessionId.toString())
            put("channelcode", appChannelCode)
            put("os_name", "android")
            userId?.let { put("user_id", it) }
            guestUserId?.let { put("guest_user_id", it) }
            put("event_name", eventName)
            put("os_update", PzContextManager.appContext.versionName())
            put("device_id", deviceId.toString())
        }
    }

    /**
     * Besides the keys, this also updates the Telnenix category path with the trimmed breadcrump.
     */
    private fun Bundle.putCategoryIds(data: PZGTMCategoryHierarchyResponse?) {
        // When data is null, nothing changes, not even the category path.
        data?.run {
            putString("category_id", categoryId.orEmpty())
            putString("item_category_id", itemCategoryId.orEmpty())
            putString("item_category2_id", itemCategory2Id.orEmpty())
            putString("item_category3_id", itemCategory3Id.orEmpty())
            putString("item_category4_id", itemCategory4Id.orEmpty())
            putString("item_category5_id", itemCategory5Id.orEmpty())
            putString("item_category6_id", itemCategory6Id.orEmpty())
            putString("item_category7_id", itemCategory7Id.orEmpty())

            putString("item_category", itemCategory?.trim().orEmpty())
            putString("item_category2", itemCategory2?.trim().orEmpty())
            putString("item_category3", itemCategory3?.trim().orEmpty())
            putString("item_category4", itemCategory4?.trim().orEmpty())
            putString("item_category5", itemCategory5?.trim().orEmpty())
            putString("item_category6", itemCategory6?.trim().orEmpty())
            putString("item_category7", itemCategory7?.trim().orEmpty())
            putInt("category_level", categoryLevel.safeGet())
            setCategoryPath(breadCrump?.trim().orEmpty())
        }
    }

    /**
     * A null list gives an empty list, so events built with this always carry an items key.
     */
    private fun List<GTMModel>?.toBundles(addLocationId: Boolean = false): ArrayList<Bundle> {
        return this?.map { modelToBundle(it, addLocationId) }?.let { ArrayList(it) } ?: arrayListOf()
    }

    /**
     * Tracks the deepest named category of one item. Product categories are used only when every
     * item category is blank, and nothing is sent without a live activity.
     */
    private fun sendTelnenixCategory(map: Map<String, Any?>) {
        val itemCategories = listOf(
            map["item_category"] as? String,
            map["item_category2"] as? String,
            map["item_category3"] as? String,
            map["item_category4"] as? String,
            map["item_category5"] as? String,
            map["item_category6"] as? String,
            map["item_category7"] as? String
        )

        val productCategories = listOf(
            map["product_category"] as? String,
            map["product_category2"] as? String,
            map["product_category3"] as? String,
            map["product_category4"] as? String,
            map["product_category5"] as? String,
            map["product_category6"] as? String,
            map["product_category7"] as? String
        )

        // Example: item categories "Home", "Kitchen", "", null and so on give "Kitchen".
        val lastItemCategory = itemCategories.lastOrNull { !it.isNullOrBlank() }

        val lastProductCategory = productCategories.lastOrNull { !it.isNullOrBlank() }

        // activity is the target of the weak reference; a collected or cleared activity skips
        // tracking.
        activity?.run {
            if (lastItemCategory != null) {
                TelnenixAnalyticsManager.getInstance().trackCategory(this, lastItemCategory)
            }
            else if(lastProductCategory != null) {
                TelnenixAnalyticsManager.getInstance().trackCategory(this, lastProductCategory)
            }
        }
    }

    /**
     * Null values are removed so that only present keys reach Telnenix.
     */
    private fun sendDeviceEvent(tableName: String, map: Map<String, Any?>) {
        val cleanMap = map.filterValues { it != null }.mapValues { it.value!! }
        Telnenix.sendDeviceEvent(tableName, HashMap(cleanMap))
    }

    /**
     * Scalar types keep their type and nested bundles recurse. Lists of bundles become lists of
     * maps, other list elements become text, and empty lists are stored unchanged. Any other value
     * becomes its toString text.
     */
    private fun bundleToMap(bundle: Bundle): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = mutableMapOf()
        for (key in bundle.keySet()) {
            // Nullable, as the SDK's Bundle.get is: a key put with a null value (storead_id) maps to "null".
            val value: Any? = bundle.get(key)
            when (value) {
                is String, is Int, is Boolean, is Double, is Long, is Float -> {
                    map[key] = value
                }

                is Bundle -> {
                    map[key] = bundleToMap(value)
                }

                is ArrayList<*> -> {
                    if (value.isNotNullOrEmpty()) {
                        map[key] = value.map {
                            if (it is Bundle) bundleToMap(it) else it.toString()
                        }
                    } else {
                        map[key] = value
                    }

                }

                else -> {
                    map[key] = value.toString()
                }
            }
        }
        return map
    }

    /**
     * Flattens everything into one bundle: nested objects and object elements of arrays write
     * their keys at the top level, so a repeated key keeps the last value written. Array elements
     * that are not objects, and values of other types such as Long or JSONObject.NULL, are
     * dropped.
     */
    private fun jsonToBundle(jsonObject: JSONObject, bundle: Bundle) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            when (val value = jsonObject.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is JSONObject -> jsonToBundle(value, bundle)
                is JSONArray -> {
                    for (i in 0 until value.length()) {
                        val item = value.get(i)
                        if (item is JSONObject) {
                            jsonToBundle(item, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cuts top-level String values longer than maxLength down to their first maxLength characters
     * in place, then returns a HashMap copy; with the default, a 130-character seller_name keeps
     * its first 100 characters.
     */
    private fun truncateStrings(params: MutableMap<String, Any?>, maxLength: Int = 100): HashMap<String, Any?> {
        for (key in params.keys.toList()) {
            val value = params[key]
            if (value is String && value.length > maxLength) {
                params[key] = value.substring(0, maxLength)
            }
        }
        return HashMap(params)
    }

    /**
     * Used only for cart view items: in_cart or out_cart from isInCart, and no key when isInCart
     * is null.
     */
    private fun GTMModel.locationId(addLocationId: Boolean): String? =
        if (addLocationId)
            isInCart?.let { if (it) "in_cart" else "out_cart" }
        else null

    /**
     * Every present field goes under its key, with strings capped at 100 characters. all_linkp is
     * read from GTMDataManager rather than from the model.
     */
    private fun modelToBundle(gtmModel: GTMModel, addLocationId: Boolean = false): Bundle {
        val map = mapOf<String, Any?>(
            "vertical_type" to gtmModel.verticalType,
            "index" to gtmModel.index,
            "currency" to gtmModel.currency,
            "item_id" to gtmModel.itemId,
            "Old_price" to gtmModel.oldPrice,
            "New_price" to gtmModel.newPrice,
            "Old_quantity" to gtmModel.oldQuantity,
            "New_quantity" to gtmModel.newQuantity,
            "seller_id" to gtmModel.sellerId,
            "seller_name" to gtmModel.sellerName,
            "offer_origin" to gtmModel.offerOrigin,
            "offer_name" to gtmModel.offerName,
            "category_id" to gtmModel.categoryId,
            "stock_count" to gtmModel.stockCount,
            "quantity" to gtmModel.quantity,
            "price" to gtmModel.price,
            "list_price" to gtmModel.listPrice,
            "campaign_price" to gtmModel.campaignPrice,
            "item_category_id" to gtmModel.itemCategoryId,
            "item_category2_id" to gtmModel.itemCategory2Id,
            "item_category3_id" to gtmModel.itemCategory3Id,
            "item_category4_id" to gtmModel.itemCategory4Id,
            "item_category5_id" to gtmModel.itemCategory5Id,
            "item_category6_id" to gtmModel.itemCategory6Id,
            "item_category7_id" to gtmModel.itemCategory7Id,
            "item_category" to gtmModel.itemCategory?.trim(),
            "item_category2" to gtmModel.itemCategory2?.trim(),
            "item_category3" to gtmModel.itemCategory3?.trim(),
            "item_category4" to gtmModel.itemCategory4?.trim(),
            "item_category5" to gtmModel.itemCategory5?.trim(),
            "item_category6" to gtmModel.itemCategory6?.trim(),
            "item_category7" to gtmModel.itemCategory7?.trim(),
            "item_name" to gtmModel.itemName?.take(100),
            "product_category" to gtmModel.productCategory,
            "order_id" to gtmModel.orderId,
            "error" to gtmModel.error,
            "error_code" to gtmModel.errorCode,
            "value" to gtmModel.value,
            "plate_number" to gtmModel.plateNumber,
            "fuel_type" to gtmModel.fuelType,
            "station_brand" to gtmModel.stationBrand,
            "total_amount" to gtmModel.totalAmount,
            "transaction_id" to gtmModel.transactionId,
            "ListingId" to gtmModel.listingId,
            "item_list_id" to gtmModel.itemListId,
            "item_list_name" to gtmModel.itemListName,
            "affiliation" to gtmModel.affiliation,
            "discount" to gtmModel.discount,
            "item_plus_discount" to gtmModel.itemPlusDiscount,
            "plusproduct" to gtmModel.plusProduct,
            "item_brand" to gtmModel.itemBrand,
            "item_variant" to gtmModel.itemVariant,
            "promotion_id" to gtmModel.promotionId?.take(100),
            "promotion_name" to gtmModel.promotionName?.take(100),
            "creative_name" to gtmModel.creativeName,
            "creative_slot" to gtmModel.creativeSlot,
            "product_id" to gtmModel.productId,
            "category_level" to gtmModel.categoryLevel,
            "item_group_code" to gtmModel.itemGroupCode,
            "shipping" to gtmModel.shipping,
            "vertical_type_2" to gtmModel.verticalType2,
            "upload_type" to gtmModel.uploadType,
            "upload_method" to gtmModel.uploadMethod,
            "puan_type" to gtmModel.puanType,
            "success" to gtmModel.success,
            "total_ticket_count" to gtmModel.totalTicketCount,
            "ticket_prize" to gtmModel.ticketPrize,
            "played_ticket_count" to gtmModel.playedTicketCount,
            "kk_value" to gtmModel.kkValue,
            "content_type" to gtmModel.contentType,
            "content_id" to gtmModel.contentId,
            "insurance_pcat" to gtmModel.insurancePcat,
            "location_id" to gtmModel.locationId(addLocationId),
            "source" to gtmModel.source,
            "medium" to gtmModel.medium,
            "campaign" to gtmModel.campaign,
            "content" to gtmModel.content,
            "term" to gtmModel.term,
            "aclid" to gtmModel.aclid,
            "campaign_id" to gtmModel.campaignId,
            "source_platform" to gtmModel.sourcePlatform,
            "creative_format" to gtmModel.creativeFormat,
            "marketing_tactic" to gtmModel.marketingTactic,
            "all_linkp" to GTMDataManager.allLinkP,
            "storead_id" to gtmModel.storeadId,
            "old_seller_id" to gtmModel.oldSellerId,
            "old_product_id" to gtmModel.oldProductId,
            "old_item_id" to gtmModel.oldItemId,
            "copied_value" to gtmModel.copiedValue
        )

        // Dropping the nulls leaves missing fields as absent keys rather than null entries.
        return bundleOf(*truncateStrings(map.toMutableMap()).filterValues { it != null }.toList().toTypedArray())
    }

    /**
     * Category names go under product_category keys, untrimmed; only item_name is length-limited,
     * and no truncateStrings pass runs.
     */
    private fun modelToBundleMinimal(gtmModel: GTMModel): Bundle {
        val map = mapOf<String, Any?>(
            "vertical_type" to gtmModel.verticalType,
            "item_id" to gtmModel.itemId,
            "product_id" to gtmModel.productId,
            "item_name" to gtmModel.itemName?.take(100),
            "product_category" to gtmModel.itemCategory,
            "product_category2" to gtmModel.itemCategory2,
            "product_category3" to gtmModel.itemCategory3,
            "product_category4" to gtmModel.itemCategory4,
            "product_category5" to gtmModel.itemCategory5,
            "product_category6" to gtmModel.itemCategory6,
            "product_category7" to gtmModel.itemCategory7
        )
        return bundleOf(*map.filterValues { it != null }.toList().toTypedArray())
    }

    /**
     * Fields shared by both Telnenix paths. Bundle getters return null for missing strings and 0
     * for missing numbers, so numeric fields are always sent while missing strings are dropped
     * later by sendDeviceEvent.
     */
    private fun buildBaseTelnenixMap(tableName: String, bundle: Bundle): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["tablename"] = tableName
        map["event"] = bundle.getString("event_name")
        // Market sends channelcode as the number 30; other verticals send the string from
        // initialize.
        map["channelcode"] = if (verticalType == AnalyticsVerticalType.Market) 30 else channelCode
        map["channel_device_type"] = "android"
        map["item_id"] = bundle.getString("item_id")
        map["item_name"] = bundle.getString("item_name")
        map["price"] = bundle.getDouble("price")
        map["currency"] = "TRY"
        return map
    }

    /**
     * url is read from target_url, and state defaults to false.
     */
    private fun sendProductEvent(tableName: String, bundle: Bundle) {
        val map = buildBaseTelnenixMap(tableName, bundle)
        map["product_id"] = bundle.getString("product_id")
        map["list_price"] = bundle.getDouble("list_price")
        map["stock_count"] = bundle.getInt("stock_count")
        map["shipping"] = bundle.getDouble("shipping")
        map["category_id"] = bundle.getString("category_id")
        map["value"] = bundle.getDouble("value")
        map["product_count"] = bundle.getDouble("product_count")
        map["category_level"] = bundle.getInt("category_level")
        map["guest_id"] = bundle.getString("guest_id")
        map["signup_type"] = bundle.getString("signup_type")
        map["accounts_merged"] = bundle.getBoolean("accounts_merged")
        map["zone"] = bundle.getString("zone")
        map["query"] = bundle.getString("query")
        map["result_count"] = bundle.getInt("result_count")
        map["banner_id"] = bundle.getString("banner_id")
        map["url"] = bundle.getString("target_url")
        map["banner_position"] = bundle.getInt("banner_position")
        map["navigation_type"] = bundle.getString("navigation_type")
        map["photo_position"] = bundle.getInt("photo_position")
        map["seller_id"] = bundle.getString("seller_id")
        map["seller_name"] = bundle.getString("seller_name")
        map["pet_id"] = bundle.getString("pet_id")
        map["weight"] = bundle.getInt("weight")
        map["age"] = bundle.getInt("age")
        map["state"] = bundle.getBoolean("state", false)
        sendDeviceEvent(tableName, map)
    }

    /**
     * The items are read with the typed getter from API 33 up and with the deprecated one below
     * it.
     */
    private fun sendItemEvents(tableName: String, bundle: Bundle) {
        val items: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelableArrayList("items", Bundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList("items")
        }
        // One Telnenix event is sent per item, and transaction_raw_number counts from 1. If there
        // is no items list, nothing is sent.
        for ((index, item) in (items ?: arrayListOf()).withIndex()) {
            val transactionRawNumber = index + 1
            // Each event repeats the event-level fields and overwrites item_id, item_name and
            // price with this item's values.
            val map = buildBaseTelnenixMap(tableName, bundle)
            map["transaction_raw_number"] = transactionRawNumber
            map["index"] = item.getInt("index")
            map["value"] = bundle.getDouble("value")
            map["coupon_code"] = bundle.getString("coupon_code")
            map["shipping_tier"] = bundle.getString("shipping_tier")
            map["order_number"] = bundle.getString("order_number")
            map["error"] = bundle.getString("error")
            map["error_code"] = bundle.getString("error_code")
            map["item_id"] = item.getString("item_id")
            map["item_name"] = item.getString("item_name")
            map["price"] = item.getDouble("price")
            map["list_price"] = item.getDouble("list_price")
            map["product_id"] = item.getString("product_id")
            map["item_list_name"] = item.getString("item_list_name")
            map["affiliation"] = item.getString("affiliation")
            map["item_brand"] = item.getString("item_brand")
            map["item_list_id"] = item.getString("item_list_id")
            map["item_plus_discount"] = item.getDouble("item_plus_discount")
            map["item_variant"] = item.getString("item_variant")
            map["seller_id"] = item.getString("seller_id")
            map["item_group_code"] = item.getString("item_group_code")
            map["location_id"] = item.getString("location_id")
            map["discount"] = item.getDouble("discount")
            map["item_category"] = item.getString("item_category")
            map["item_category2"] = item.getString("item_category2")
            map["item_category3"] = item.getString("item_category3")
            map["item_category4"] = item.getString("item_category4")
            map["item_category5"] = item.getString("item_category5")
            map["item_category6"] = item.getString("item_category6")
            map["item_category7"] = item.getString("item_category7")
            map["item_category_id"] = item.getString("item_category_id")
            map["item_category2_id"] = item.getString("item_category2_id")
            map["item_category3_id"] = item.getString("item_category3_id")
            map["item_category4_id"] = item.getString("item_category4_id")
            map["item_category5_id"] = item.getString("item_category5_id")
            map["item_category6_id"] = item.getString("item_category6_id")
            map["item_category7_id"] = item.getString("item_category7_id")
            map["product_category"] = item.getString("product_category")
            map["product_category2"] = item.getString("product_category2")
            map["product_category3"] = item.getString("product_category3")
            map["product_category4"] = item.getString("product_category4")
            map["product_category5"] = item.getString("product_category5")
            map["product_category6"] = item.getString("product_category6")
            map["product_category7"] = item.getString("product_category7")
            map["shipping"] = item.getDouble("shipping")
            map["transaction_id"] = bundle.getString("transaction_id")
            map["category_id"] = item.getString("category_id")
            map["category_level"] = item.getInt("category_level")
            // Verticals other than Market read quantity and stock_count as Int; Market reads them
            // as Double.
            if (verticalType != AnalyticsVerticalType.Market) {
                map["quantity"] = item.getInt("quantity")
                map["stock_count"] = item.getInt("stock_count")
            } else {
                map["quantity"] = item.getDouble("quantity")
                map["stock_count"] = item.getDouble("stock_count")
            }
            // Category tracking runs once per item, before that item's device event.
            sendTelnenixCategory(map)
            sendDeviceEvent(tableName, map)
        }
    }

    /**
     * instance is created eagerly with the class. Java callers see its getter as sharedInstance,
     * and getInstance returns the same object.
     */
    companion object {
        @get:JvmName("sharedInstance")
        val instance = GoogleFirebaseTagManager()

        fun getInstance(): GoogleFirebaseTagManager = instance
    }
}
