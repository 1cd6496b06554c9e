/*
 * Builds the market account screen: a scrolling column with a Plus warning card, profile header
 * card, Plus badge, menu list and logout bottom sheet, under a top bar with a notification bell.
 * Most taps become ProfileNavigationEvent values passed to the view model's onItemClick. The
 * "logout" menu entry instead opens the view model's logout sheet, and that sheet's confirm action
 * runs the handler from rememberLogoutHandler. That handler ends the identity provider session
 * through an activity result when an id token exists, and otherwise logs out at once; it then
 * resets analytics and attribution user data and posts a logged-out event. Profile and Plus data
 * are read straight from PzLoginManager while composing.
 */
package tr.com.seldefen.pazarama.market.ui.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.composables.appbars.PzStartAlignedTopAppBar
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfileItemList
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfileListItem
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfilePlusBadge
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfilePlusWarningCard
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfileTopCard
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The view model defaults to the Koin-provided instance. The screen never navigates itself; every
 * destination goes through the view model.
 */
@Composable
fun MarketProfileScreen(viewModel: ProfileViewModel = koinViewModel()) {
    val context = LocalContext.current

    // This callback runs after a logout finishes. Only when the host is MarketActivity does it
    // mark the market inactive and finish the activity; under any other host nothing more happens
    // here.
    val startLogout = rememberLogoutHandler(
        onShowPlusAccountComponents = {
            if (context is MarketActivity) {
                PzDataManager.setMarketActive(false)
                context.finish()
            }
        }
    )

    // The initial value is false, so the bell shows no badge until the LiveData emits.
    val hasUnreadMarketInboxMessages by TelnenixAnalyticsManager.getInstance().hasUnreadInboxMessages()
        .observeAsState(initial = false)

    // Keyed on the unread flag, this runs once on first composition and again on each change, so
    // the view model can refresh its own unread state.
    LaunchedEffect(hasUnreadMarketInboxMessages) {
        viewModel.updateUnreadMessages()
    }

    // The Plus badge callback below picks its target by membership. Members go to the Plus home
    // path under PazaramaContainer.pazaramaUrl. Everyone else, including a null isPlusMember, goes
    // to the become-member deeplink from PzLoginManager.
    BaseScreen(screenName = "market_myaccount") { _, _ ->
        Scaffold(
            topBar = {
                ProfileTopAppBar(
                    hasNotification = hasUnreadMarketInboxMessages,
                    onClick = { viewModel.onItemClick(it) }
                )
            },
            content = { contentPadding ->
                val warningResponse = viewModel.plusWarningBannerModel.value
                val logoutBottomSheetState = viewModel.logoutBottomSheetState
                ProfileScreenContent(
                    modifier = Modifier.padding(top = contentPadding.calculateTopPadding()),
                    response = warningResponse,
                    onItemClick = { item ->
                        if (item.deeplinkAddress.isNotEmpty() || !item.navigateTarget.isNullOrEmpty()) {
                            // An item with neither a deeplink nor a navigateTarget is ignored.
                            // "logout" is checked before navigation, so it never reaches
                            // NavigateMenu.
                            if (item.deeplinkAddress == "logout") {
                                // This only opens the confirmation sheet. The logout itself starts
                                // when the sheet calls onLogout.
                                viewModel.logoutBottomSheetState.show(Unit)
                            } else {
                                // Only deeplinkAddress is forwarded. An item that has just a
                                // navigateTarget sends its empty deeplinkAddress here.
                                viewModel.onItemClick(ProfileNavigationEvent.NavigateMenu(item.deeplinkAddress))
                            }
                        }
                    },
                    onPlusWarningClose = {
                        viewModel.onItemClick(ProfileNavigationEvent.PlusWarningOnClose)
                    },
                    onPlusWarningBannerClick = { deeplink ->
                        viewModel.onItemClick(ProfileNavigationEvent.NavigateMenu(deeplink))
                    },
                    onPlusManageClick = {
                        viewModel.onItemClick(ProfileNavigationEvent.NavigateMenu("pazarama.app://" + PZDeeplinkActionType.PLUS_MANAGE.adjustPath))
                    },
                    onPlusBadgeClick = {
                        viewModel.onItemClick(
                            ProfileNavigationEvent.NavigateMenu(
                                if (PzLoginManager.getPlusStatusResponse().isPlusMember.orFalse())
                                    PazaramaContainer.pazaramaUrl + PZDeeplinkActionType.PLUS_HOME.path
                                else
                                    PzLoginManager.getBePlusMemberDeeplink()
                            )
                        )
                    },
                    onLogout = { startLogout() },
                    logoutBottomSheetState = logoutBottomSheetState,
                )
            }
        )
    }
}

/**
 * Returns one lambda that starts the logout flow. authManager and basketItemCountPublisher come
 * from Koin unless the caller passes them.
 */
@Composable
fun rememberLogoutHandler(
    authManager: AuthManagerContract = koinInject(),
    basketItemCountPublisher: BasketItemCountPublisherContract = koinInject(),
    onShowPlusAccountComponents: () -> Unit
): () -> Unit {
    // This scope belongs to the composition, so the launched logged-out notification is cancelled
    // if the caller leaves composition first.
    val coroutineScope = rememberCoroutineScope()

    // Remembered with keys basketItemCountPublisher and coroutineScope only. The
    // onShowPlusAccountComponents captured on first composition is kept even if a later
    // recomposition passes a new one.
    val performLogout: () -> Unit = remember(basketItemCountPublisher, coroutineScope) {
        {
            // Everything in this block runs as the completion callback of PzLoginManager.logout,
            // so it sees the post-logout login state.
            PzLoginManager.logout {
                TelnenixAnalyticsManager.getInstance().setContactKey("")
                basketItemCountPublisher.tabNavHandler()
                // The first argument is false. The user ids and !isGuest are read here, after
                // logout, so they carry whatever PzLoginManager holds once the session is cleared.
                AdjustManager.getInstance().updateUserInfo(
                    false,
                    PzDataManager.pushToken,
                    PzDataManager.osType,
                    PazaramaContainer.appType.client,
                    PzLoginManager.userId,
                    PzLoginManager.uniqueUserId,
                    !PzLoginManager.isGuest
                )
                // The caller's callback runs before the notification coroutine is launched. In the
                // market screen it may finish the activity, which also cancels that scope.
                onShowPlusAccountComponents()
                // sendHomeNotification is called inside launch, so other home listeners get
                // LOGGED_OUT asynchronously.
                coroutineScope.launch { PzLoginManager.sendHomeNotification(HomeNotificationEvent.LOGGED_OUT) }
            }
        }
    }

    // The launcher is registered on every composition, as the Activity Result API requires, even
    // when no end-session request is ever made. Local logout follows only if
    // handleEndSessionResult calls back.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        authManager.handleEndSessionResult(result) { performLogout() }
    }

    // With an id token the identity provider session is ended first; logout follows its result
    val startLogout: () -> Unit = remember(authManager, performLogout) {
        {
            // When there is no id token, or it is blank, no browser or identity round trip happens
            // and logout runs at once.
            if (PzLoginManager.getIdToken().isNotNullOrBlank()) {
                authManager.startEndSessionRequest { intent -> launcher.launch(intent) }
            } else {
                performLogout()
            }
        }
    }

    // The caller gets only the start function; performLogout is not exposed.
    return startLogout
}

/**
 * A stateless layout: all data and actions come in as parameters, except the header and badge,
 * which read PzLoginManager.
 */
@Composable
private fun ProfileScreenContent(
    modifier: Modifier,
    response: PlusSubscriptionBannerResponse? = null,
    onItemClick: (ProfileListItem) -> Unit,
    onPlusWarningClose: () -> Unit,
    onPlusWarningBannerClick: (String) -> Unit,
    onPlusManageClick: () -> Unit,
    onPlusBadgeClick: () -> Unit,
    onLogout: () -> Unit,
    logoutBottomSheetState: PzBottomSheetState<Unit>
) {
    // verticalScroll is needed because the stacked sections can exceed the screen height. spacedBy
    // puts 10dp between the children present.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileWarningSection(
            response = response,
            onCloseClick = onPlusWarningClose,
            onBannerClick = onPlusWarningBannerClick
        )
        ProfileHeaderSection(
            onItemClick = onItemClick,
            onPlusManageClick = onPlusManageClick
        )
        ProfilePlusBadgeSection(onPlusBadgeClick = onPlusBadgeClick)
        ProfileItemsSection(onItemClick = onItemClick)
        // The bottom sheet sits last in the column. Its visibility depends only on
        // logoutBottomSheetState, not on its position.
        MarketLogOutBottomSheet(logoutBottomSheetState, onLogout)
    }
}

@Composable
private fun ProfileWarningSection(
    response: PlusSubscriptionBannerResponse?,
    onCloseClick: () -> Unit,
    onBannerClick: (String) -> Unit
) {
    // With a null response the card is not emitted, so the column gains no extra 10dp gap for it.
    if (response != null) {
        ProfilePlusWarningCard(
            modifier = Modifier.padding(horizontal = 12.dp),
            plusSubscriptionBannerResponse = response,
            onClose = onCloseClick,
            onNavigateDeeplink = onBannerClick
        )
    }
}

@Composable
private fun ProfileHeaderSection(
    onItemClick: (ProfileListItem) -> Unit,
    onPlusManageClick: () -> Unit
) {
    // Membership, login state and names are read from PzLoginManager on each composition instead
    // of being passed in. A null isPlusMember counts as not a member.
    ProfileTopCard(
        modifier = Modifier.padding(horizontal = 12.dp),
        isPlusMember = PzLoginManager.getPlusStatusResponse().isPlusMember.orFalse(),
        loggedOut = !PzLoginManager.isLogin,
        name = PzLoginManager.getFirstName(),
        surname = PzLoginManager.getLastName(),
        listOnCards = MarketProfileListItem.listOnCards,
        onItemClick = onItemClick,
        onPlusManageClicked = onPlusManageClick,
    )
}

@Composable
private fun ProfilePlusBadgeSection(
    onPlusBadgeClick: () -> Unit
) {
    // This uses the same membership check as the header, so both show the same Plus status.
    ProfilePlusBadge(
        modifier = Modifier.padding(horizontal = 12.dp),
        onClick = onPlusBadgeClick,
        isPlusMember = PzLoginManager.getPlusStatusResponse().isPlusMember.orFalse()
    )
}

@Composable
private fun ProfileItemsSection(onItemClick: (ProfileListItem) -> Unit) {
    // The list is inset 16dp, while the cards above are inset 12dp.
    ProfileItemList(
        modifier = Modifier.padding(horizontal = 16.dp),
        items = MarketProfileListItem.list,
        onItemClick = onItemClick
    )
}

@Composable
private fun ProfileTopAppBar(
    hasNotification: Boolean,
    onClick: (ProfileNavigationEvent) -> Unit
) {
    PzDataManager.pazaramaAppTextKeys
    // Back emits OnNavigateBack. The bell emits NavigateMenu with the "market/bildirimler" route,
    // and the view model handles both.
    PzStartAlignedTopAppBar(
        modifier = Modifier.padding(end = 16.dp),
        onBackClick = {
            onClick(ProfileNavigationEvent.OnNavigateBack)
        },
        title = dynamicStringResource("MY_ACCOUNT", R.string.pz_my_account),
        actions = {
            BadgedBox(
                badge = {
                    if (hasNotification) {
                        // An 8dp dot, shifted 2dp right and 8dp up, appears only while unread
                        // messages exist.
                        Badge(
                            modifier = Modifier
                                .offset(x = 2.dp, y = (-8).dp)
                                .size(8.dp),
                            containerColor = pzLightPrimary,
                        )
                    }
                },
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(onClick = {
                        onClick(ProfileNavigationEvent.NavigateMenu("market/bildirimler"))
                    })
            ) {
                // contentDescription is null, so accessibility services get no label for the bell.
                Icon(imageVector = Icons.Filled.Notifications, contentDescription = null)
            }
        }
    )
}
