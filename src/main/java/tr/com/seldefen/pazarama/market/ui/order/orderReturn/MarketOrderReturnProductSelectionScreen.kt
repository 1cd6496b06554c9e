/*
 * Builds the order-return product picker. The screen fetches the order's refundable products
 * through a view model shared with the return-types destination, keeps them in a snapshot list it
 * owns, and hands that list to a stateless content layer. View model events go to a state handler
 * that fills the list and the response. User actions come back as callbacks that either call the
 * view model or replace list entries with copies. Each card toggles selection and, for piece
 * items, opens a count sheet whose choice is written back as refundCount, and Continue saves the
 * selection in the shared view model before navigating on.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzInfoBadge
import tr.com.seldefen.pazarama.composables.PzInfoBadgeIconPlacement
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzCheckbox
import tr.com.seldefen.pazarama.composables.inputs.PzTextField
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.composables.texts.PzPriceText
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * The view model is taken from the OrderReturnTypes back-stack entry, so that entry must be on the
 * back stack, because getBackStackEntry throws otherwise. The same instance, including its
 * selectedProductList, is then seen by every other screen scoped to that entry.
 */
@Composable
fun MarketOrderReturnProductSelectionScreen(
    navController: NavController,
    orderId: String? = null,
    viewModel: MarketOrderReturnSharedViewModel = koinViewModel(
        viewModelStoreOwner = navController.getBackStackEntry(MarketDestinations.OrderReturnTypes().route),
        parameters = { parametersOf(orderId) }
    )
) {
    // Held as a MutableState rather than a plain value so the state handler can write the response
    // into it. Reading it through the delegate below makes the plus message recompose when it
    // arrives.
    val responseState = remember { mutableStateOf<MarketOrderRefundProductsResponse?>(null) }
    val response by responseState
    // Snapshot list owned by this screen and passed to the state handler to be filled. Entries are
    // always replaced whole with copies, so each change is observed and the affected rows
    // recompose.
    val productList = remember { mutableStateListOf<MarketOrderRefundableProductModel>() }
    
    // Enabled when at least one returnable item is selected and every selected returnable item has a count
    val isButtonEnabled by remember {
        derivedStateOf {
            // For example, items A (selected, count 2) and B (selected, count null) give false
            // because B has no count. Unselecting B leaves only A and gives true. An empty list,
            // or one with no item that is both selected and returnable, gives false.
            productList.any {
                it.isSelected.orFalse() && it.isReturnable.orFalse()
                        && productList.filter { p ->
                    p.isSelected.orFalse() && p.isReturnable.orFalse()
                }
                    .all {
                        it.refundCount.orZero() > 0
                    }
            }
        }
    }

    // Keyed on Unit, so the fetch runs once when the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getReturnProducts()
    }
    BaseScreen(
        screenName = "market_return_products",
    ) { _, _ ->
        // The products answer and each returnable check go to the state handler, which reads
        // the event's own payload (the view model's copy is set only after the event).
        ObserveEvents(viewModel.screenStates, onEvent = MarketOrderReturnStateHandler(viewModel, productList, responseState))
        MarketOrderReturnProductSelectionContent(
            response = response,
            productList = productList,
            isButtonEnabled = isButtonEnabled,
            countBottomSheetState = viewModel.returnableItemCountBottomSheetState,
            checkItemIsRefundable = { isChecked, item, index ->
                if (isChecked) {
                    // Checking does not touch the list here. The view model check runs with the
                    // row index, and its outcome reaches the list through the state handler.
                    viewModel.checkItemIsRefundable(item, index)
                } else {
                    // Unchecking is handled locally. indexOf matches by equals, so the first entry
                    // equal to the tapped item is replaced. The count is cleared too, so an item
                    // that is selected again must have its count chosen again.
                    val targetIndex = productList.indexOf(item)
                    if (targetIndex != -1) {
                        productList[targetIndex] =
                            productList[targetIndex].copy(isSelected = false, refundCount = null)
                    }
                }
            },
            onReturnableCountClick = {
                viewModel.returnableItemCountBottomSheetState.show(it)
            },
            onReturnItemCountSelected = { count, item ->
                val listItemIndex = productList.indexOf(item)
                if (listItemIndex != -1) {
                    // The item passed here is the object the sheet was opened with. If that entry
                    // has since been replaced by a copy that is not equal to it, indexOf returns
                    // -1 and the chosen count is dropped.
                    productList[listItemIndex] = productList[listItemIndex].copy(refundCount = count)
                }
            },
            onBack = {
                viewModel.onAction(MarketOrderReturnNavigation.OnNavigateBack)
            },
            onContinue = {
                viewModel.selectedProductList = productList.filter { it.isSelected }
                viewModel.onAction(
                    MarketOrderReturnNavigation.NavigateToReturnReasonDetail(
                        orderId
                    ))
            }
        )
    }
}

/**
 * Takes all data as parameters and reports every interaction through its callbacks without holding
 * any state of its own. A null productList renders as an empty list.
 */
@Composable
fun MarketOrderReturnProductSelectionContent(
    response: MarketOrderRefundProductsResponse?,
    productList: List<MarketOrderRefundableProductModel>?,
    isButtonEnabled: Boolean,
    countBottomSheetState: PzBottomSheetState<MarketOrderRefundableProductModel>,
    checkItemIsRefundable: (Boolean, MarketOrderRefundableProductModel, Int) -> Unit,
    onReturnableCountClick: (MarketOrderRefundableProductModel) -> Unit,
    onReturnItemCountSelected: (Double, MarketOrderRefundableProductModel) -> Unit,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {

    Scaffold(
        topBar = {
            PzCenterAlignedTopAppBar(
                title = stringResource(R.string.pz_title_select_product),
                onNavigationClick = onBack
            )
        },
        bottomBar = {
            PzButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.pz_btn_go_on),
                enabled = isButtonEnabled,
                onClick = onContinue
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),

            ) {
            PzText(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.pz_subtitle_select_products_to_return),
                fontSize = 14.sp
            )
            // Plus status is read from the login manager at composition time, not from the
            // response. This badge and the response's plusMessage below are therefore shown
            // independently of each other.
            if (PzLoginManager.getPlusStatusResponse().isPlusMember.orFalse()) {
                PzInfoBadge(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    icons = listOf(tr.com.seldefen.pazarama.market.R.drawable.pz_market_ic_info),
                    text = stringResource(R.string.pz_subtitle_select_products_to_return_plus_info),
                    placement = PzInfoBadgeIconPlacement.START,
                    textStyle = pzTypography.bodySmall,
                    backgroundColor = pzBlue100,
                    contentColor = pzLightOnSurface,
                )
            }

            val plusMessage = response?.plusMessage
            if (plusMessage != null) {
                PzIconText(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = plusMessage,
                    icon = {
                        Image(
                            painter = painterResource(tr.com.seldefen.pazarama.market.R.drawable.pz_market_ic_info),
                            contentDescription = null,
                        )
                    },
                    backgroundColor = pzLightSecondaryContainer,
                    shape = RoundedCornerShape(6.dp),
                    contentPadding = PaddingValues(8.dp),
                    fontSize = 12.sp
                )
            }

            val products = productList.orEmpty()
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .fillMaxSize(),
            ) {
                // The row index travels with the product so the view model check receives the
                // position of the tapped row.
                itemsIndexed(products) { index, product ->
                    MarketOrderReturnProductUI(
                        product = product,
                        onSelectionChange = { isChecked ->
                            checkItemIsRefundable(isChecked, product, index)
                        },
                        onRefundableCountClick = onReturnableCountClick
                    )
                }
            }

            // The sheet is always composed, and whether it is visible is held in
            // countBottomSheetState. The count click fills that state with the tapped product.
            MarketOrderReturnCountBottomSheet(
                bottomSheetState = countBottomSheetState,
                onItemCountSelected = onReturnItemCountSelected
            )
        }

    }
}


@Composable
fun MarketOrderReturnCountBottomSheet(
    bottomSheetState: PzBottomSheetState<MarketOrderRefundableProductModel>,
    onItemCountSelected: (Double, MarketOrderRefundableProductModel) -> Unit
) {
    PzBottomSheet(
        state = bottomSheetState,
        title = "Adet/Miktar Seçiniz",
        onDismiss = {
            bottomSheetState.hide()
        },
        content = { _ ->
            LazyColumn(
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                // Builds one row per whole unit of the product's refundableCount, truncated. So
                // 3.0 gives rows 1 to 3 and 2.5 gives rows 1 and 2. With no sheet data, a single
                // row is built.
                items(bottomSheetState.bottomSheetData?.refundableCount?.toInt() ?: 1) { index ->
                    val count = (index + 1).toDouble()
                    PzText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Reports the count together with the product the sheet was opened
                                // for, then closes the sheet. With no data nothing is reported,
                                // but the sheet still closes.
                                bottomSheetState.bottomSheetData?.let { onItemCountSelected(count, it) }
                                bottomSheetState.hide()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        text = "${index + 1} adet"
                    )
                }
            }
        }
    )
}

@Composable
fun MarketOrderReturnProductUI(
    product: MarketOrderRefundableProductModel,
    onSelectionChange: (Boolean) -> Unit,
    onRefundableCountClick: (MarketOrderRefundableProductModel) -> Unit
) {
    // A null isReturnable counts as not returnable.
    val isReturnable = product.isReturnable.orFalse()
    // A selected but non-returnable item is drawn unchecked.
    val isSelected = product.isSelected && isReturnable

    Column(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .fillMaxWidth()
            .border(1.dp, pzGray400, RoundedCornerShape(6.dp))
            .padding(12.dp)
    ) {
        Row(modifier = Modifier.padding(bottom = 12.dp)) {
            // Disabled when the refundable count is zero or the item is not returnable. The value
            // the checkbox passes is ignored, and the inverse of the drawn state is sent instead.
            PzCheckbox(
                checked = isSelected,
                enabled = product.refundableCount != 0.0 && isReturnable,
                onCheckedChange = { onSelectionChange(isSelected.not()) }
            )
            product.productImage?.let {
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 6.dp)
                        .size(82.dp)
                ) {
                    PzAsyncImage(
                        imageUrl = it,
                        contentDescription = "product image"
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp)
            ) {
                PzText(
                    text = product.productName.orEmpty(),
                    maxLines = 2,
                    fontSize = 12.sp,
                    style = pzTypography.bodyMedium
                )
                PzPriceText(product.totalAmount)
                // Piece items show the refundable amount as a whole number, so 2.0 gives 2 adet.
                // Other items show the raw double in kg, so 1.5 gives 1.5 kg.
                PzText(
                    text = "${
                        if (product.productType == MarketProductType.PIECE) "${product.refundableCount.toInt()} adet"
                        else "${product.refundableCount.toString()} kg"
                    }",
                    color = pzLightOnSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
        }
        // Uses the raw isSelected flag, not the returnable-gated value computed above.
        if (product.isSelected) {
            val isPiece = product.productType == MarketProductType.PIECE
            // Piece items show the chosen refundCount, or an empty field until one is picked.
            // Other items always show the full refundable amount, which cannot be changed here.
            // The count sheet opens only for piece items with more than one refundable unit.
            PzTextField(
                label = if (isPiece) "Adet/Miktar Seçin" else "Adet/Miktar",
                value = if (isPiece) product.refundCount?.let { "${it.toInt()} adet" }
                    ?: "" else "${product.refundableCount} kg",
                readOnly = true,
                onClick = {
                    if (isPiece && product.refundableCount > 1) onRefundableCountClick(product)
                },
                trailingIcon = {
                    if (isPiece) {
                        Image(
                            painter = painterResource(R.drawable.pz_ic_arrow_down),
                            contentDescription = "",
                        )
                    }
                }
            )
        }
        // The refund explanation is shown only for non-returnable items whose explanation text is
        // not blank.
        if (!isReturnable && product.refundExplanation.isNotNullOrBlank()) {
            PzText(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceVariant,
                        MaterialTheme.shapes.small
                    )
                    .padding(8.dp),
                text = product.refundExplanation.orEmpty(),
                style = pzTypography.bodySmall,
                fontSize = 12.sp
            )
        }
    }
}
