/*
 * Shows the confirmation screen after a market order demand is submitted. MakeDemandSuccessScreen
 * owns the navigator and a coroutine scope, and hands click callbacks down to
 * DemandSuccessContent, which only renders the content. Every navigation is launched in that
 * scope. The model may be null, and the screen still renders.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tr.com.seldefen.pazarama.composables.SpanClickableText
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.network.response.PzSpannableText
import tr.com.seldefen.pazarama.network.response.PzTextStyleInfo
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Both the app bar's navigation icon and the home button go to the Home tab rather than popping
 * back, so the user does not return to the demand form.
 */
@Composable
fun MakeDemandSuccessScreen(
    navigator: MarketNavigator = koinInject(),
    uiModel: MarketDemandUIModel?,
) {
    val dynamicKeys = PzDataManager.getPazaramaAppTextKeys()

    // Scope tied to this composition, so a pending navigation coroutine is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(topBar = {
        PzCenterAlignedTopAppBar(title = dynamicStringResource(
            remoteStr = "CREATE_REQUEST",
            id = R.string.pz_order_make_demand),
            onNavigationClick = {
                scope.launch {
                    navigator.navigateTab(MarketDestinations.Home)
                }
            })
    }) { contentPadding ->
        DemandSuccessContent(
            modifier = Modifier
                .padding(top = contentPadding.calculateTopPadding())
                .padding(24.dp)
                .fillMaxWidth(),
            model = uiModel,
            onSpanClick = {
                scope.launch {
                    navigator.navigateToPz(demandDeepLink)
                }
            },
            onHomeClick = {
                scope.launch {
                    navigator.navigateTab(MarketDestinations.Home)
                }
            },
        )
    }
}

/**
 * Fixed deep link opened when the styled text is clicked. It does not depend on the model.
 */
private const val demandDeepLink = "https://www.shop.example/hesabim/taleplerim"

/**
 * Stateless layout: it renders the model and reports clicks through the two callbacks, without
 * touching navigation itself.
 */
@Composable
private fun DemandSuccessContent(
    modifier: Modifier = Modifier,
    model: MarketDemandUIModel?,
    onSpanClick: () -> Unit,
    onHomeClick: () -> Unit
) {
    val dynamicKeys = PzDataManager.getPazaramaAppTextKeys()

    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this inner column all height left over after the button. Its content is
        // centered in that space, and the home button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.pz_ic_success),
                contentDescription = null
            )
            Text(
                dynamicStringResource(
                    "REQUEST_RECEIVED",
                    R.string.pz_cancel_order_demand_message_title
                ),
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            // A null model or null fields become empty strings. For example, a null model gives
            // "\n \n\n", which is blank lines only. The text holds only the title and description,
            // so the styled "MY_REQUESTS" phrase can appear only if one of them contains it.
            val spanText = PzSpannableText(
                text = "${model?.title ?: ""}\n \n${model?.description ?: ""}\n",
                styles = listOf(
                    PzTextStyleInfo(
                        subText = dynamicStringResource(
                            "MY_REQUESTS",
                            R.string.pz_demands_title
                        ),
                        fontSize = 14,
                        textColorResId = R.color.pzColorTextPrimary
                    )
                )
            )
            // Both click arguments are ignored, so any click reported by the text runs
            // onSpanClick.
            SpanClickableText(
                modifier = Modifier.padding(top = 12.dp),
                styleSegments = spanText,
                onClick = { _, _ ->
                    onSpanClick()
                })
        }
        // Sits outside the weighted column, so it always gets its own height below the centered
        // content.
        PzButton(
            text = dynamicStringResource("HOME_PAGE", R.string.pz_home_page),
            onClick = onHomeClick
        )
    }
}
