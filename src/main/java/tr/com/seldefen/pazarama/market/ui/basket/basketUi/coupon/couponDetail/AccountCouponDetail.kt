/*
 * Renders a bottom sheet that shows either one coupon's details or a list of its product links,
 * depending on the sheet type carried in the sheet state. AccountCouponDetail reads the sheet data
 * and, only when it is present, hands its fields to CouponDetailSheetContent. That function
 * stacks, in order, a header, optional used/remaining discount cards, detail-only extras, a bullet
 * list and the bottom buttons. The close icon and both buttons share one callback that calls
 * state.hide() and then the caller's onDismiss. DETAIL sheets list description lines and
 * requirement text, while URL sheets list clickable product names that report their URL through
 * onUrlClick.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponDetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.composables.texts.PzHtmlText
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fromHtmlCompose
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.network.response.CouponDetailSheetData
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzBlue500
import tr.com.seldefen.pazarama.theme.pzGray100
import tr.com.seldefen.pazarama.theme.pzGray300
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzGrayscale400
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun AccountCouponDetail(
    state: PzBottomSheetState<CouponDetailSheetData>,
    onUrlClick: (String) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The data is nullable, and when it is null nothing is composed at all, not even an empty
    // sheet.
    val couponData = state.bottomSheetData
    if (couponData != null) {
        PazaramaTheme {
            // The content lambda's parameter is ignored; all content comes from couponData
            // captured above.
            PzBottomSheet(state = state, onDismiss = onDismiss) { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    CouponDetailSheetContent(
                        couponData.item,
                        couponData.sheetType,
                        couponData.productUrls,
                        couponData.mayContainProductButton,
                        couponData.returnAction,
                        onUrlClick,
                        {
                            // The close icon and the buttons receive this wrapper, which hides the
                            // state before notifying the caller. PzBottomSheet itself gets the
                            // caller's onDismiss directly, so that path has no state.hide() call
                            // here.
                            state.hide()
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun CouponDetailSheetContent(
    coupons: Coupons,
    sheetType: SheetTypeEnum,
    productUrls: List<ProductUrls>?,
    mayContainProductButton: Boolean,
    returnAction: (() -> Unit)?,
    onUrlClick: (String) -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 18.dp)
    ) {
        SheetHeader(sheetType, onDismiss)
        HorizontalDivider(thickness = 1.dp, color = pzGrayscale400)
        // isPiecedUsage is a nullable Boolean, so `== true` treats null as false.
        // DetailSheetContent repeats this exact condition to draw separators under the cards, but
        // only for DETAIL sheets.
        if (coupons.isPiecedUsage == true && coupons.hasUsedDiscount()) {
            DiscountAmountsRow(coupons)
        }
        DetailSheetContent(coupons, sheetType)
        SheetContentList(sheetType, coupons, productUrls, onUrlClick)
        Spacer(modifier = Modifier.height(16.dp))
        BottomButtons(mayContainProductButton, coupons.showProductsButton, returnAction, onDismiss)
    }
}

@Composable
private fun SheetHeader(sheetType: SheetTypeEnum, onDismiss: () -> Unit) {
    Box(modifier = Modifier.padding(bottom = 10.dp)) {
        // Because this when is used as a value, it must cover every SheetTypeEnum constant; adding
        // a constant needs a branch here and in SheetContentList.
        val title = when (sheetType) {
            SheetTypeEnum.DETAIL -> stringResource(R.string.pz_market_coupons_campaign_detail)
            SheetTypeEnum.URL -> stringResource(R.string.pz_market_coupons_order_link)
        }
        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            contentColor = pzBlack,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        // size(24.dp) comes before padding(5.dp), so the icon and the clickable area that follows
        // are both the inner 14×14 dp region, not the full 24 dp box.
        AsyncImage(
            model = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_close_black,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .padding(5.dp)
                .clickable { onDismiss() }
        )
    }
}

@Composable
private fun DiscountAmountsRow(coupons: Coupons) {
    Row(
        modifier = Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Each amount is checked on its own. The 16 dp spacer follows only the used card, so a
        // lone remaining card gets no leading gap.
        val usedDiscountAmount = coupons.usedDiscountAmount
        if (usedDiscountAmount != null) {
            DiscountAmountCard(
                title = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.USED_DISCOUNT_AMOUNT,
                    R.string.pz_market_used_coupon_amount
                ),
                amount = usedDiscountAmount.valueString.toString(),
                modifier = Modifier.weight(1f),
                isUsed = true
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        val remainDiscountAmount = coupons.remainDiscountAmount
        if (remainDiscountAmount != null) {
            // Only this card is highlighted, so the remaining amount gets the blue border and blue
            // amount text, while the used amount stays black on a rounded grey background.
            DiscountAmountCard(
                title = dynamicStringResource(
                    PzDataManager.pazaramaAppTextKeys.REMAINING_DISCOUNT_AMOUNT,
                    R.string.pz_market_remaining_coupon_amount
                ),
                amount = remainDiscountAmount.valueString.toString(),
                modifier = Modifier.weight(1f),
                highlighted = true,
                isUsed = false
            )
        }
    }
}

@Composable
private fun DiscountAmountCard(
    title: String,
    amount: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    isUsed: Boolean = false
) {
    // Highlighted cards get a blue outline instead of a rounded background
    val cardModifier = if (highlighted) {
        // This background has no shape, so its corners stay square beneath the 4 dp rounded
        // border.
        modifier
            .background(pzGraySurface)
            .border(1.dp, pzBlue500, RoundedCornerShape(4.dp))
    } else {
        modifier.background(pzGraySurface, RoundedCornerShape(4.dp))
    }
    // Padding is added after background and border, so the 8/4 dp inset falls inside the drawn
    // card.
    Column(modifier = cardModifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            contentColor = pzBlack,
            fontSize = 12.sp
        )
        PzIconText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = amount,
            contentColor = if (isUsed) pzBlack else pzBlue500,
            fontSize = 16.sp
        )
    }
}

@Composable
private fun DetailSheetContent(coupons: Coupons, sheetType: SheetTypeEnum) {
    // URL sheets return early, so the separators and the requirement banner appear only on DETAIL
    // sheets.
    if (sheetType != SheetTypeEnum.DETAIL) return

    if (coupons.isPiecedUsage == true && coupons.hasUsedDiscount()) {
        Spacer(modifier = Modifier.height(4.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 4.dp,
            color = pzGray300
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            thickness = 1.dp,
            color = pzGray100
        )
    }
    // requirementInfoText is nullable, so the `?: ""` below supplies the non-null String that
    // PzIconText takes.
    if (coupons.requirementInfoText.isNotNullOrBlank()) {
        // Modifier order matters here: the 16 dp top padding sits outside the blue background, and
        // the 3 dp padding is inside it, around the text.
        PzIconText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(pzBlue500, RoundedCornerShape(4.dp))
                .padding(3.dp),
            text = coupons.requirementInfoText ?: "",
            contentColor = pzWhite,
            fontSize = 11.sp
        )
    }
}

@Composable
private fun SheetContentList(
    sheetType: SheetTypeEnum,
    coupons: Coupons,
    productUrls: List<ProductUrls>?,
    onUrlClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        when (sheetType) {
            // For example, a description of "a\n\n  b \r" gives two items, "a" and "b", because
            // trim also removes the trailing carriage return. A null description gives no items.
            SheetTypeEnum.DETAIL -> {
                // Each non-empty line of the description becomes a bullet item
                (coupons.description ?: "")
                    .split("\n")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .forEach { CouponDetailItem(it) }
            }
            SheetTypeEnum.URL -> {
                // A null list draws nothing. An item whose url is null still calls onUrlClick,
                // with an empty string.
                productUrls?.forEach { productUrl ->
                    ProductUrlItem(productUrl) { onUrlClick(productUrl.url ?: "") }
                }
            }
        }
    }
}

@Composable
private fun BottomButtons(
    mayContainProductButton: Boolean,
    showProductsButton: Boolean?,
    returnAction: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 9.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        // Both flags must be true; a null showProductsButton counts as false.
        if (mayContainProductButton && showProductsButton == true) {
            PzOutlinedButton(
                Modifier.fillMaxWidth(),
                stringResource(tr.com.seldefen.pazarama.resources.R.string.pz_show_products)
            ) {
                // returnAction runs before the sheet is dismissed. When returnAction is null, the
                // button only dismisses.
                returnAction?.invoke()
                onDismiss()
            }
        }
        // The close button is always shown, whatever the sheet type or flags.
        PzButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(tr.com.seldefen.pazarama.resources.R.string.pz_menu_close),
            fontSize = 16.sp,
            cornerRadius = 6.dp
        ) {
            onDismiss()
        }
    }
}

@Composable
private fun CouponDetailItem(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Bullet dot
        Box(
            modifier = Modifier
                .padding(top = 6.dp, end = 8.dp)
                .size(6.dp)
                .background(pzBlack, CircleShape)
        )
        // The dot's 6 dp top padding lowers it toward the first text line. weight(1f) gives the
        // text all the row width left after the 6 dp dot and its 8 dp end padding. The text is
        // parsed as HTML before display.
        PzHtmlText(text.fromHtmlCompose(), Modifier.weight(1f), pzBlack, 13.sp)
    }
}

@Composable
private fun ProductUrlItem(productUrl: ProductUrls, onClick: () -> Unit) {
    // clickable comes before the top padding, so the 12 dp gap above each item is also part of its
    // tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Bullet dot
        Box(
            modifier = Modifier
                .padding(end = 10.dp)
                .size(8.dp)
                .background(pzBlack, CircleShape)
        )
        // displayName is parsed as HTML and drawn in blue, the same way CouponDetailItem draws its
        // lines in black.
        PzHtmlText(productUrl.displayName.fromHtmlCompose(), Modifier.weight(1f), pzBlue500, 13.sp)
    }
}
