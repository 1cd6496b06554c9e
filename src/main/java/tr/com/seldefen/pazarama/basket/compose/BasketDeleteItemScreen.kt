/*
 * Shows a modal bottom sheet that asks the user to confirm removing a basket item, and sends every
 * choice to one OnBasketDeleteItemListener. BasketDeleteItemScreen owns the sheet and its state,
 * while BasketDeleteView draws the prompt and three buttons and keeps no state of its own.
 * Dismissing the sheet and pressing the last button both call cancel, so the listener cannot tell
 * the two apart. Each text is fetched through getLocaleText by a key, with a string resource
 * passed as localStr.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.ui.OnBasketDeleteItemListener
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTypography

@Composable
internal fun BasketDeleteItemScreen(basketListener : OnBasketDeleteItemListener) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and never
    // rests half-expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping down, tapping the scrim or pressing back all end in onDismissRequest, which goes to
    // cancel, the same callback the Cancel button uses.
    ModalBottomSheet(
        onDismissRequest = { basketListener.cancel() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // The content gets the same listener, so button presses and sheet dismissal reach one
        // object.
        BasketDeleteView(basketListener)
    }
}

@Composable
@Preview
private fun BasketDeleteItemScreenPreview() {
    // The preview listener does nothing in any callback, so no button and no dismissal has an
    // effect here.
    PazaramaTheme { BasketDeleteItemScreen(object : OnBasketDeleteItemListener {
        override fun cancel() {

        }
        override fun deleteOnly() {

        }
        override fun addToFavoriteAndDeleteItem() {

        }
    }) }
}

@Composable
internal fun BasketDeleteView(listener: OnBasketDeleteItemListener) {
    val dataManager = PzDataManager
    dataManager.pazaramaAppTextKeys
    // Children align to the start, but the message fills the width and centers its own text, so it
    // still shows centered.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getLocaleText(
                remoteStr = "DELETE_PRODUCT_CONFIRM",
                localStr = str(R.string.pz_basket_delete_item_message)
            ),
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = pzTypography.bodyLarge.copy(fontSize = 20.sp)
        )
        // The three buttons are spaced 12.dp apart and centered, and each also fills the width.
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The filled primary action calls addToFavoriteAndDeleteItem, and the outlined button
            // below calls deleteOnly.
            PzButton(
                modifier = Modifier.fillMaxWidth(),
                text = getLocaleText(
                    remoteStr = "ADD_FAVORITES_AND_DELETE",
                    localStr = str(R.string.pz_basket_btn_delete_item_and_add_favorite)
                ),
                onClick = { listener.addToFavoriteAndDeleteItem() })
            PzOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = getLocaleText(
                    remoteStr = "REMOVE_ONLY",
                    localStr = str(ResourcesR.string.pz_remove_only)
                ),
                onClick = { listener.deleteOnly() })
            // The Cancel action is a PzButton with a transparent container and primary-colored
            // text, and its key is passed by position rather than by name.
            PzButton(
                modifier = Modifier.fillMaxWidth(),
                text = getLocaleText(
                    "CANCEL",
                    localStr = str(ResourcesR.string.pz_cancel)
                ),
                onClick = { listener.cancel() },
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.primary,
                textStyle = pzTypography.bodyLarge.copy(fontSize = 16.sp)
            )
        }
    }
}
