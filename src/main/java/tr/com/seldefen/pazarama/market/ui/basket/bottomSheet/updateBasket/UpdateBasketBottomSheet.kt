/*
 * Renders a bottom sheet telling the user their basket was changed, with a title, an info banner,
 * a list of affected products and two navigation buttons. UpdateBasketBottomSheet reads visibility
 * and data from a shared PzBottomSheetState and passes a model to UpdateBasketBottomSheetContent.
 * When the sheet is shown this way, each exit (swipe or outside dismissal, close icon, either
 * button) calls state.hide() before the caller's callback. Product rows are drawn by
 * ProductInfoListContent or OrderListContent, both of which turn colour strings into badge colours
 * with fallbacks.
 */
package tr.com.seldefen.pazarama.market.ui.basket.bottomSheet.updateBasket

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.network.response.ProductInfo
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.VerticalTwoButtonComponent
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzDarkSecondaryFixed
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzPink100
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Renders nothing while state.isVisible is false. The callbacks given to the sheet and its content
 * wrap onGoHome and onDismiss so that the shared state is hidden first, and the caller's lambda
 * runs afterwards.
 */
@Composable
fun UpdateBasketBottomSheet(
    state: PzBottomSheetState<UpdateBasketBottomSheetUIModel>,
    onGoHome: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // A null bottomSheetData is replaced by a model built from its default arguments, so the
    // content composable never receives null.
    val model = state.bottomSheetData ?: UpdateBasketBottomSheetUIModel()
    if (state.isVisible) {
        PzBottomSheet(
            state = state,
            containerColor = pzWhite,
            onDismiss = {
                state.hide()
                onDismiss()
            },
            content = {
                UpdateBasketBottomSheetContent(
                    data = model,
                    onGoHome = {
                        state.hide()
                        onGoHome()
                    },
                    onDismiss = {
                        state.hide()
                        onDismiss()
                    }
                )
            }
        )
    }
}


/**
 * Lays out the sheet body from top to bottom: header, info banner, product list and buttons. It
 * does not touch the sheet state itself, so any hiding must happen inside the onGoHome and
 * onDismiss lambdas it is given, as UpdateBasketBottomSheet does.
 */
@Composable
fun UpdateBasketBottomSheetContent(data: UpdateBasketBottomSheetUIModel, onGoHome: () -> Unit, onDismiss: () -> Unit) {
    val productInfoMessages = data.productInfoMessages

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The title comes from productInfoMessages when that object and its title are
            // non-null. Otherwise it is looked up with dynamicStringResource under the key
            // BASKET_TEXT_UPDATED.
            PzIconText(
                text = productInfoMessages?.title
                    ?: dynamicStringResource("BASKET_TEXT_UPDATED", ResR.string.pz_common_cart_updated),
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                contentColor = pzBlack,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // A local drawable id is passed to Coil as the model. The 24dp icon sits at the end of
            // the header row, and tapping it calls onDismiss, the same path as the "back to
            // basket" button.
            AsyncImage(
                model = ResR.drawable.pz_ic_close_black,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickable { onDismiss() }
            )
        }
        Spacer(Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(pzBlue100, RoundedCornerShape(8.dp))
                .border(1.dp, pzGray400, RoundedCornerShape(8.dp))
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The banner text follows the same rule as the title. bodyText is used when present,
            // otherwise the MARKET_INFO_CART_UPDATE_DUE_TO_UPDATE key is looked up, centred on a
            // blue, bordered background.
            PzIconText(
                text = productInfoMessages?.bodyText
                    ?: dynamicStringResource(
                        "MARKET_INFO_CART_UPDATE_DUE_TO_UPDATE",
                        R.string.pz_market_cart_updated_due_to_stock_changes
                    ),
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                contentColor = pzBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(16.dp))
        // Null here covers two cases: productInfoMessages itself is null, or its productInfo list
        // is null.
        val productInfoList = productInfoMessages?.productInfo

        // For a null or empty list, this branch's item source also resolves to an empty list, so
        // no product rows are composed. Only the else branch draws rows.
        if (productInfoList.isNullOrEmpty()) {
            LazyColumn(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // Rows in this branch would be drawn by OrderListContent, which takes the whole
                // ProductInfo item.
                items(
                    items = data.productInfoMessages?.productInfo ?: emptyList(),
                ) {
                    OrderListContent(item = it)
                }
            }
        } else {
            // A non-empty list is shown with ProductInfoListContent, which receives the image,
            // title, text and both colour strings as separate arguments.
            LazyColumn(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                items(
                    items = productInfoList
                ) {
                    ProductInfoListContent(
                        it.imageUrl,
                        it.title,
                        it.text,
                        it.textBackgroundColor,
                        it.textColor
                    )
                }
            }
        }
        // The component reports which button was pressed as a Boolean. true (the primary "back to
        // main page" text) goes to onGoHome, and false (the secondary "back to basket" text) goes
        // to onDismiss.
        VerticalTwoButtonComponent(
            primaryText = dynamicStringResource("BACK_TO_MAIN_PAGE", ResR.string.pz_back_to_home),
            secondaryText = dynamicStringResource("BACK_TO_BASKET", ResR.string.pz_back_to_basket),
        ) { isHome ->
            if (isHome) {
                onGoHome.invoke()
            } else {
                onDismiss.invoke()
            }
        }
    }
}

/**
 * Draws one bordered product row: a 70dp rounded image, a single-line title cut off with an
 * ellipsis, and a text badge. A 16dp spacer is emitted after the row.
 */
@Composable
fun ProductInfoListContent(imageUrl: String?, title: String?, text: String?, textBackgroundColor: String?, textColor: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, pzGray400, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(8.dp))
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center
        ) {
            // A null title shows as an empty string, not as missing text.
            PzIconText(
                text = title.orEmpty(),
                contentColor = pzDarkSecondaryFixed,
                fontWeight = FontWeight(600),
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(6.dp))

            // Color strings that cannot be parsed leave the color unset
            PzIconText(
                text = text.orEmpty(),
                backgroundColor = try {
                    // A null colour string falls back to pzPink100, and a null text colour falls
                    // back to pzWhite. Blank strings are not filtered here, so a blank colour
                    // string goes to parseColor. For example, "#FF0000" becomes opaque red.
                    textBackgroundColor?.let {
                        Color(android.graphics.Color.parseColor(textBackgroundColor))
                    } ?: pzPink100
                } catch (e: Throwable) {
                    null
                },
                contentColor = try {
                    textColor?.let {
                        Color(android.graphics.Color.parseColor(textColor))
                    } ?: pzWhite
                } catch (e: Throwable) {
                    null
                },
                shape = RoundedCornerShape(4.dp),
                contentPadding = PaddingValues(8.dp),
                fontWeight = FontWeight(600),
                fontSize = 12.sp
            )
        }
    }
    // This spacer is emitted after the row, not inside the bordered Row.
    Spacer(Modifier.height(16.dp))
}

/**
 * Same layout as ProductInfoListContent, but it reads its fields from a ProductInfo and allows the
 * title to use two lines before the ellipsis.
 */
@Composable
fun OrderListContent(item: ProductInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, pzGray400, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(8.dp))
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center
        ) {
            PzIconText(
                text = item.title.orEmpty(),
                contentColor = pzDarkSecondaryFixed,
                fontWeight = FontWeight(600),
                fontSize = 16.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(6.dp))

            PzIconText(
                text = item.text.orEmpty(),
                backgroundColor = try {
                    // Blank or whitespace-only strings are dropped by takeIf, so they fall back to
                    // pzPink100 or pzWhite instead of reaching parseColor. A value like "#1A2B3C"
                    // is parsed. If parsing throws, the catch passes null for that colour.
                    item.textBackgroundColor?.takeIf { it.isNotBlank() }?.let {
                        Color(android.graphics.Color.parseColor(item.textBackgroundColor))
                    } ?: pzPink100
                } catch (e: Throwable) {
                    null
                },
                contentColor = try {
                    item.textColor?.takeIf { it.isNotBlank() }?.let {
                        Color(android.graphics.Color.parseColor(item.textColor))
                    } ?: pzWhite
                } catch (e: Throwable) {
                    null
                },
                shape = RoundedCornerShape(4.dp),
                contentPadding = PaddingValues(8.dp),
                fontWeight = FontWeight(600),
                fontSize = 12.sp
            )
        }
    }
    Spacer(Modifier.height(16.dp))
}

/**
 * Renders only the content, with null as the model's first constructor argument and no-op
 * callbacks, so no sheet state is involved.
 */
@Composable
@Preview
fun UpdateBasketBottomSheetPreview() {
    val model = UpdateBasketBottomSheetUIModel(null)
    UpdateBasketBottomSheetContent(data = model, onGoHome = {}, onDismiss = {})
}
