/*
 * Lets the user pick a return reason for an order before moving on to choosing the products to
 * return. The entry composable reads the reason list and the current choice from a view model that
 * Koin creates with the order id. It passes them to the stateless TypesScreen along with three
 * callbacks. Tapping a row writes that reason back to the view model's selectedType, and the
 * resulting recomposition moves the radio selection and enables the continue button. Continue and
 * back are both sent to the view model as navigation actions.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The same orderId is used twice: as the Koin parameter that creates the view model, and inside
 * the action that navigates to product selection.
 */
@Composable
fun MarketOrderReturnTypesScreen(
    orderId: String? = null,
    viewModel: MarketOrderReturnSharedViewModel = koinViewModel(parameters = { parametersOf(orderId) })
) {
    // Both values are read through `by` delegation on Compose state, so any change in the view
    // model recomposes this screen.
    val orderTypes by viewModel.orderTypesResponse
    val selectedItem by viewModel.selectedType
    // The two parameters of the BaseScreen content lambda are ignored, and all layout is delegated
    // to TypesScreen.
    BaseScreen(screenName = "market_return_reason") { _, _ ->
        TypesScreen(orderTypes, selectedItem, { viewModel.selectedType.value = it }, { viewModel.onAction(MarketOrderReturnNavigation.NavigateToReturnProductSelection(orderId)) }) {
            // This trailing lambda fills TypesScreen's onBack slot, so both the app bar's
            // navigation icon and this action lead to OnNavigateBack.
            viewModel.onAction(MarketOrderReturnNavigation.OnNavigateBack)
        }
    }
}

/**
 * TypesScreen holds no state of its own, and the selection is entirely decided by the caller. A
 * null list shows only the header text, while an empty list shows an empty LazyColumn.
 */
@Composable
fun TypesScreen(
    orderTypes: List<OrderDemandModel>?,
    selectedItem: OrderDemandModel? = null,
    onItemSelected: (OrderDemandModel) -> Unit,
    onContinueClick: () -> Unit,
    onBack: () -> Unit
) {
    // The continue button is placed in bottomBar, so it stays fixed beneath the list.
    // contentPadding keeps the list from scrolling underneath the top bar or the button.
    Scaffold(
        topBar = {
            PzDataManager.pazaramaAppTextKeys
            PzCenterAlignedTopAppBar(onNavigationClick = { onBack() }, title = dynamicStringResource("WHAT_IS_RETURN_REASON", R.string.pz_refund_reason_text))
        },
        bottomBar = {
            PzButton(
                modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
                text = stringResource(R.string.pz_btn_go_on),
                enabled = selectedItem.isNotNull(),
                onClick = { onContinueClick() })
        }
    ) { contentPadding ->
        Column(modifier = Modifier.fillMaxHeight().padding(contentPadding)) {
            PzDataManager.pazaramaAppTextKeys
            PzText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                text = dynamicStringResource("MARKET_TEXT_SELECT_RETURN_REASON", R.string.pz_select_return_reason))

            // Until the list arrives as non-null, the list section is skipped entirely instead of
            // showing placeholders.
            orderTypes?.let {
                LazyColumn {
                    // Each reason becomes its own lazy item made of a radio row and a divider, so
                    // a divider follows every row, including the last one.
                    it.forEach { orderType ->
                        item {
                            Surface(modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                                .fillMaxWidth()) {
                                // The selection is matched with ==, which relies on
                                // OrderDemandModel's equals. For example, after tapping "Damaged
                                // item", only that row compares equal to selectedItem and shows as
                                // selected.
                                PzRadioButton(modifier = Modifier.fillMaxHeight(), selected = orderType == selectedItem, text = orderType.name) {
                                        onItemSelected(orderType)
                                }
                            }
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview keeps the selection in local state in place of the view model. This means continue
 * starts disabled and becomes enabled after the first tap.
 */
@Preview
@Composable
private fun TypesScreenPrev() {
    // Sample return reasons
    val sampleReturnReasons = listOf(
        OrderDemandModel(
            id = "rr_01",
            type = 1,
            name = "Wrong item delivered",
            false,
            true,
            false
        ),
        OrderDemandModel(
            id = "rr_02",
            type = 2,
            name = "Damaged item",
            false,
            true,
            true
        ),
        OrderDemandModel(
            id = "rr_03",
            type = 3,
            name = "Not as described",
            false,
            true,
            false
        ),
        OrderDemandModel(
            id = "rr_04",
            type = 4,
            name = "Changed my mind",
            false,
            false,
            false
        ),
        OrderDemandModel(
            id = "rr_05",
            type = 5,
            name = "Missing parts/accessories",
            false,
            true,
            false
        )
    )

    // Create a mutable state for the selected reason
    var selectedItem by remember { mutableStateOf<OrderDemandModel?>(null) }

    // PazaramaTheme wraps the preview so the Pz components render with the app's styling.
    PazaramaTheme {
        TypesScreen(
            orderTypes = sampleReturnReasons,
            selectedItem = selectedItem,
            onItemSelected = { selectedItem = it },
            onContinueClick = { /*no-op for preview*/ },
            onBack = { /*no-op for preview*/ }
        )
    }
}
