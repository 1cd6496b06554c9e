package tr.com.seldefen.pazarama.market.ui.order.orderReturn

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Last step of a return: shows the refund request the backend created. Back and the button both
 * go to the Home tab, so the user does not return to the return form.
 */
@Composable
fun MarketOrderReturnSuccessScreen(
    navigator: MarketNavigator = koinInject(),
    refundResponse: OrderRefundResponse?,
) {
    val scope = rememberCoroutineScope()
    MarketOrderReturnSuccessScreenContent(
        refundResponse,
        onDismissRequest = {
            scope.launch {
                navigator.navigateTab(MarketDestinations.Home)
            }
        },
    )
}

@Composable
fun MarketOrderReturnSuccessScreenContent(
    refundResponse: OrderRefundResponse?,
    onDismissRequest: () -> Unit,
) {
    Scaffold(topBar = {
        PzCenterAlignedTopAppBar(
            title = dynamicStringResource(remoteStr = "CREATE_REQUEST", id = R.string.pz_order_make_demand),
            onNavigationClick = onDismissRequest
        )
    }) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(top = contentPadding.calculateTopPadding())
                .padding(24.dp)
                .fillMaxWidth()
        ) {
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
                refundResponse?.requestSubject?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
                refundResponse?.requestDescription?.text?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 12.dp),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }
                refundResponse?.confirmationMessages.orEmpty().forEach {
                    Text(
                        it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )
                }
            }
            PzButton(
                text = dynamicStringResource("HOME_PAGE", R.string.pz_home_page),
                onClick = onDismissRequest
            )
        }
    }
}
