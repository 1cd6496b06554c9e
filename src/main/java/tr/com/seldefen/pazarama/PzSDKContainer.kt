/*
 * Starts the SDK at app launch. It picks the API endpoint from the flavour name, starts Koin and
 * configures the shared container. It then initialises the analytics and tag-manager libraries and
 * fires the startup requests through a lazily created middleware. Order matters: the injected
 * preference helper resolves from Koin on first read, which first happens during tag-manager setup
 * and middleware creation. So initPzContainer must run before getInstance, and only once, since
 * Koin cannot be started twice.
 */
package tr.com.seldefen.pazarama

import android.app.Application
import android.content.Context
import com.telnenix.sdk.util.TelnenixLifecycleTracker
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.java.KoinJavaComponent.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.container.AppMarketType
import tr.com.seldefen.pazarama.container.PazaramaApiEndpointType
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.container.PazaramaLogLevel
import tr.com.seldefen.pazarama.container.PazaramaModuleListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.extensions.orFalse

object PzSDKContainer {

    private var instance: MMMiddlewareImpl? = null

    private val prefHelper: SharedPrefHelper by inject(SharedPrefHelper::class.java)

    @JvmStatic
    fun initPzContainer(application: Application, flavorType: String, isDebug: Boolean, moduleListener: PazaramaModuleListener) {

        // Only "uat" and "test" select the test endpoint. Any other flavour, including a
        // misspelled one, falls through to production.
        val endPoint = when (flavorType) {
            "uat", "test" -> PazaramaApiEndpointType.TEST
            else -> PazaramaApiEndpointType.PROD
        }

        initKoin(application, isDebug)

        PazaramaContainer
            .init(
                application = application,
                appType = PazaramaAppType.MM,
                marketType = AppMarketType.MM_MARKET,
                apiEndpointType = endPoint,
                moduleListener = moduleListener
            )
            .withLogLevel(if (isDebug) PazaramaLogLevel.FULL else PazaramaLogLevel.NONE)
            .withMock(false)

        // This runs after the container is configured, because the tag-manager setup queries
        // PazaramaContainer.
        init3rtPartyFramework(application, isDebug)
        // All five requests go to one cached middleware, which the first getInstance call here
        // creates.
        asyncServiceCall()
    }

    private fun init3rtPartyFramework(application: Application, isDebug: Boolean) {
        // Registering on the application lets the tracker see every activity created after this
        // point.
        application.registerActivityLifecycleCallbacks(TelnenixLifecycleTracker())
        initTelnenixSdk(application, isDebug)
        initGoogleTagManager(application)
    }

    private fun initKoin(application: Application, isDebug: Boolean) {
        startKoin {
            androidLogger(if (isDebug) Level.DEBUG else Level.ERROR)
            androidContext(application)
            modules(
                appModules
            )
        }
    }

    private fun initTelnenixSdk(context: Context, isDebug: Boolean) {
        // The guard leaves an analytics manager that is already initialised untouched on a repeat
        // call.
        if (!TelnenixAnalyticsManager.getInstance().isInitialized()) {
            TelnenixAnalyticsManager.getInstance().initialize(
                context,
                PazaramaAppType.MM.client,
                isDebug,
                PzDataManager.getDeviceId()
            )
        }
    }

    private fun initGoogleTagManager(context: Context) {
        GoogleFirebaseTagManager.getInstance().initialize(
            context = context,
            userId = PzLoginManager.getUserId(),
            uniqueUserId = PzLoginManager.getUniqueUserId(),
            deviceId = PzDataManager.getDeviceId().orEmpty(),
            appType = PazaramaAppType.MM.channelCode(),
            isMember = prefHelper.getBoolean("is_member", false).orFalse(),
            isNotGuest = !PzLoginManager.isGuest(),
            isPzApp = PazaramaContainer.isPazarama()
        )
    }

    fun getInstance(): MMMiddlewareImpl {
        if (instance == null) {
            instance = MMMiddlewareImpl(prefHelper)
        }
        // Because instance is a mutable property, the null check above does not carry over. The
        // fallback would build a fresh middleware without caching it.
        return instance ?: MMMiddlewareImpl(prefHelper)
    }

    private fun asyncServiceCall() {
        getInstance().getGuestToken()
        getInstance().fetchCdnData()
        getInstance().getNewAppParameters()
        getInstance().fetchCategoryHierarchy()
        getInstance().fetchAppContentTexts()
    }
}
