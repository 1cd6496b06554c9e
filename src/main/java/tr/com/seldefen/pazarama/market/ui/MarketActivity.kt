/*
 * Hosts the market section as a Compose activity. onCreate sets up maps and image decoding, sends
 * any launch deep link to MarketActivityViewModel, and hands a NavHostController to MarketContent,
 * which draws MainScreen, the notice observer and, while loading, a loading screen. MainScreen
 * owns the nav graph and Scaffold, keeps NavigationCoordinator's tracked tab in step with
 * navigation, and passes pending deep links to MarketDeepLinkManager.
 * MarketBottomNavigationWrapper draws the tab bar from the same config, reading basket count and
 * total from an activity-scoped MarketBasketViewModel and switching tabs through both the
 * coordinator and the nav controller. PzDataManager's market-active flag is set true in onStart
 * and cleared in onStop, on back at the graph root, and on the bar's exit item.
 */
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
import tr.com.seldefen.pazarama.composables.PzLoadingScreen
import tr.com.seldefen.pazarama.composables.PzNotificationObserver
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.utils.LoadingHandler
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import org.koin.compose.koinInject
import tr.com.seldefen.pazarama.composeNavigation.BottomNavigationConfig
import tr.com.seldefen.pazarama.composeNavigation.BottomNavigationDestination
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultManager
import tr.com.seldefen.pazarama.composeNavigation.NavigationCoordinator
import tr.com.seldefen.pazarama.composeNavigation.NavigationEffect
import tr.com.seldefen.pazarama.market.navigation.BottomNavVisibilityManager
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.infoBottomSheetDialog
import tr.com.seldefen.pazarama.market.navigation.marketNavGraph
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite

/**
 * Koin activity scope plus lazily resolved delegates: the deep-link manager and both view models
 * are created on first access, not at construction.
 */
class MarketActivity: ComponentActivity(), AndroidScopeComponent {

    /**
     * Implementing AndroidScopeComponent is what lets activityScopedInject cast LocalContext and
     * resolve from this scope; the cast there succeeds only inside an activity that implements
     * this interface.
     */
    override val scope: Scope by activityScope()
    /**
     * Internal so MarketContent can pass it into MainScreen, which calls it once for each pending
     * deep link.
     */
    internal val deepLinkManager : MarketDeepLinkManager by inject()

    /**
     * getMarketCategories is called on every onCreate, including after recreation, because that
     * call is not guarded by savedInstanceState.
     */
    private val gtmViewModel by viewModel<MarketGtmViewModel>()
    /**
     * Internal for the same reason as the manager; onCreate and onNewIntent both feed it incoming
     * link URIs, and MainScreen reads its state.
     */
    internal val viewModel by viewModel<MarketActivityViewModel>()

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // MapLibre is initialised before setContent, so map screens in the graph find it ready.
        // The image loader is built once per onCreate and passed down, so it is not rebuilt on
        // recomposition.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        MapLibre.getInstance(this, "", WellKnownTileServer.MapLibre)
        gtmViewModel.getMarketCategories()

        // Only the launching intent is read here, and only on a fresh start; links sent to an
        // already running activity arrive through onNewIntent.
        if (savedInstanceState == null) {
            // A null intent or an intent without a data URI is skipped.
            intent?.data?.let {
                viewModel.handleDeepLink(it)
            }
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


        // The nav controller is remembered across recompositions. isLoading starts as false until
        // LoadingHandler's flow emits, and collection pauses while the activity is below STARTED.
        setContent {
            val navController = rememberNavController()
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

    /**
     * Reached when a new intent is delivered to the running activity. setIntent replaces the
     * stored intent so later reads of intent see this one, then its URI goes to the same
     * view-model handler used at launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let {
            viewModel.handleDeepLink(it)
        }
    }

    /**
     * The flag brackets the visible period. It is true from onStart and false from onStop, so it
     * is also cleared when another activity covers this one or the app goes to the background.
     */
    override fun onStart() {
        PzDataManager.setMarketActive(true)
        super.onStart()
    }

    override fun onStop() {
        PzDataManager.setMarketActive(false)
        super.onStop()
    }


}



/**
 * Wires the nav graph to NavigationCoordinator. The coordinator and resultManager default to
 * Koin-injected instances, while viewModel and deepLinkManager come from the activity. The
 * activity cast yields null outside an Activity context, and each finish call is null-safe, so
 * finishing is then skipped.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun MainScreen(
    viewModel: MarketActivityViewModel,
    navController: NavHostController,
    coordinator: NavigationCoordinator = koinInject(),
    resultManager: BottomSheetResultManager = koinInject(),
    deepLinkManager: MarketDeepLinkManager
) {

    val activity = LocalContext.current as? Activity
    // Uses plain collectAsState rather than the lifecycle-aware form, so this value keeps updating
    // while the composition exists, even when the activity is stopped.
    val isBottomNavigationVisible by viewModel.bottomNavigationVisibility.collectAsState()
    val currentBottomTabRoute by coordinator.currentRoute.collectAsStateWithLifecycle()
    val pendingDeepLink by viewModel.pendingDeepLink.collectAsStateWithLifecycle()

    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a back stack entry, so the visibility effect below first runs with
    // a null route.
    val currentRoute = currentBackStackEntry?.destination?.route

    // Bottom navigation config
    val bottomNavConfig = remember {
        // List order is the order of tabs drawn in the bar. remember has no key, so the config is
        // built once for as long as MainScreen stays composed.
        BottomNavigationConfig(
            items = listOf(
                MarketDestinations.Home,
                MarketDestinations.Search(),
                MarketDestinations.Basket,
                MarketDestinations.Favorites,
                MarketDestinations.Pazarama
            ),
            showLabels = true
        )
    }

    // Bottom nav tab routes - memoized
    val bottomTabRoutes = remember {
        // Only these four routes may be copied from coordinator.currentRoute into the tracked tab.
        // Search is listed by its literal route string. The bar's exit item and any inner screen
        // route are not in the set.
        setOf(
            MarketDestinations.Home.route,
            "market_search",
            MarketDestinations.Basket.route,
            MarketDestinations.Favorites.route
        )
    }

    // Initialize Home tab once
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs each time MainScreen enters composition, which happens again
        // after the activity is recreated.
        coordinator.setCurrentTab(MarketDestinations.Home.route)
    }

    // Handle bottom navigation visibility
    LaunchedEffect(currentRoute) {
        // Re-evaluated on every route change. The manager's decision for the new route is pushed
        // into the view model, whose bottomNavigationVisibility flow drives the Scaffold's
        // bottomBar below.
        val shouldShow = BottomNavVisibilityManager.shouldShowBottomNav(currentRoute)
        viewModel.updateBottomNavVisibility(shouldShow)
    }

    // Track ONLY primary tab routes
    LaunchedEffect(currentBottomTabRoute) {
        // Routes outside the set, such as detail screens, leave the tracked tab unchanged, so the
        // bar keeps highlighting the tab the user came from. The !! is needed because a delegated
        // property cannot be smart-cast after a null check.
        if (currentBottomTabRoute != null && currentBottomTabRoute in bottomTabRoutes) {
            coordinator.setCurrentTab(currentBottomTabRoute!!)
        }
    }

    LaunchedEffect(pendingDeepLink) {
        // The effect restarts only when the value changes. Each new non-null action is passed to
        // the manager, and then onDeepLinkHandled is called. A null value does nothing, and an
        // equal value arriving again does not restart the effect.
        pendingDeepLink?.let { action ->
            deepLinkManager.handleDeepLink(action)
            viewModel.onDeepLinkHandled()
        }
    }

    BackHandler {
        // navigateUp returns false when there is nothing left to go up to. Only then is the market
        // flag cleared and the activity finished. The handler is always enabled, so system back
        // never reaches the activity's default handling.
        if (navController.navigateUp()) {
            return@BackHandler
        }
        PzDataManager.setMarketActive(isActive = false)
        activity?.finish()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            // Show bottom navigation only when it should be visible
            if (isBottomNavigationVisible) {
                // The exit item's callback mirrors the back-at-root path: clear the market-active
                // flag, then finish.
                MarketBottomNavigationWrapper(
                    navController = navController,
                    config = bottomNavConfig,
                    onPazaramaClick = {
                        PzDataManager.setMarketActive(isActive = false)
                        activity?.finish()
                    }
                )
            }
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = MarketDestinations.Home.route,
            modifier = Modifier.padding(innerPadding)
        ) {

            // marketNavGraph registers the screens, including the Home start destination that
            // matches the tab MainScreen first tracks. The info bottom sheet is registered in the
            // same graph and receives the resultManager injected above.
            marketNavGraph(navController)

            infoBottomSheetDialog(navController, resultManager)
        }

        // Gets the same controller and coordinator used by the bar and the effects above, so all
        // of them act on one back stack.
        NavigationEffect(
            navController = navController,
            coordinator = coordinator
        )
    }

}


/**
 * Resolves T from the hosting activity's Koin scope once per call site and keeps it across
 * recompositions. remember has no key, so a later change of context does not re-resolve. The cast
 * throws when LocalContext is not an AndroidScopeComponent. Being inline and reified lets get<T>()
 * see the concrete type.
 */
@Composable
inline fun <reified T : Any> activityScopedInject(): T {
    val context = LocalContext.current as AndroidScopeComponent
    return remember {
        context.scope.get<T>()
    }
}

@Composable
private fun MarketBottomNavIcon(
    destination: BottomNavigationDestination,
    isSelected: Boolean,
    basketCount: Int
) {
    // The badge shows only on the basket tab with a positive count. For example, a count of 3
    // shows a badge reading "3", and a count of 0 shows no badge. The selected icon is used only
    // when the tab is selected and the destination has one. Unspecified tint keeps the drawable's
    // own colours.
    BadgedBox(
        badge = {
            if (destination == MarketDestinations.Basket && basketCount > 0) {
                Badge(containerColor = pzLightPrimary, contentColor = pzWhite) {
                    Text(text = basketCount.toString())
                }
            }
        }
    ) {
        Icon(
            painter = painterResource(
                id = if (isSelected && destination.selectedIconRes != null)
                    destination.selectedIconRes!!
                else
                    destination.iconRes
            ),
            contentDescription = destination.title,
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )
    }
}

@Composable
private fun RowScope.MarketBottomNavItem(
    destination: BottomNavigationDestination,
    isSelected: Boolean,
    basketCount: Int,
    basketTotalValue: PzPrice?,
    onClick: () -> Unit
) {
    // Every item colour is Unspecified and the indicator is transparent. Selection is therefore
    // shown only through the icon swap and the label colour chosen in the two helpers.
    NavigationBarItem(
        selected = isSelected,
        onClick = onClick,
        icon = {
            MarketBottomNavIcon(
                destination = destination,
                isSelected = isSelected,
                basketCount = basketCount
            )
        },
        label = {
            MarketBottomNavLabel(
                destination = destination,
                isSelected = isSelected,
                basketTotalValue = basketTotalValue,
            )
        },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = Color.Unspecified,
            unselectedIconColor = Color.Unspecified,
            selectedTextColor = Color.Unspecified,
            unselectedTextColor = Color.Unspecified,
            indicatorColor = Color.Transparent
        )
    )
}

@Composable
private fun MarketBottomNavLabel(
    destination: BottomNavigationDestination,
    isSelected: Boolean,
    basketTotalValue: PzPrice?,
) {
    // The basket tab becomes a price chip when the total's value is above zero. For example, a
    // value of 12.5 shows its valueString on a rounded background. A null price or a value of 0.0
    // falls back to the plain title, and a null valueString inside the chip shows the title.
    if (destination == MarketDestinations.Basket && (basketTotalValue?.value ?: 0.0) > 0.0) {
        Text(
            text = basketTotalValue?.valueString ?: destination.title,
            modifier = Modifier
                .background(
                    color = pzBlue100,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = pzLightSecondary,
            style = pzTypography.titleSmall.copy(
                fontSize = 8.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else {
        // The plain label's colour follows selection.
        Text(
            text = destination.title,
            style = pzTypography.titleSmall.copy(
                color = if (isSelected) pzLightSecondary else pzLightOnSurfaceVariant,
                fontSize = 8.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Bar state comes from three sources. Basket count and total come from a basket view model
 * resolved from the activity's Koin scope. The tracked tab comes from the coordinator. The live
 * back stack is used as a fallback for selection.
 */
@Composable
fun MarketBottomNavigationWrapper(
    navController: NavHostController,
    config: BottomNavigationConfig,
    basketViewModel: MarketBasketViewModel = activityScopedInject(),
    coordinator: NavigationCoordinator = koinInject(),
    onPazaramaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val basketItemCount by basketViewModel.basketItemCount.collectAsStateWithLifecycle()
    val basketTotalValue by basketViewModel.basketTotalValue.collectAsStateWithLifecycle()

    // Get tracked tab from coordinator
    val trackedTab by coordinator.currentTab.collectAsStateWithLifecycle()

    // Current route logic
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    // Prefer the tracked tab, fall back to the current destination's route
    val selectedDestination = config.items.find { destination ->
        destination.route == trackedTab
    } ?: config.items.find { destination ->
        destination.route == currentDestination?.route
    }

    Column(modifier = modifier) {
        Divider(
            thickness = 1.dp,
            color = pzLightOutline
        )

        NavigationBar(
            modifier = Modifier.height(102.dp),
            containerColor = Color.White
        ) {
            // Every config item gets a slot, including the exit item. Selection compares routes,
            // so if neither the tracked tab nor the current route matches any item, no item is
            // highlighted.
            config.items.forEach { destination ->
                MarketBottomNavItem(
                    destination = destination,
                    isSelected = selectedDestination?.route == destination.route,
                    basketCount = basketItemCount,
                    basketTotalValue = basketTotalValue,
                    onClick = {
                        if (destination == MarketDestinations.Pazarama) {
                            // The exit item never navigates; the caller decides what happens, and
                            // MainScreen finishes the activity.
                            onPazaramaClick()
                        } else {
                            // Switch tabs only when a different tab is selected
                            if (trackedTab != destination.route) {
                                // The coordinator is updated before navigating, so the bar
                                // highlights the new tab before the back stack changes.
                                coordinator.setCurrentTab(destination.route)

                                // This pops up to the graph's start destination, inclusive, and
                                // then launches single-top. For example, Home then a detail screen
                                // then tapping Basket leaves only Basket on the stack. No
                                // saveState or restoreState is set, so a tab's inner screens are
                                // not kept when switching away.
                                navController.navigate(destination.route) {
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        inclusive = true
                                    }
                                    launchSingleTop = true
                                }
                            } else {
                                // Same tab selected again: go back to its root
                                navController.popBackStack(destination.route, inclusive = false)
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * The activity's content: the market shell, with the loading animation over it while a location
 * lookup runs.
 */
@Composable
fun MarketContent(
    marketActivity: MarketActivity,
    navController: NavHostController,
    imageLoader: ImageLoader,
    isLocationLoading: Boolean,
) {
    MainScreen(
        viewModel = marketActivity.viewModel,
        navController = navController,
        deepLinkManager = marketActivity.deepLinkManager
    )
    // the screens' error and info notices (NotificationPublisher), over the shell
    PzNotificationObserver()
    if (isLocationLoading) {
        PzLoadingScreen(imageLoader = imageLoader)
    }
}
