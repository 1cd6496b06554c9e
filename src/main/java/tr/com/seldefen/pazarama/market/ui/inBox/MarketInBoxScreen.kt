/*
 * Builds the market inbox screen in Jetpack Compose: a top bar with a back action above either a
 * list of inbox messages or an empty-state message. InBoxScreen wraps everything in BaseScreen and
 * passes its view model to InBoxScreeContent. That composable collects the loading state, the
 * message list and the show-more flag as state, and recomposes whenever any of them changes. Row
 * clicks and deletions go back to the view model, and pressing the show-more row clears the flag
 * so a larger slice of messages is rendered.
 */
package tr.com.seldefen.pazarama.market.ui.inBox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.inBox.composables.InboxMessageItem
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun InBoxScreeContent(viewModel: MarketInBoxViewModel) {
    val loadingState by viewModel.loadingState.collectAsState()
    val inboxMessages by viewModel.inboxMessages.collectAsState()
    val isSeeMoreButtonVisible by viewModel.isSeeMoreButtonVisible.collectAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty state appears only after a successful load. While loading, or after a failure,
        // an empty list still takes the else branch, so an empty list is shown, plus the show-more
        // row if its flag is set. With messages present, at most 5 are shown while the flag is set
        // and at most 18 once it is cleared; for 12 messages that is 5, then 12.
        if (loadingState == LoadingState.Success && inboxMessages.isEmpty()) {
            ScreenEmptyState(
                icon = R.drawable.pz_ic_notification,
                text = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.YOU_HAVE_NO_NOTIFICATION,
                    R.string.pz_you_have_no_notification
                )
            )
        } else {
            // Only the first few messages are shown until "show more" is pressed
            InboxMessageList(
                messages = inboxMessages.take(if (isSeeMoreButtonVisible) 5 else 18),
                onClick = viewModel::setInboxMessageAsRead,
                onDelete = { viewModel.deleteInboxMessage(it.id) }
            )

            if (isSeeMoreButtonVisible) {
                // Setting the flag to false both hides this row and raises the cap in the take
                // call above.
                InboxShowMore { viewModel.setSeeMoreButtonVisibility(false) }
            }
        }
    }
}

@Composable
fun InBoxScreen(
    model: MarketInBoxViewModel = koinViewModel()
) {
    // The content lambda ignores both of the parameters BaseScreen passes to it.
    BaseScreen(
        screenName = "market_myaccount_card_notifications",
        content = { _, _ ->
            Column {
                // Both a remote text key and a local string resource id are given for the title.
                val title =
                    dynamicStringResource(
                        remoteStr = PzDataManager.pazaramaAppTextKeys.COMMON_TITLE_NOTIFICATIONS,
                        id = R.string.pz_menu_notifications
                    )
                // Back navigation is not handled here; it is sent to the view model through
                // onAction.
                PzCenterAlignedTopAppBar(
                    title = title,
                    onNavigationClick = { model.onAction(MarketInboxNavigation.OnNavigateBack) }
                )
                InBoxScreeContent(model)
            }
        }
    )
}

@Composable
fun InboxMessageList(
    messages: List<PzInboxMessage>,
    onClick: (PzInboxMessage) -> Unit,
    onDelete: (PzInboxMessage) -> Unit,
    modifier: Modifier = Modifier
) {
    // LazyColumn composes only the rows in view. Each message gets one InboxMessageItem, and every
    // row receives the same click and delete callbacks, both of which take a message.
    LazyColumn(modifier = modifier) {
        items(messages) { inboxMessage ->
            InboxMessageItem(
                message = inboxMessage,
                onClick = onClick,
                onDelete = onDelete
            )
        }
    }
}

@Composable
fun InboxShowMore(
    onClick: () -> Unit
) {
    // Padding comes after clickable in the chain, so the 24dp vertical padding is part of the
    // touch area across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.SHOW_MORE,
                R.string.pz_show_more
            ),
            modifier = Modifier,
            style = pzTypography.labelLarge
        )
        // With a null contentDescription, accessibility services skip the arrow, so the text alone
        // describes the action.
        Icon(
            modifier = Modifier.padding(start = 8.dp),
            painter = painterResource(R.drawable.pz_ic_arrow_down),
            contentDescription = null
        )
    }
}

@Composable
fun ScreenEmptyState(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    text: String? = null
) {
    // fillMaxSize with Center alignment places the icon-and-text column in the middle of the
    // available space.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No image is drawn when icon is null; otherwise the id is used as a drawable resource
            // with 24dp of space below it.
            icon?.let {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            }
            // A null text becomes an empty string, so this text is always composed.
            PzText(
                text = text.orEmpty(),
                color = pzLightOnSurface,
                style = pzTypography.bodyLarge,
                textAlign = TextAlign.Center
            )
        }
    }
}
