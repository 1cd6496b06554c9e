/*
 * Shows a confirmation sheet that asks whether to delete an address, lists that address's details
 * and offers cancel and delete buttons. MarketRemoveAddressBottomSheet wraps the sheet in the app
 * theme, takes the address from state.bottomSheetData and hands it to RemoveBottomSheetContent
 * with wrapped callbacks. Every exit path (dismissing the sheet, cancel, delete) calls
 * state.hide() before the caller's callback, so callers get no second hide step. The content only
 * lays out text and buttons and performs no deletion itself, leaving that to onClick.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressBottomSheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.response.RemoveAddressArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.HorizontalTwoButton
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Both callbacks default to no-ops, so a caller can pass only the state and the sheet still closes
 * on any button or dismissal.
 */
@Composable
fun MarketRemoveAddressBottomSheet(
    state: PzBottomSheetState<RemoveAddressArg>,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    PazaramaTheme {
        // The sheet's own dismissal gets the same hide-then-onDismiss order as the cancel button,
        // so both ways of leaving run identical code.
        PzBottomSheet(
            state = state,
            onDismiss = {
                state.hide()
                onDismiss()
            }
        ) { _ ->
            RemoveBottomSheetContent(
                arg = state.bottomSheetData,
                onClick = {
                    state.hide()
                    onClick()
                },
                onDismiss = {
                    state.hide()
                    onDismiss()
                },
            )
        }
    }
}

/**
 * arg may be null; every field below then falls back to an empty string, so the card keeps its
 * rows and dividers with blank text instead of disappearing.
 */
@Composable
fun RemoveBottomSheetContent(
    arg: RemoveAddressArg? = null,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The heading is resolved by dynamicStringResource from a PzDataManager text key, with a
        // bundled string resource also passed in.
        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ADDRESS_DELETE_QUESTION,
                R.string.pz_market_address_delete_question
            ),
            contentColor = pzBlack,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(700)
        )


        Spacer(modifier = Modifier.height(16.dp))

        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ADDRESS_DELETE_WARNING,
                R.string.pz_market_address_delete_warning
            ),
            contentColor = pzBlack,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(400)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Padding comes after the border, so it sits inside the outline; there is no top padding
        // because the title row adds its own 12dp above and below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    width = 1.dp,
                    color = pzGray400,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The title is the only row with contentPadding, which together with the divider
            // visually separates it from the contact and address lines.
            PzIconText(
                text = arg?.title ?: "",
                contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
            )

            HorizontalDivider(
                thickness = 1.dp,
                color = pzLightOutline
            )

            Spacer(modifier = Modifier.height(12.dp))

            PzIconText(text = arg?.name ?: "")
            PzIconText(text = arg?.phoneNumber ?: "")

            Spacer(modifier = Modifier.height(12.dp))

            PzIconText(text = arg?.addressText ?: "")
            // Builds "district / neighborHood", with each missing part blank: district "A" and
            // neighborHood null give "A / ", and a null arg gives "" with no slash.
            PzIconText(
                text = arg?.let { "${it.district ?: ""} / ${it.neighborHood ?: ""}" } ?: ""
            )
            // The city is on its own last row, after the district and neighborhood line.
            PzIconText(text = arg?.city ?: "")

        }

        Spacer(
            modifier = Modifier.height(24.dp)
        )

        // HorizontalTwoButton reports true for its first button ("Vazgeç"), which runs onDismiss;
        // the second ("Adresi Sil") runs onClick. The handler is remembered against both lambdas,
        // so it is rebuilt only when one of them changes.
        HorizontalTwoButton(
            cancelText = "Vazgeç",
            applyText = "Adresi Sil",
            onClick = remember(onDismiss, onClick) {
                { isButton1Click ->
                    if (isButton1Click) onDismiss() else onClick()
                }

            }
        )

        // This bottom gap keeps the buttons off the lower edge of the sheet.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
