/*
 * Shows an optional modal bottom sheet with an optional icon, title and descriptions, followed by
 * a button layout chosen by the arg's sheet type. PzInfoBottomSheet wraps the content in a
 * ModalBottomSheet only while an arg is present, so setting the arg to null removes the sheet.
 * PzInfoBottomSheetContent draws the body on its own and can be placed in other containers. The
 * two-button layouts report a Boolean, which is routed to the caller's onApplyClick or
 * onCancelClick. Swiping or tapping outside the sheet calls only onDismissRequest, never
 * onCancelClick.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzWhite

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PzInfoBottomSheet(
    arg: InfoBottomSheetArg?,
    onApplyClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {}

) {
    // A null arg composes nothing, which hides the sheet; a non-null arg composes the sheet and
    // shows it.
    arg?.let { data ->
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = pzWhite,
        ) {
            PzInfoBottomSheetContent(
                args = data,
                onApplyClick = onApplyClick,
                onCancelClick = onCancelClick
            )
        }
    }
}

@Composable
fun PzInfoBottomSheetContent(
    args: InfoBottomSheetArg,
    onApplyClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Horizontal padding is 16dp with no vertical padding, so the top and bottom gaps come only
    // from the Spacers below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(pzWhite)
            .padding(16.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each optional block is skipped when its field is null; run makes the value `this`, and
        // the icon is passed straight to AsyncImage as its model.
        args.icon?.run {
            AsyncImage(
                model = this,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        // The Spacer sits inside the block, so a missing title leaves no 16dp gap.
        args.title?.run {
            Spacer(modifier = Modifier.height(16.dp))
            PzIconText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = this,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }

        args.description?.run {
            Spacer(modifier = Modifier.height(16.dp))
            PzIconText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = this,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
        // This can render together with the plain description when both are set, and it is
        // start-aligned rather than centred.
        args.descriptionAnnotated?.run {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = this,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            )
        }
        // This 32dp gap is always added, even when no buttons follow.
        Spacer(modifier = Modifier.height(32.dp))
        // The when covers every enum value plus null, so any new enum value must be handled here.
        when (args.typeBottomSheet) {
            TypeBottomSheetEnum.HORIZONTAL_TWO_BUTTON -> {
                HorizontalTwoButton(
                    applyText = args.applyText,
                    cancelText = args.cancelText,
                    onClick = { isApplyClick ->
                        if (isApplyClick) {
                            onApplyClick()
                        } else {
                            onCancelClick()
                        }
                    },
                )
            }

            TypeBottomSheetEnum.VERTICAL_TWO_BUTTON -> {
                VerticalTwoButtonComponent(
                    primaryText = args.applyText,
                    secondaryText = args.cancelText,
                    onButtonClick = { isApplyClick ->
                        if (isApplyClick) {
                            onApplyClick()
                        } else {
                            onCancelClick()
                        }
                    },
                )
            }

            // The single button shows cancelText and calls onCancelClick, so onApplyClick never
            // fires for this type.
            TypeBottomSheetEnum.ONE_BUTTON -> {

                PzButton(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = args.cancelText,
                    containerColor = pzLightPrimary,
                    contentColor = pzWhite,
                    borderColor = pzLightPrimary,
                    cornerRadius = 6.dp,
                    borderWidth = 1.dp,
                    onClick = onCancelClick,
                )
            }

            // A null type draws no buttons, leaving only the 32dp and 16dp spacers below the text.
            null -> {}
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

}
