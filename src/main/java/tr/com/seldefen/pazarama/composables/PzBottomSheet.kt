/*
 * Builds Material 3 modal bottom sheets with an optional icon, title, message, caller content and
 * up to two buttons. Three PzBottomSheet overloads share DragHandle. The first is shown for as
 * long as it stays in composition and uses the private HorizontalButtons or VerticalButtons
 * helpers. The second is driven by an isVisible flag, and the third by a PzBottomSheetState<T>
 * whose payload is handed to content; both drive a SheetState through a LaunchedEffect. The first
 * overload calls onDismiss before a button's own handler, while the other two call the handler
 * first and then onDismiss.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package tr.com.seldefen.pazarama.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.util.PzBottomSheetState

/**
 * Draws the sheet's grab handle as a 48dp-wide, 4dp-thick divider clipped to the theme's
 * extraLarge shape. All three overloads pass it as their dragHandle.
 */
@Composable
internal fun DragHandle() {
    Divider(
        modifier = Modifier
            .padding(8.dp)
            .width(48.dp)
            .clip(MaterialTheme.shapes.extraLarge),
        thickness = 4.dp
    )
}

/**
 * Despite their names, title carries the positive button label and message the negative one. The
 * outlined negative button is always drawn, and the filled positive button only when title is
 * non-null. Both buttons are weighted 1f, so they split the row evenly. A lone outlined button
 * takes the whole row. Every click runs onDismiss first and then the optional handler.
 */
@Composable
private fun HorizontalButtons(
    title: String? = null,
    message: String,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 20.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        PzOutlinedButton(
            modifier = Modifier.weight(1f),
            text = message,
            onClick = {
                onDismiss()
                onNegativeButtonClick?.invoke()
            }
        )
        // Only the positive button gets a fixed 48dp height; the outlined button keeps whatever
        // height PzOutlinedButton gives it.
        if (title != null) {
            PzButton(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                text = title,
                onClick = {
                    onDismiss()
                    onPositiveButtonClick?.invoke()
                }
            )
        }
    }
}

/**
 * Same contract as HorizontalButtons, but the buttons are stacked at full width, with the negative
 * button above the positive one. Each click still runs onDismiss before the optional handler.
 */
@Composable
private fun VerticalButtons(
    title: String? = null,
    message: String,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 20.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PzOutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = message,
            onClick = {
                onDismiss()
                onNegativeButtonClick?.invoke()
            }
        )
        if (title != null) {
            PzButton(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                onClick = {
                    onDismiss()
                    onPositiveButtonClick?.invoke()
                }
            )
        }
    }
}

/**
 * This overload passes no SheetState, so ModalBottomSheet keeps its own default state. The sheet
 * is on screen for as long as this call stays in composition, so hiding it means no longer
 * composing it. Content is placed after the buttons, not before them as in the other overloads.
 */
@Composable
fun PzBottomSheet(
    containerColor: Color = MaterialTheme.colorScheme.background,
    @DrawableRes icon: Int? = null,
    title: String? = null,
    message: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    onDismiss: () -> Unit,
    buttonOrientation: Orientation = Orientation.Horizontal,
    content: @Composable () -> Unit
) {
    // onDismiss is passed straight through as the dismiss request, so a swipe-down, a scrim tap or
    // the back key all reach it. The 100dp top padding keeps the sheet clear of the top of the
    // screen.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .padding(top = 100.dp),
        containerColor = containerColor,
        dragHandle = { DragHandle() },
    ) {
        // The icon is decorative (null contentDescription), tinted onSurface and centered in a
        // 48dp box.
        if (icon != null) {
            Icon(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(48.dp),
                painter = painterResource(icon),
                tint = MaterialTheme.colorScheme.onSurface,
                contentDescription = null
            )
        }
        if (title != null) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )
        }
        if (message != null) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = message,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Buttons are chosen from the labels. If a negative label is present, the helper picked by
        // buttonOrientation draws it and receives the positive label as title, which may be null.
        // If only a positive label is present, a lone PzButton is drawn. If neither is present, no
        // buttons appear. Example: negativeButtonText = "Cancel", positive null, Horizontal gives
        // one outlined button spanning the row.
        if (negativeButtonText != null) {
            when (buttonOrientation) {
                Orientation.Vertical -> {
                    VerticalButtons(
                        title = positiveButtonText,
                        message = negativeButtonText,
                        onPositiveButtonClick = onPositiveButtonClick,
                        onNegativeButtonClick = onNegativeButtonClick,
                        onDismiss = onDismiss
                    )
                }

                Orientation.Horizontal -> {
                    HorizontalButtons(
                        title = positiveButtonText,
                        message = negativeButtonText,
                        onPositiveButtonClick = onPositiveButtonClick,
                        onNegativeButtonClick = onNegativeButtonClick,
                        onDismiss = onDismiss
                    )
                }
            }
        } else if (positiveButtonText != null) {
            // This lone button gets no width modifier here, so its width is whatever PzButton
            // applies. As in the helpers, onDismiss runs before onPositiveButtonClick.
            PzButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
                text = positiveButtonText,
                onClick = {
                    onDismiss()
                    onPositiveButtonClick?.invoke()
                }
            )
        }
        // Caller content comes last, below any buttons.
        content()
    }
}

/**
 * Visibility comes from isVisible, and sheetState defaults to a state that allows the partially
 * expanded position. With isDismissable false, sheet gestures are turned off, and both Boolean
 * window properties are set to false as well. onDismiss is optional here, and every call to it is
 * null-safe.
 */
@Composable
fun PzBottomSheet(
    title: String? = null,
    message: String? = null,
    messageTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    @DrawableRes icon: Int? = null,
    isVisible: Boolean,
    isHaveCloseIcon: Boolean? = null,
    sheetState: SheetState = rememberModalBottomSheetState(),
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    buttonsAlignment: PzBottomSheetButtonAlignment = PzBottomSheetButtonAlignment.VERTICAL,
    isDismissable: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The effect is keyed on isVisible, so it restarts on every flip. When true, it animates the
    // sheet open. When false, it animates the sheet closed and then calls onDismiss. It also runs
    // on first composition, so a sheet that starts with isVisible false still runs hide() and
    // onDismiss once. If the flag flips back while hide() is suspended, the coroutine is cancelled
    // and onDismiss is skipped.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
            onDismiss?.invoke()
        }
    }

    // The sheet stays composed while either value is true. isVisible true gives show() a sheet to
    // animate. sheetState.isVisible stays true during the hide animation, so the sheet is not cut
    // off mid-slide. Example: when the flag turns false, the sheet leaves composition only after
    // hide() has finished and sheetState.isVisible drops to false.
    if (sheetState.isVisible || isVisible) {
        // The dismiss request only forwards to onDismiss. The isVisible flag belongs to the caller
        // and is not changed here.
        ModalBottomSheet(
            modifier = Modifier.padding(top = 100.dp),
            onDismissRequest = { onDismiss?.invoke() },
            sheetState = sheetState,
            sheetGesturesEnabled = isDismissable,
            containerColor = containerColor,
            dragHandle = { DragHandle() },
            properties = ModalBottomSheetProperties(isDismissable, isDismissable),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // size is applied before padding, so the 16dp top padding is taken inside the 48dp
                // box and the painter is drawn in a 48x32dp area.
                if (icon != null) {
                    Icon(
                        modifier = Modifier
                            .size(48.dp)
                            .padding(top = 16.dp),
                        painter = painterResource(icon),
                        tint = MaterialTheme.colorScheme.onSurface,
                        contentDescription = null
                    )
                }
                // The Box overlays the close icon and the title on one line, so the title stays
                // centered whether or not the close icon is present.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // isHaveCloseIcon is a nullable Boolean; only true shows the icon, and null is
                    // treated like false. A tap only calls onDismiss and does not touch
                    // sheetState, so the sheet closes only if the caller reacts by changing
                    // isVisible.
                    if (isHaveCloseIcon == true) {
                        Icon(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 16.dp, start = 16.dp)
                                .align(Alignment.CenterStart)
                                .clickable {
                                    onDismiss?.invoke()
                                },
                            painter = painterResource(id = R.drawable.pz_ic_close_gray),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                    // The title is drawn at 20sp in pzBlack through PzIconText, not with the
                    // theme's typography as in the first overload.
                    if (title != null) {
                        PzIconText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 16.dp),
                            text = title,
                            contentColor = pzBlack,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Unlike the first overload, the message style comes from messageTextStyle, which
                // defaults to bodyMedium.
                if (message != null) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        text = message,
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = messageTextStyle
                    )
                }
                // Caller content sits between the message and the buttons.
                content()
                // Each button is optional on its own, so either can appear alone. Clicks run the
                // button's handler first and then onDismiss, the reverse of the first overload. If
                // both labels are null, the Row or Column is still composed empty; in the
                // horizontal case its 16dp padding still adds 32dp of blank height.
                when (buttonsAlignment) {
                    PzBottomSheetButtonAlignment.HORIZONTAL -> {
                        // Both buttons are weighted 1f, so a single button fills the row inside
                        // the 16dp padding. The gap between them is Padding.medium.
                        Row(
                            modifier = Modifier
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(Padding.medium),
                            verticalAlignment = Alignment.Top
                        ) {
                            if (negativeButtonText != null) {
                                PzOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = negativeButtonText,
                                    onClick = {
                                        onNegativeButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                            if (positiveButtonText != null) {
                                PzButton(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(48.dp),
                                    text = positiveButtonText,
                                    onClick = {
                                        onPositiveButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                        }
                    }

                    PzBottomSheetButtonAlignment.VERTICAL -> {
                        // Unlike the horizontal branch, this Column has no padding of its own. The
                        // full-width buttons therefore reach the sheet's edges.
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(Padding.medium)
                        ) {
                            if (negativeButtonText != null) {
                                PzOutlinedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = negativeButtonText,
                                    onClick = {
                                        onNegativeButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                            if (positiveButtonText != null) {
                                PzButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = positiveButtonText,
                                    onClick = {
                                        onPositiveButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The generic overload reads visibility from state.isVisible and the payload from
 * state.bottomSheetData, then passes the payload to content. Its sheetState skips the partially
 * expanded position, so the sheet opens fully expanded. It adds an optional height fraction, a
 * description under the title, and an end-side close icon. The icon, message and button rules
 * match the isVisible overload.
 */
@Composable
fun <T : Any> PzBottomSheet(
    title: String? = null,
    message: String? = null,
    description: String? = null,
    fraction: Float? = null,
    messageTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    @DrawableRes icon: Int? = null,
    state: PzBottomSheetState<T>,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    isHaveCloseIcon: Boolean? = null,
    isHaveEndCloseIcon: Boolean? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onPositiveButtonClick: (() -> Unit)? = null,
    onNegativeButtonClick: (() -> Unit)? = null,
    buttonsAlignment: PzBottomSheetButtonAlignment = PzBottomSheetButtonAlignment.VERTICAL,
    isDismissable: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: @Composable (T) -> Unit
) {
    // Same show/hide effect as the isVisible overload, now keyed on state.isVisible. It has the
    // same initial run and the same cancellation behaviour.
    LaunchedEffect(state.isVisible) {
        if (state.isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
            onDismiss?.invoke()
        }
    }

    // The sheet stays composed during the hide animation because sheetState.isVisible remains true
    // until hide() completes.
    if (sheetState.isVisible || state.isVisible) {
        // This overload sets no top padding on the sheet, unlike the other two.
        ModalBottomSheet(
            onDismissRequest = { onDismiss?.invoke() },
            sheetState = sheetState,
            sheetGesturesEnabled = isDismissable,
            containerColor = containerColor,
            dragHandle = { DragHandle() },
            properties = ModalBottomSheetProperties(isDismissable, isDismissable),
        ) {
            // fraction limits the column to that share of the available height. For example, 0.5f
            // makes it half the height the sheet offers. A null fraction leaves the height to the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .let {
                        if (fraction != null) {
                            it.fillMaxHeight(fraction)
                        } else it
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (icon != null) {
                    Icon(
                        modifier = Modifier
                            .size(48.dp)
                            .padding(top = 16.dp),
                        painter = painterResource(icon),
                        tint = MaterialTheme.colorScheme.onSurface,
                        contentDescription = null
                    )
                }
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (isHaveCloseIcon == true) {
                        Icon(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    top = 16.dp,
                                    start = 16.dp
                                )
                                .align(Alignment.CenterStart)
                                .clickable {
                                    onDismiss?.invoke()
                                },
                            painter = painterResource(id = R.drawable.pz_ic_close_gray),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                    // The title and description are stacked in a Column that the Box centers. The
                    // close icons are aligned to the start and end around it.
                    Column(
                        modifier = Modifier.align(Alignment.Center)
                    ) {
                        if (title != null) {
                            PzIconText(
                                modifier = Modifier.padding(top = 16.dp),
                                text = title,
                                contentColor = pzBlack,
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        if (description != null) {
                            PzIconText(
                                modifier = Modifier.padding(top = 16.dp),
                                text = description,
                                contentColor = pzBlack,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // The end close icon mirrors the start one and also only calls onDismiss. Both
                    // icons can be shown at the same time.
                    if (isHaveEndCloseIcon == true) {
                        Icon(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 16.dp, end = 16.dp)
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    onDismiss?.invoke()
                                },
                            painter = painterResource(id = R.drawable.pz_ic_close_gray),
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                }
                if (message != null) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        text = message,
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = messageTextStyle
                    )
                }
                // content runs only when the state carries a non-null payload. With a null
                // payload, nothing appears between the message and the buttons.
                state.bottomSheetData?.let { content(it) }
                // The button rules and click order are the same as in the isVisible overload:
                // handler first, then onDismiss.
                when (buttonsAlignment) {
                    PzBottomSheetButtonAlignment.HORIZONTAL -> {
                        Row(
                            modifier = Modifier
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(Padding.medium),
                            verticalAlignment = Alignment.Top
                        ) {
                            if (negativeButtonText != null) {
                                PzOutlinedButton(
                                    modifier = Modifier.weight(1f),
                                    text = negativeButtonText,
                                    onClick = {
                                        onNegativeButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                            if (positiveButtonText != null) {
                                PzButton(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(48.dp),
                                    text = positiveButtonText,
                                    onClick = {
                                        onPositiveButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                        }
                    }

                    PzBottomSheetButtonAlignment.VERTICAL -> {
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(Padding.medium)
                        ) {
                            if (negativeButtonText != null) {
                                PzOutlinedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = negativeButtonText,
                                    onClick = {
                                        onNegativeButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                            if (positiveButtonText != null) {
                                PzButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = positiveButtonText,
                                    onClick = {
                                        onPositiveButtonClick?.invoke()
                                        onDismiss?.invoke()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a Unit-typed PzBottomSheetState and calls show(Unit) on it before passing it in. The
 * empty content lambda ignores the payload.
 */
@Preview
@Composable
fun PzBottomSheetPreview() {
    val state = PzBottomSheetState(Unit).apply {
        show(Unit)
    }
    PzBottomSheet(
        title = "Başlık",
        message = "Mesaj alanı",
        description = "description alanı",
        state = state,
        isHaveCloseIcon = true,
        isDismissable = true,
        content = {}
    )
}
