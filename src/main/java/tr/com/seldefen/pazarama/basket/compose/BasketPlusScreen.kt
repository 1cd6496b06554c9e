/*
 * Renders the basket's Plus membership offer as a modal bottom sheet and reports the shopper's
 * choice through one Boolean callback. BasketPlusScreen hosts the sheet and hands its inputs to
 * BasketPlusView. BasketPlusView stacks a promo title from PlusInfo, a list of CMS banners, the
 * description texts and two buttons. Each banner row is drawn by PlusBannerItem. The callback
 * receives true only from the join button; the decline button and any dismissal of the sheet both
 * send false.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.Banners
import tr.com.seldefen.pazarama.network.response.BasketPlusBanner
import tr.com.seldefen.pazarama.network.response.PlusInfo
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dimensionToSp

/**
 * Wraps the offer in a ModalBottomSheet. A swipe-down or a tap outside reports false, exactly like
 * the decline button, so the caller cannot tell a dismissal from a refusal. Whether the sheet
 * stays composed after either result is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasketPlusScreen(
    plusInfo: PlusInfo?,
    cmsModel: BasketPlusBanner?,
    plusAction: (Boolean) -> Unit
) {
    // Skipping the partially expanded state makes the sheet open at full height, so the title, the
    // banners and both buttons appear together instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    ModalBottomSheet(
        onDismissRequest = {
            plusAction.invoke(false)
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        BasketPlusView(
            plusInfo,
            cmsModel,
            plusAction
        )
    }
}

@Composable
@Preview
private fun BasketPlusScreenPreview() {
    PazaramaTheme {

    }
}

/**
 * Builds the offer content. Any null input turns into empty text rather than hiding a view.
 * onDismiss is called with true for the join button and false for the decline button.
 */
@Composable
fun BasketPlusView(
    plusInfo: PlusInfo?,
    cmsModel: BasketPlusBanner?,
    onDismiss: (Boolean) -> Unit
) {
    val screenContentPadding = dimensionResource(id = R.dimen.pzMediumPadding)

    // wrapContentSize lets the height follow the content inside the sheet, while the horizontal
    // padding keeps the whole column off the screen edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                horizontal = screenContentPadding
            ),

        ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PzDataManager.pazaramaAppTextKeys

            // Reads the title from plusInfo.membershipPromo. If plusInfo or membershipPromo is
            // null, an empty Text is drawn that still takes up its horizontal padding.
            Text(
                text = plusInfo?.membershipPromo?.title ?: "",
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.pzMediumPadding)),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = pzTypography.titleLarge.copy(fontSize = dimensionToSp(R.dimen.pz_text_size_22sp))
            )

            // The banner list is built only when cmsModel is present. With a null model, the title
            // is followed directly by the description texts.
            cmsModel?.let { cms ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.pzMediumPadding)
                        ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.pzMediumPadding))
                ) {
                    // Adds one PlusBannerItem per banner, with medium-padding gaps between them.
                    // An empty banners list leaves only the list's top padding.
                    items(cms.banners) { banner ->
                        PlusBannerItem(banner)
                    }
                }
            }

            // The description title and the description below both come from cmsModel and fall
            // back to empty strings.
            Text(
                text = cmsModel?.descriptionTitle ?: "",
                modifier = Modifier.padding(dimensionResource(id = R.dimen.pzMediumPadding)),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = pzTypography.bodyMedium.copy(fontSize = dimensionToSp(R.dimen.pz_text_size_16sp))
            )

            Text(
                text = cmsModel?.description ?: "",
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = pzTypography.bodyMedium.copy(fontSize = dimensionToSp(R.dimen.pz_text_size_14sp))
            )

            // The label is looked up under a localized text key, with a string resource passed as
            // the fallback. Tapping the button reports true.
            PzButton(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.pzXSmallPadding))
                    .fillMaxWidth(),
                text = getLocaleText("BASKET_TEXT_BE_PLUS_MEMBER",
                    str(R.string.pz_be_plus)
                ),
                onClick = {
                    onDismiss.invoke(true)
                }
            )

            // Has no fill and a themed outline, which sets it apart from the join button. Tapping
            // it reports false, the same value the sheet sends when dismissed.
            PzButton(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.pzMediumPadding))
                    .fillMaxWidth(),
                text = getLocaleText("BASKET_TEXT_REFUSE_BEING_PLUS_MEMBER",
                    str(R.string.pz_non_plus_continue)
                ),
                containerColor = Color.Unspecified,
                borderColor = MaterialTheme.colorScheme.outline,
                textStyle = pzTypography.bodyMedium.copy(fontSize = dimensionToSp(
                    R.dimen.pz_text_size_16sp
                )),
                onClick = {
                    onDismiss.invoke(false)
                }
            )
        }
    }
}


/**
 * Draws one banner as a bordered row with the image on the left and the optional text beside it.
 */
@Composable
fun PlusBannerItem(
    banner: Banners
) {
    // The image gets padding on its top, start and bottom only, because the text's own padding
    // supplies the gap on the image's right side.
    val itemImagePadding = dimensionResource(id = R.dimen.pzXLargePadding)
    val itemImageSize = dimensionResource(id = R.dimen.pzXXLargePadding32)

    Row(
        modifier = Modifier
            .border(
                width = dimensionResource(id = R.dimen.pz_dimen_1),
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = MaterialTheme.shapes.medium) ,
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        AsyncImage(
            modifier = Modifier
                .padding(
                    top = itemImagePadding,
                    start = itemImagePadding,
                    bottom = itemImagePadding
                )
                .size(itemImageSize),
            model = banner.imageUrl,
            contentDescription = null,
        )
        // The Text fills the width, which stretches the row across the list. When banner.text is
        // null, the row has no width modifier of its own and shrinks to fit the padded image.
        banner.text?.let {
            Text(
                modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.pzMediumPadding)
                    )
                    .fillMaxWidth(),
                text = it,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = dimensionToSp(R.dimen.pz_text_size_14sp))
            )
        }
    }
}
