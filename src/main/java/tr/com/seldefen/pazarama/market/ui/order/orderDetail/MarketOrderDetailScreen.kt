/*
 * Shows the details of one market order. MarketOrderDetailScreen gets its view model from Koin
 * using the orderId, reads the view model's order-detail state and navigation-event flow, and
 * hands the loaded MarketOrderDetailUIModel to OrderDetailContent, which stacks the order sections
 * in a scrolling column. Clicks in those sections travel back up through lambdas into the view
 * model. The view model answers with navigation events, and the screen's observer turns each event
 * into a bottom sheet held by the view model, a stock request or a notification. The remaining
 * top-level values build a fixed order: a UI model, a product group, a price detail and a DTO,
 * with the DTO turned into card and price models through toProductCardUIModel and
 * toOrderPriceUIModel.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDetailDTO
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDiscounts
import tr.com.seldefen.pazarama.market.data.response.MarketOrderPriceDetail
import tr.com.seldefen.pazarama.market.data.response.MarketOrderProduct
import tr.com.seldefen.pazarama.market.data.response.MarketOrderProgress
import tr.com.seldefen.pazarama.market.data.response.MarketOrderSeller
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStatusEnums
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.market.data.response.MarketRefundDetail
import tr.com.seldefen.pazarama.market.data.response.ProductGroup
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailInvoiceLinkNotFoundBottomSheet
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailOrderCancelBottomSheet
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderDetailOrderCancelledBottomSheet
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketOrderReOrderBottomSheet
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox.MarketAddressUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox.MarketOrderDetailAddressBox
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo.MarketBankProvisionInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo.MarketOrderDetailBankProvisionInfo
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll.MarketOrderDetailCard
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll.MarketProductCardUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView.MarketOrderDetailCardViewInvoiceButton
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketOrderDetailContractList
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail.MarketOrderDetailCreditCardDetail
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail.MarketPaymentTypeUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo.MarketOrderDetailOrderInfo
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo.MarketOrderInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote.MarketOrderDetailNote
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote.MarketOrderNoteUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions.MarketOrderDetailOptions
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions.MarketOrderOperationUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo.MarketOrderDetailPaymentInfo
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo.MarketOrderPriceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList.MarketOrderDetailPlusBadgeList
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList.MarketPlusBannerUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderList.bottomSheet.MarketCancelOrderRefundBottomSheet
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.sharedPlatform.ui.webView.PzWebViewBottomSheet
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.ObserveEvents
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.toProductCardUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.toOrderPriceUIModel

/**
 * Entry composable for the order detail. By default the view model comes from koinViewModel with
 * orderId as its only parameter, so a null orderId is passed to the view model unchanged. The
 * bottom-sheet states, stock state and response states all belong to the view model, not to this
 * function, so they survive recomposition. The only local state here is the pending notification
 * pair.
 */
@Composable
fun MarketOrderDetailScreen(
    orderId : String? = null,
    viewModel: MarketOrderDetailViewModel = koinViewModel(parameters = {
        parametersOf(orderId)
    })
) {
    // Reads the view model's order-detail State through property delegation, so every read
    // recomposes when the value changes. It stays null until the view model supplies a model, and
    // all order UI below waits on that.
    val orderDetailUIEvent by viewModel.orderDetailResponse
    // Keeps the latest navigation event as Compose state. It starts as Empty and is only collected
    // while the lifecycle is at least started. The same flow is also observed by ObserveEvents
    // below: this copy only feeds the error text, and the observer does the reacting.
    val navigationEvent by viewModel.navigationEvents.collectAsStateWithLifecycle(initialValue = MarketOrderDetailNavigation.Empty)
    // Holds a pair of (show flag, message). The flag starts false with no message. It is
    // remembered across recompositions, but it is not saved across configuration changes, because
    // remember is used rather than a saveable variant.
    val showSuccessNotificationView = remember { mutableStateOf(false to null as String?) }

    // A delegated property cannot be smart-cast, so the event is cast explicitly after the type
    // check. The error text is non-null only while the latest collected event is an Error. Any
    // later event, even a non-error one, clears it.
    val errorStateText = if (navigationEvent is MarketOrderDetailNavigation.Error) {
        (navigationEvent as MarketOrderDetailNavigation.Error).message
    } else {
        // Empty, and every event other than Error, gives BaseScreen no error text.
        null
    }

    // BaseScreen receives the error text and a fixed screen name. Its content lambda ignores its
    // first argument and passes on the gtmViewModel, which is used only by the reorder sheet.
    BaseScreen(errorStateText, "market_myaccount_orders_detail") { _, gtmViewModel ->
        ObserveEvents(viewModel.navigationEvents) { event ->
            when (event) {
                is MarketOrderDetailNavigation.NavigateToProductDetail -> {}
                is MarketOrderDetailNavigation.NavigateToSeller -> {

                }

                is MarketOrderDetailNavigation.NavigateToMakeDemandScreen -> {
                  // This event does not navigate from here. It asks the view model to fetch stock
                  // information for the order's products.
                  viewModel.getProductsStockInfo()
                }

                is MarketOrderDetailNavigation.NavigateToDemandSuccess -> {}
                is MarketOrderDetailNavigation.NavigateToSuccessRequestInvoice -> {
                    // Stores the message with the flag raised. The LaunchedEffect at the end of
                    // this screen publishes it once and then clears the pair.
                    showSuccessNotificationView.value = true to event.message
                }

                is MarketOrderDetailNavigation.NavigateToShowInvoice -> {
                    // A null receipt URL becomes an empty string. This stored value is what the
                    // invoice web-view sheet later loads as its landing page.
                    viewModel.invoiceLinksBottomSheetState.show(event.receiptUrl.orEmpty())
                }

                is MarketOrderDetailNavigation.NavigateToInvoiceLinkNotFoundBottomSheet -> {
                    // Passes the event's model to the sheet state, so the not-found sheet is drawn
                    // from that model.
                    viewModel.invoiceLinkNotFoundBottomSheetState.show(event.model)
                }

                is MarketOrderDetailNavigation.NavigateToOrderCancelBottomSheet -> {
                    // The cancel sheet's data is just true. Opening it only needs isVisible to
                    // flip.
                    viewModel.cancelBottomSheetState.show(true)
                }

                is MarketOrderDetailNavigation.NavigateToContract -> {
                    // The contract from the event becomes the sheet data. The sheet itself,
                    // however, renders the HTML from agreementItemsResponse.
                    viewModel.contractBottomSheetState.show(event.contract)
                }

                is MarketOrderDetailNavigation.NavigateToOrderCanceledBottomSheet -> {
                    // Opened after a cancellation. Its button leads back out of the screen.
                    viewModel.canceledBottomSheetState.show(true)
                }

                else -> {}
            }
        }

        // Every sheet and the page content sit inside this null check. A sheet whose state is
        // already visible therefore still draws nothing until the order detail has loaded.
        orderDetailUIEvent?.let {
            // Each sheet is composed only while its own state reports isVisible. Hiding a state
            // removes that sheet from composition.
            if (viewModel.invoiceLinksBottomSheetState.isVisible) {
                // Loads the URL stored by NavigateToShowInvoice. If the event carried no URL, this
                // is an empty string.
                PzWebViewBottomSheet(
                    state = viewModel.invoiceLinksBottomSheetState,
                    initialLandingPageUrl = viewModel.invoiceLinksBottomSheetState.bottomSheetData,
                )
            }

            if (viewModel.contractBottomSheetState.isVisible) {
                // Shows HTML text, not a URL. The text comes from the view model's
                // agreementItemsResponse, which may still be null when the sheet opens.
                PzWebViewBottomSheet(
                    state = viewModel.contractBottomSheetState,
                    html = viewModel.agreementItemsResponse.value?.text,
                )
            }

            if (viewModel.cancelBottomSheetState.isVisible) {
                // Confirming inside the sheet sends OrderCancelBottomSheetClicked to the view
                // model. The cancellation itself happens there, not in this screen.
                MarketOrderDetailOrderCancelBottomSheet(state = viewModel.cancelBottomSheetState,
                    onClick = {
                        viewModel.onAction(MarketOrderDetailAction.OrderCancelBottomSheetClicked)
                    })
            }

            if (viewModel.canceledBottomSheetState.isVisible) {
                // The sheet's button asks the view model to navigate back rather than closing the
                // sheet itself.
                MarketOrderDetailOrderCancelledBottomSheet(state = viewModel.canceledBottomSheetState,
                    onClick = {
                        viewModel.onNavigationEvent(MarketOrderDetailNavigation.OnNavigateBack)
                    })
            }

            if(viewModel.invoiceLinkNotFoundBottomSheetState.isVisible) {
                // The view model's onAction is passed positionally as the sheet's second argument.
                // Actions from this sheet therefore skip the CancelRefund interception used for
                // the page content.
                MarketOrderDetailInvoiceLinkNotFoundBottomSheet(state = viewModel.invoiceLinkNotFoundBottomSheetState, viewModel::onAction)
            }

            // Unlike the other sheets, the reorder sheet is composed on every pass. It receives
            // the current nullable stock value directly, and dismissing it writes null back into
            // the view model's state.
            val reOrderBottomSheetState = viewModel.reOrderBottomSheetState.value
            MarketOrderReOrderBottomSheet(
                stockResponse = reOrderBottomSheetState,
                onDismiss = {
                    viewModel.reOrderBottomSheetState.value = null
                },
                onAction = viewModel::onAction,
                gtmViewModel = gtmViewModel
            )

            // Cancel/Refund Order BottomSheet
            if (viewModel.cancelRefundBottomSheetState.isVisible) {
                // Opened with the refund id from a CancelRefund action. The sheet sends its
                // actions straight to the view model.
                MarketCancelOrderRefundBottomSheet(
                    state = viewModel.cancelRefundBottomSheetState,
                    onAction = viewModel::onAction
                )
            }

            // Content callbacks are routed here. CancelRefund is handled locally by opening the
            // refund sheet, so the view model never receives that action from the content. Every
            // other action, and every navigation event, is forwarded unchanged.
            OrderDetailContent(
                orderDetailUIEvent = it,
                onAction = { action ->
                    when (action) {
                        is MarketOrderDetailAction.CancelRefund -> {
                            // For example, a card whose refund detail carries an id makes that id
                            // the data of the refund sheet.
                            val refundId = action.refundId
                            viewModel.cancelRefundBottomSheetState.show(refundId)
                        }
                        else -> viewModel.onAction(action)
                    }
                },
                onNavigation = { event ->
                    viewModel.onNavigationEvent(event)
                },
                onNavigateBack = {
                    viewModel.onNavigationEvent(MarketOrderDetailNavigation.OnNavigateBack)
                }
            )
        }

        // Sits outside the null check on the order detail, so a success message can be shown even
        // before the order has loaded.
        if (showSuccessNotificationView.value.first) {
            // Keyed on the whole pair, so the effect starts each time the flag is raised. Clearing
            // the flag removes the effect on the next recomposition.
            LaunchedEffect(showSuccessNotificationView.value) {
                // A null message publishes nothing, but the pair is still reset below.
                showSuccessNotificationView.value.second?.let {
                    NotificationPublisher.sendNotification(
                        NotificationTypeCompose.BLUE,
                        it
                    )
                }
                // Resets to (false, null). This lets a later NavigateToSuccessRequestInvoice with
                // the same message raise the flag again and publish again.
                showSuccessNotificationView.value = showSuccessNotificationView.value.copy(
                    first = false,
                    second = null
                )
            }
        }
    }
}

/**
 * Stateless layout for a loaded order. It reads only the UI model and reports through three
 * callbacks, so it can be driven by any MarketOrderDetailUIModel, including
 * getMarketOrderDetailUIModel.
 */
@Composable
fun OrderDetailContent(
    orderDetailUIEvent: MarketOrderDetailUIModel,
    onAction: (MarketOrderDetailAction) -> Unit,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Only the top of the Scaffold's padding is applied to the column. The medium padding is added
    // after verticalScroll, so it scrolls with the content rather than framing the viewport.
    Scaffold(
        topBar = {
            PzCenterAlignedTopAppBar(
                onNavigationClick = onNavigateBack,
                title = dynamicStringResource(
                    remoteStr = PzDataManager.pazaramaAppTextKeys.ORDER_DETAIL,
                    id = R.string.pz_order_detail_title
                )
            ) {
                // A trailing underlined text in the app bar. Tapping it emits OnNavigateProfile;
                // the app bar's navigation icon calls onNavigateBack.
                PzText(
                    modifier = Modifier.clickable {
                        onNavigation(MarketOrderDetailNavigation.OnNavigateProfile)
                    },
                    text = "Hesabıma Dön",
                    color = pzLightOnSurface,
                    style = pzTypography.bodySmall.copy(
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(top = padding.calculateTopPadding())
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(Padding.medium),
            verticalArrangement = Arrangement.spacedBy(Padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Order info and the operation options are always shown, whatever the order's state.
            MarketOrderDetailOrderInfo(uiModel = orderDetailUIEvent.orderInfoUIModel)
            // The options section reports its choices as navigation events, not actions.
            MarketOrderDetailOptions(
                uiModel = orderDetailUIEvent.orderOperationUIModel,
                onNavigate = onNavigation
            )

            // Only a null banner list hides this section. An empty list still composes the badge
            // list.
            if (orderDetailUIEvent.plusBannerUIModel != null) {
                MarketOrderDetailPlusBadgeList(
                    plusBanners = orderDetailUIEvent.plusBannerUIModel,
                    onNavigation = onNavigation
                )
            }

            // One card per product card model, in list order. An empty list shows no cards. Card
            // actions such as CancelRefund go through the intercepting onAction above.
            orderDetailUIEvent.productCardUIModel.forEach {
                MarketOrderDetailCard(
                    cardModel = it,
                    onNavigation = onNavigation,
                    onAction = onAction
                )
            }

            // Needs both a non-null invoice parameter and buttonVisible set to true. If the
            // parameter is null, the comparison with true fails and the button is hidden.
            if(orderDetailUIEvent.invoiceParameter?.buttonVisible == true) {
                MarketOrderDetailCardViewInvoiceButton(
                    modifier = Modifier,
                    model = orderDetailUIEvent.invoiceParameter,
                    onAction = onAction
                )
            }

            // Delivery and billing addresses are always composed, each in its own box, even when
            // both hold the same data.
            MarketOrderDetailAddressBox(
                uiModel = orderDetailUIEvent.deliveryAddressUIModel,
            )
            MarketOrderDetailAddressBox(
                uiModel = orderDetailUIEvent.billingAddressUIModel,
            )

            // The note is hidden when it is null or empty. A note made only of whitespace is still
            // shown.
            if (orderDetailUIEvent.orderNoteUIModel.orderNote.isNullOrEmpty().not()) {
                MarketOrderDetailNote(
                    uiModel = orderDetailUIEvent.orderNoteUIModel
                )
            }

            // Payment card details appear only when a payment type model exists.
            if (orderDetailUIEvent.paymentTypeUIModel != null) {
                MarketOrderDetailCreditCardDetail(
                    uiModel = orderDetailUIEvent.paymentTypeUIModel
                )
            }

            // The price breakdown is always shown from priceDetail.
            MarketOrderDetailPaymentInfo(
                orderPriceDetail = orderDetailUIEvent.priceDetail
            )

            // Bank provision info is always shown. Its model's last field may be null, as in the
            // sample below.
            MarketOrderDetailBankProvisionInfo(
                uiModel = orderDetailUIEvent.bankProvisionInfoUIModel,
            )

            // Only a null contract list hides this section. Each contract item's click reaches the
            // view model as an action.
            if (orderDetailUIEvent.contractsUIModel != null) {
                MarketOrderDetailContractList(
                    contracts = orderDetailUIEvent.contractsUIModel,
                    onAction = onAction
                )
            }
        }
    }
}


@Preview
@Composable
private fun OrderDetailScreenPreview() {
    PazaramaTheme {

    }
}

/**
 * Builds a complete UI model from fixed values. The product cards and the price model come from
 * the top-level values below, which are derived by mapping getMockOrderDetailDTO. Each call
 * returns a new model but shares those list and price instances. Both addresses are built with
 * identical arguments.
 */
fun getMarketOrderDetailUIModel() = MarketOrderDetailUIModel(
    orderInfoUIModel = MarketOrderInfoUIModel("477758910", "15.01.2026 - 09:22", "469,15 TL"),
    orderOperationUIModel = MarketOrderOperationUIModel(true, true, true),
    plusBannerUIModel = listOf(MarketPlusBannerUIModel(
        MarketOrderStyledMessage(
            text = "Örnek Market Plus üyesi olarak <b>%10</b> indirim kazandınız!",
            textStyleInfo = SpanStyle(
                text = "Örnek Market Plus üyesi olarak <b>%10</b> indirim kazandınız!"
            )
        ), MarketOrderStyledMessage("Plus’lı Ol"), 3)
    ),
    deliveryAddressUIModel = MarketAddressUIModel("deneme","Örnek Mah. Deneme Sk. No:1 Merkez/İstanbul", "Teslimat Adresi", "Ali Örnek", "5550000000", "ali.ornek@mail.example"),
    billingAddressUIModel = MarketAddressUIModel("deneme","Örnek Mah. Deneme Sk. No:1 Merkez/İstanbul", "Teslimat Adresi", "Ali Örnek", "5550000000", "ali.ornek@mail.example"),
    orderNoteUIModel = MarketOrderNoteUIModel("Sipariş Notu","ertglr3455"),
    invoiceParameter = null,
    paymentTypeUIModel = MarketPaymentTypeUIModel("Kredi Kartı","Garanti BBVA","**** **** **** 1234","",""),
    bankProvisionInfoUIModel = MarketBankProvisionInfoUIModel("banka provizyon bilgisi", "Siparişinizde gramaj fazlalığı olma ihtimaline karşı banka tarafından fazladan provizyon ödemesi alınmaktadır. Fazladan alınan tutar provizyonda tutulup sipariş teslimi sonrasında yalnızca fatura tutarı kadar kesin çekim yapılmaktadır. Kalan tutar kredi kartlarında aynı gün, banka kartlarında ise ertesi gün geri iade edilmektedir.", null),
    contractsUIModel = listOf(MarketContractsUIModel("","Ön Bilgilendirme Formu"), MarketContractsUIModel("","Mesafeli Satış Sözleşmesi")),
    productCardUIModel = mockProductCardUIModelList,
    priceDetail = mockOrderPriceUIModel
)

/**
 * One product group with four products, three progress steps and a refund detail. The first two
 * steps are enabled and the on-the-way step is disabled. Prices are given only as preformatted
 * strings, and quantities are strings too: the third product has quantity "0" and price "0,00 TL".
 */
val mockProductGroup = ProductGroup(
    marketOrderProduct = listOf(
        MarketOrderProduct(
            imageUrl = "https://cdn.tgoapps.com/tgo1/prod/grocery/images/191267482_1731934207018_org.jpg",
            price = PzPrice(
                valueString = "15,75 TL"
            ),
            productName = "3gen Beyaz Çikolatalı Gofret 28 Gr",
            quantity = "1",
            productId = "e7cddd37-d2be-4b72-988a-07de53a69db8",
            statusText = MarketOrderStyledMessage(
                text = "Tedarik Edilemedi"
            )
        ),
        MarketOrderProduct(
            imageUrl = "https://cdn.tgoapps.com/tgo1/prod/grocery/images/245007168_1707333193152_org.jpg",
            price = PzPrice(
                valueString = "22,25 TL"
            ),
            productName = "Metro Big 3 45 Gr",
            quantity = "1",
            productId = "b81f502a-13d5-4c65-8c68-0f1cd6351597",
            statusText = MarketOrderStyledMessage(
                text = "Tedarik Edilemedi",
            )
        ),
        MarketOrderProduct(
            imageUrl = "https://cdn.shop.example/products/dbec7b43-7187-48c0-a97c-31cde3aef492.jpg",
            price = PzPrice(
                valueString = "0,00 TL"
            ),
            productName = "ilk deneme",
            quantity = "0",
            productId = "d198f774-7eed-4dd5-a376-a67cd4afabae",
            statusText = MarketOrderStyledMessage(
                text = "Tedarik Edilemedi",
            )
        ),
        MarketOrderProduct(
            imageUrl = "https://cdn.tgoapps.com/tgo1/prod/grocery/images/245768126_1733828936065_org.jpg",
            price = PzPrice(
                valueString = "34,25 TL"
            ),
            productName = "DOMATES.",
            quantity = "1",
            productId = "dfe9c6c9-9882-445a-8a49-172501311c82",
            statusText = MarketOrderStyledMessage(
                text = "Tedarik Edilemedi",
            )
        )
    ),
    marketOrderProgress = listOf(
        MarketOrderProgress(
            enabled = true,
            dateString = "01/15/2026 10:10:00",
            status = MarketOrderStatusEnums.PREPARING,
            statusColor = "#FF2508",
            statusText = "Hazırlanıyor",
            textWithStyle = MarketOrderStyledMessage(
                text = "Siparişiniz hazırlanıyor",
                textStyleInfo = SpanStyle(
                    bold = true,
                    text = "Siparişiniz hazırlanıyor"
                )
            ),
            color = "#FF2508",
            iconUrl = "https://icons.shop.example/icons/Error-orange.png"
        ),
        MarketOrderProgress(
            enabled = true,
            dateString = "01/15/2026 10:10:00",
            status = MarketOrderStatusEnums.PREPARED,
            statusColor = "#FF2508",
            statusText = "Hazırlandı",
            textWithStyle = MarketOrderStyledMessage(
                text = "Siparişiniz hazırlandı",
                textStyleInfo = SpanStyle(
                    text = "Siparişiniz hazırlandı"
                )
            ),
            color = "#FF2508",
            iconUrl = "https://icons.shop.example/icons/Error-orange.png"
        ),
        MarketOrderProgress(
            enabled = false,
            dateString = "01/15/2026 10:10:00",
            status = MarketOrderStatusEnums.ON_THE_WAY,
            statusColor = "#FF2508",
            statusText = "Yolda",
            textWithStyle = MarketOrderStyledMessage(
                text = "Siparişiniz yolda",
                textStyleInfo = SpanStyle(
                    text = "Siparişiniz yolda"
                )
            ),
            color = "#FF2508",
            iconUrl = "https://icons.shop.example/icons/Error-orange.png"
        )
    ),
    refundDetail = MarketRefundDetail(
        cancelRefundEnabled = true,
        cancelButton = MarketOrderStyledMessage(
            text = "İade Talebini İptal Et",
            styles = listOf(
                SpanStyle(
                    null,
                    "İade Talebini İptal Et",
                    false,
                    true,
                    false,
                    false,
                    "#0137F3",
                    size = 14
                )
            )
        ),
        refundId = "28e3ba05-68f1-4541-584c-08de5ff2419e"
    )
)

/**
 * Product cards derived by running toProductCardUIModel over a DTO built by getMockOrderDetailDTO.
 */
val mockProductCardUIModelList: List<MarketProductCardUIModel> = getMockOrderDetailDTO().toProductCardUIModel()

/**
 * Each PzPrice carries a currency, a numeric value and a preformatted string. For example,
 * delivery holds 30.00 next to "30,00 TL", and deliveryAmountKey repeats it as the string "30.00".
 * The two discounts use the same key text with different amounts, and plusDiscountInfo is null.
 */
val mockPriceDetail = MarketOrderPriceDetail(
    totalSellerSaleDiscount = PzPrice(
        currency = "TL",
        value = 469.15,
        valueString = "469,15 TL"
    ),
    productsTotalListPrice = PzPrice(
        currency = "TL",
        value = 316.31,
        valueString = "316,31 TL"
    ),
    discounts = listOf(
        MarketOrderDiscounts(
            key = MarketOrderStyledMessage("Sepette indirim sepet tutarı 200tl oldugunda"),
            value = MarketOrderStyledMessage("-3,85 TL")
        ),
        MarketOrderDiscounts(
            key = MarketOrderStyledMessage("Sepette indirim sepet tutarı 200tl oldugunda"),
            value = MarketOrderStyledMessage("-3,84 TL")
        )
    ),
    plusDiscountInfo = null,
    deliveryAmount = PzPrice(
        currency = "TL",
        value = 30.00,
        valueString = "30,00 TL"
    ),
    deliveryAmountString = "Teslimat Ücreti",
    deliveryAmountKey = "30.00",
    orderAmount = PzPrice(
        currency = "TL",
        value = 469.15,
        valueString = "469,15 TL"
    )
)

/**
 * Price model derived by running toOrderPriceUIModel over a newly built DTO from
 * getMockOrderDetailDTO.
 */
val mockOrderPriceUIModel: MarketOrderPriceUIModel = getMockOrderDetailDTO().toOrderPriceUIModel()

/**
 * Builds a new DTO on each call, holding a fixed seller, a single-element product group list and
 * the price detail. The group and price objects inside it are the same shared top-level instances
 * every time.
 */
fun getMockOrderDetailDTO() = MarketOrderDetailDTO(
    sellerInfo = MarketOrderSeller(
        sellerId = "mock-id",
        sellerName = "Mock Seller"
    ),
    productGroup = listOf(
        mockProductGroup
    ),
    priceDetail = mockPriceDetail
)
