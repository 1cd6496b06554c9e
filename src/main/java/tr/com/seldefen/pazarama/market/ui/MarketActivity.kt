package tr.com.seldefen.pazarama.market.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.utils.LoadingHandler

class MarketActivity: ComponentActivity(), AndroidScopeComponent {

    override val scope: Scope by activityScope()
    internal val deepLinkManager : MarketDeepLinkManager by inject()

    private val gtmViewModel by viewModel<MarketGtmViewModel>()
    internal val viewModel by viewModel<MarketActivityViewModel>()

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // MapLibre has to be initialised before any map in the Compose content is created, so this
        // runs ahead of setContent.
        MapLibre.getInstance(this, "", WellKnownTileServer.MapLibre)
        gtmViewModel.getMarketCategories()

        // Only the launching intent is read here; links sent to an already running activity arrive
        // through onNewIntent.
        intent?.data?.let {
            viewModel.handleDeepLink(it)
        }

        // Animated images: platform decoder on API 28+, GIF decoder below
        val customImageLoader = ImageLoader.Builder(this)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(AnimatedImageDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()


        setContent {
            val navController = rememberNavController()
            // Starts as false until LoadingHandler emits; collection pauses while the activity is
            // below STARTED.
            val isLoading by LoadingHandler.isLoading().collectAsStateWithLifecycle(false)
            PazaramaTheme {
                MarketContent(
                    marketActivity = this,
                    navController = navController,
                    imageLoader = customImageLoader,
                    isLocationLoading = isLoading
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later reads of intent in step with the newest link
        // rather than the launching one.
        setIntent(intent)
        intent.data?.let {
            viewModel.handleDeepLink(it)
        }
    }

    override fun onStart() {
        // The market is flagged active only between onStart and onStop, that is, while this
        // activity is visible.
        PzDataManager.setMarketActive(true)
        super.onStart()
    }

    override fun onStop() {
        PzDataManager.setMarketActive(false)
        super.onStop()
    }


}
