/*
 * Shows a discount campaign message in a modal bottom sheet, stacking an info icon, the message
 * title, a scrolling list of body lines and one or two buttons. BasketDiscountCampaignScreen hosts
 * the sheet and passes the message and both callbacks to BasketDiscountCampaignContent, which lays
 * out the four parts in order. The body lines and the single-button label are built by private
 * helpers at the end of the file. Each is wrapped in remember keyed on the message, so it is
 * rebuilt only when a different message arrives. Whether the message has a non-blank quantity or
 * amount string decides two things: whether the colored text is appended to the last body line,
 * and which label the single button shows. A null message gives an empty title, no body list and a
 * single button that calls onDismiss.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.components.R as ComponentsR
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.DiscountCampaignsMessage
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.buildHighlightedText
import tr.com.seldefen.pazarama.util.dimensionToSp

/**
 * onDismiss is wired to both the sheet's dismiss request and the cancel/return buttons, so every
 * way of closing the sheet reaches the same callback.
 */
@Composable
fun BasketDiscountCampaignScreen(
    discountMessage: DiscountCampaignsMessage?,
    showProductsClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height instead of stopping at
    // a half-expanded state first.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
        content = {
            BasketDiscountCampaignContent(
                message = discountMessage,
                onDismiss = onDismiss,
                showProductsClicked = showProductsClicked
            )
        },
    )
}

/**
 * Public so it can be shown without the sheet wrapper; it renders the same four parts and forwards
 * the callbacks unchanged.
 */
@Composable
fun BasketDiscountCampaignContent(
    message: DiscountCampaignsMessage?,
    onDismiss: () -> Unit,
    showProductsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(horizontal = dimensionResource(ResourcesR.dimen.pzMediumPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 1. Icon
        CampaignIcon()

        // 2. Title
        CampaignTitle(title = message?.title.orEmpty())

        // 3. Scrollable body list
        CampaignBodyTexts(message = message)

        // 4. Buttons
        CampaignBottomButtons(
            message = message,
            onDismiss = onDismiss,
            showProductsClicked = showProductsClicked
        )
    }
}

@Composable
private fun CampaignIcon() {
    Icon(
        painter = painterResource(id = ComponentsR.drawable.pz_info),
        contentDescription = null,
        modifier = Modifier
            .padding(top = dimensionResource(ResourcesR.dimen.pzMediumPadding))
            .size(dimensionResource(ResourcesR.dimen.pz_margin_48dp)),
        tint = MaterialTheme.colorScheme.primary
    )
}

@Composable
private fun CampaignTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = dimensionResource(ResourcesR.dimen.pzMediumPadding)),
        color = MaterialTheme.colorScheme.onSurface,
        style = pzTypography.titleLarge.copy(
            fontSize = dimensionToSp(ResourcesR.dimen.pz_text_size_22sp)
        ),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CampaignBodyTexts(message: DiscountCampaignsMessage?) {
    // Keyed on message, so the list is rebuilt only when a different message instance is passed,
    // not on every recomposition.
    val bodyTextData = remember(message) {
        calculateBodyTextData(message)
    }

    // A null bodyTexts yields a null list and this returns early, so no LazyColumn or its top
    // padding is drawn. An empty bodyTexts still yields an empty, zero-item list.
    val textList = bodyTextData.textList ?: return
    val coloredStr = bodyTextData.coloredText

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(ResourcesR.dimen.pzMediumPadding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(ResourcesR.dimen.pzSmallPadding))
    ) {
        items(textList) { text ->
            BasketDiscountItem(text, coloredStr)
        }
    }
}

@Composable
private fun CampaignBottomButtons(
    message: DiscountCampaignsMessage?,
    onDismiss: () -> Unit,
    showProductsClicked: () -> Unit,
) {
    // A null message or a null or empty productUrl gives one button that only dismisses. Any
    // non-empty URL gives the cancel and see-products pair.
    if (message?.productUrl.isNullOrEmpty()) {
        SingleActionButton(message, onDismiss)
    } else {
        BasketCampaignsButtons(onDismiss = onDismiss, showProductsClicked = showProductsClicked)
    }
}

@Composable
private fun SingleActionButton(
    message: DiscountCampaignsMessage?,
    onDismiss: () -> Unit,
) {
    // The label depends only on the message, so it is remembered against it; see getButtonText for
    // how the label is chosen.
    val buttonText = remember(message) { getButtonText(message) }

    PzButton(
        modifier = Modifier
            .padding(
                top = dimensionResource(ResourcesR.dimen.pzLargePadding),
                bottom = dimensionResource(ResourcesR.dimen.pzLargePadding)
            )
            .fillMaxWidth(),
        text = buttonText,
        onClick = onDismiss
    )
}

/**
 * Both callbacks are nullable with null defaults; a button whose callback is null does nothing
 * when tapped.
 */
@Composable
private fun BasketCampaignsButtons(
    onDismiss: (() -> Unit)? = null,
    showProductsClicked: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.padding(
            top = dimensionResource(ResourcesR.dimen.pzLargePadding),
            bottom = dimensionResource(ResourcesR.dimen.pzLargePadding)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(ResourcesR.dimen.pzXSmallPadding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons take weight(1f), so they split the row width equally after the extra-small
        // gap.
        PzOutlinedButton(
            modifier = Modifier.weight(1f),
            text = str(R.string.pz_basket_btn_delete_item_cancel),
            onClick = { onDismiss?.invoke() }
        )
        PzButton(
            modifier = Modifier.weight(1f),
            text = str(R.string.pz_basket_see_valid_products),
            onClick = { showProductsClicked?.invoke() })
    }
}

/**
 * Each line is passed with the colored string to buildHighlightedText, and the result is drawn
 * full width at 14sp.
 */
@Composable
fun BasketDiscountItem(text: String, spanText: String) =
    Text(
        text = buildHighlightedText(text, spanText),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = dimensionToSp(ResourcesR.dimen.pz_text_size_14sp)
        )
    )

@Preview
@Composable
private fun BasketPlusScreenPreview() {
    PazaramaTheme {}
}

/**
 * Collects the body lines and the colored string into one BodyTextData, so CampaignBodyTexts can
 * compute both in a single remember block.
 */
private fun calculateBodyTextData(discountMessage: DiscountCampaignsMessage?): BodyTextData {
    // True when either quantityStr or amountStr is present and not blank; a null message gives
    // false. getButtonText uses the same test.
    val hasValue = discountMessage?.quantityStr.isNotNullOrBlank() ||
            discountMessage?.amountStr.isNotNullOrBlank()
    // Null coloredText becomes an empty string, so the highlight and append steps never receive
    // null.
    val coloredStr = discountMessage?.coloredText.orEmpty()

    val textList = prepareBodyTextList(discountMessage, hasValue, coloredStr)

    return BodyTextData(
        textList = textList,
        coloredText = coloredStr
    )
}

private fun prepareBodyTextList(
    discountMessage: DiscountCampaignsMessage?,
    hasValue: Boolean,
    coloredStr: String
): List<String>? {
    // For example, bodyTexts ["A", "B"] with hasValue true and coloredStr "X" gives ["A", "B X"];
    // with hasValue false it gives ["A", "B"]. If coloredStr is empty and hasValue is true, the
    // last line only gains a trailing space.
    return discountMessage?.bodyTexts?.let { bodyTexts ->
        bodyTexts.mapIndexed { index, text ->
            // The colored text is appended to the last line only
            if (hasValue && index == (bodyTexts.size - 1)) {
                "$text $coloredStr"
            } else {
                text
            }
        }
    }
}

/**
 * Mirrors the hasValue test in calculateBodyTextData, so the label stays consistent with whether
 * the colored text was appended.
 */
private fun getButtonText(discountMessage: DiscountCampaignsMessage?): String {
    PzDataManager.getPazaramaAppTextKeys()
    val hasValue = discountMessage?.quantityStr.isNotNullOrBlank() ||
            discountMessage?.amountStr.isNotNullOrBlank()

    // With a quantity or amount present, getLocaleText gets the CANCEL key and the cancel string
    // resource. Otherwise it gets BACK_TO_BASKET and the return string resource.
    return if (hasValue) {
        getLocaleText("CANCEL", str(R.string.pz_basket_btn_delete_item_cancel))
    } else {
        getLocaleText("BACK_TO_BASKET", str(R.string.pz_basket_dicount_campaign_return_button))
    }
}
