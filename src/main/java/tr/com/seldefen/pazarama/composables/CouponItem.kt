/*
 * Draws one coupon card for a market basket as Jetpack Compose UI: a fixed-size ticket background,
 * a row of stickers, the title, a discount line and apply/remove plus details controls. CouponItem
 * picks the background from the super-coupon flag and the selection, then hands the model and both
 * callbacks down through CouponInfo to the sticker, text and button composables. No state is held
 * here: selection comes in as isSelected and goes back out through onClick, so the caller must
 * store it and recompose. Each piece accepts a nullable model and reads its fields through safe
 * calls.
 */
package tr.com.seldefen.pazarama.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.models.market.CouponItemUIModel
import tr.com.seldefen.pazarama.network.request.Status
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlue100
import tr.com.seldefen.pazarama.theme.pzLightErrorContainer
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary100
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzPink100
import tr.com.seldefen.pazarama.theme.pzYellow
import tr.com.seldefen.pazarama.theme.pzYellow100

@Composable
fun CounterSticker(model: CouponItemUIModel?) {
    val context = LocalContext.current
    // The whole sticker is skipped unless the model asks for a counter, and a null maxEndDateLong
    // also shows nothing even when showCounter is set.
    if (model?.showCounter.orFalse()) {
        val maxEndDateDifference = (model?.maxEndDateLong)

        if (maxEndDateDifference != null) {
            // Remaining time in minutes; 720 minutes (12 hours) or more shows the model's own counter text
            if (maxEndDateDifference >= 720) {
                LongDurationCounterSticker(model)
            } else {
                // The context is read once here from LocalContext and passed down, because
                // ShortDurationCounterSticker formats its text from a string resource outside a
                // LocalContext lookup of its own.
                ShortDurationCounterSticker(maxEndDateDifference, context)
            }
        }
    }
}

@Composable
fun CouponButtons(
    model: CouponItemUIModel?,
    isSelected: Boolean?,
    onClick: (Boolean) -> Unit,
    detailClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The apply/remove toggle only appears when the model's status matches Status.SHOW's
        // value; the details link below is shown in every case.
        if (model?.status == Status.SHOW.value) {
            // onClick receives the selection the user is asking for, not the current one: a
            // selected coupon shows "Kaldır" and sends false, an unselected one shows "Uygula" and
            // sends true.
            if (isSelected == true) {
                PzButton(
                    text = "Kaldır",
                    modifier = Modifier
                        .width(58.dp)
                        .height(30.dp),
                    fontSize = 10.sp,
                    containerColor = pzLightPrimary,
                    contentColor = pzLightOnPrimary,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp),
                    onClick = {
                        onClick(false)
                    }
                )
            } else {
                PzButton(
                    text = "Uygula",
                    modifier = Modifier
                        .width(58.dp)
                        .height(30.dp),
                    fontSize = 10.sp,
                    containerColor = pzLightOnPrimary100,
                    contentColor = pzLightPrimary,
                    borderColor = pzLightPrimary,
                    borderWidth = 1.dp,
                    contentPadding = PaddingValues(8.dp),
                    onClick = {
                        onClick(true)
                    }
                )
            }

            // Together with the spacer below this gives 8dp between the toggle and the details
            // link; without the toggle only the 4dp spacer is left.
            Spacer(modifier = Modifier.height(4.dp))
        }
        Spacer(modifier = Modifier.height(4.dp))
        PzIconText(
            text = "Detaylar",
            fontSize = 10.sp,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
                .clickable {
                    // Details opening is left entirely to the caller; this composable keeps no
                    // state about it.
                    detailClick()
                },
            contentPadding = PaddingValues(4.dp),
            underline = true
        )
    }
}

@Composable
fun CouponInfo(
    model: CouponItemUIModel? = null,
    isSelected: Boolean? = null,
    onClick: (Boolean) -> Unit = {},
    detailClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left column is 190dp wide, and the Row's SpaceBetween pushes the buttons to the
        // right edge. Inside it, SpaceBetween keeps the stickers and title at the top and the
        // discount line at the bottom of the card's height.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(190.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CouponStickers(model)
                CouponText(model)
            }
            CouponUnderDetail(model)
        }
        // The same onClick and detailClick that CouponItem received are passed on unchanged, so
        // the caller's handlers are the ones CouponButtons invokes.
        CouponButtons(model = model, isSelected = isSelected, onClick = onClick, detailClick = detailClick)
    }
}

@Composable
fun CouponItem(
    model: CouponItemUIModel?,
    isSelected: Boolean?,
    onClick: (Boolean) -> Unit,
    detailClick: () -> Unit,
) {

    // Four backgrounds cover the two flags: for example superCoupon true with isSelected null
    // fails the first test (null is not true) and matches the second, giving the unselected super
    // ticket. A plain coupon that is not selected falls through to the basket ticket.
    val selectedBackground =
        if (model?.superCoupon.orFalse() && isSelected == true) R.drawable.pz_market_selected_super_ticket_bg
        else if (model?.superCoupon.orFalse() && isSelected != true) R.drawable.pz_market_super_ticket_bg
        else if (!model?.superCoupon.orFalse() && isSelected == true) R.drawable.pz_market_selected_ticket_bg
        else R.drawable.pz_market_basket_ticket_bg

    // paint comes before padding, so the background image fills the full 270x77dp box while the
    // content is inset by 8dp; Crop scales the image to cover that box and clips any excess.
    Column(
        modifier = Modifier
            .size(width = 270.dp, height = 77.dp)
            .paint(
                painter = painterResource(selectedBackground),
                contentScale = ContentScale.Crop
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CouponInfo(
            model, isSelected,
            onClick,
            detailClick
        )
    }
}

@Preview
@Composable
fun CouponItemPreview() {
    // The preview passes a null model and an unselected state with no-op callbacks, so it runs the
    // null-model path of every child composable.
    CouponItem(null, false, { }, {})
}

@Composable
fun CouponStickers(model: CouponItemUIModel?) {
    // Sticker order is fixed as super, counter, then pieced usage; the first two add their own
    // trailing 8dp spacer, while the pieced sticker, always last, adds none.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SuperCouponSticker(model)
        CounterSticker(model)
        PiecedUsageSticker(model)
    }
}

@Composable
fun CouponText(model: CouponItemUIModel?) {
    Spacer(modifier = Modifier.height(4.dp))
    // The title is capped at two lines, so it fits in the card's fixed 77dp height alongside the
    // stickers and the discount line.
    PzIconText(
        text = model?.title.orEmpty(),
        fontSize = 10.sp,
        fontWeight = FontWeight(500),
        maxLines = 2
    )
}

@Composable
fun CouponUnderDetail(model: CouponItemUIModel?) {
    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label and amount are separate texts so the amount alone can be drawn with the
            // heavier 600 weight in the same secondary colour.
            PzIconText(
                text = "İndirim Bilgileri: ",
                fontSize = 10.sp,
                contentColor = pzLightSecondary,
            )
            PzIconText(
                text = model?.discountAmount.orEmpty(),
                fontSize = 10.sp,
                fontWeight = FontWeight(600),
                contentColor = pzLightSecondary,
            )
        }

    }
}

@Composable
fun LongDurationCounterSticker(model: CouponItemUIModel?) {
    // Used for 720 minutes or more, where the text comes straight from the model rather than being
    // computed here.
    PzIconText(
        text = model?.counterText.orEmpty(),
        backgroundColor = pzYellow100,
        fontSize = 8.sp,
        shape = RoundedCornerShape(3.dp),
        contentColor = pzYellow,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
    )
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
fun PiecedUsageSticker(model: CouponItemUIModel?) {
    if (model?.isPiecedUsage.orFalse()) {
        PzIconText(
            text = "Parçalı Kupon",
            backgroundColor = pzBlue100,
            contentColor = pzLightSecondary,
            shape = RoundedCornerShape(3.dp),
            fontSize = 8.sp,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
        )

    }
}

@Composable
fun ShortDurationCounterSticker(
    maxEndDateDifference: Long,
    context: Context
) {
    // Minutes are rounded up to whole hours: 90 gives ceil(1.5) = 2 and 719 gives 12, so any
    // remainder counts as a full hour.
    val maxEndDateDifferenceHours = ceil(maxEndDateDifference / 60.0).toInt()
    // A difference of 0 minutes rounds to 0 hours, so "1" is substituted to keep the last-hour
    // text from showing zero; every other hour count is formatted as computed.
    val counterText = if (maxEndDateDifferenceHours == 0) {
        context.getString(R.string.pz_last_hour, "1")
    } else {
        context.getString(R.string.pz_last_hour, maxEndDateDifferenceHours.toString())
    }

    PzIconText(
        text = counterText,
        backgroundColor = pzPink100,
        shape = RoundedCornerShape(3.dp),
        fontSize = 8.sp,
        contentColor = pzLightErrorContainer,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
    )
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
fun SuperCouponSticker(model: CouponItemUIModel?) {
    // The trailing spacer sits inside the check, so no gap is left before the counter sticker when
    // the coupon is not a super coupon.
    if (model?.superCoupon.orFalse()) {
        PzIconText(
            text = "Süper Kupon",
            backgroundColor = pzLightPrimary,
            contentColor = pzLightOnPrimary,
            fontSize = 8.sp,
            shape = RoundedCornerShape(3.dp),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}
