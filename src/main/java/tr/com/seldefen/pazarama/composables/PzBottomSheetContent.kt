/*
 * Builds the body of a bottom sheet from optional parts: an icon, a header holding a close icon
 * and a title, a message, caller-supplied content and a row or column of two buttons. Calling an
 * instance composes these parts top to bottom in one horizontally centered column, and leaves out
 * each part whose value is null. A tap on the close icon or on either button first calls
 * onDismiss, then the matching button callback if one was given. Click lambdas are remembered and
 * rebuilt only when the callbacks they capture change.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding

/**
 * Each nullable value switches its part off when null; isHaveCloseIcon shows the close icon only
 * when it is exactly true, so null acts like false.
 */
internal class PzBottomSheetContent(
    private val icon: Int?,
    private val message: String?,
    private val content: @Composable () -> Unit,
    private val buttonsAlignment: PzBottomSheetButtonAlignment,
    private val isHaveCloseIcon: Boolean?,
    private val title: String?,
    private val onDismiss: (() -> Unit)?,
    private val messageTextStyle: TextStyle,
    private val negativeButtonText: String?,
    private val positiveButtonText: String?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onPositiveButtonClick: (() -> Unit)?
) {
    /**
     * As an operator, invoke lets a built instance be composed as PzBottomSheetContent(...)(). The
     * order of calls in the column sets the on-screen order of the parts.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon
            icon?.putIcon()

            // Header
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Icon Close
                if (isHaveCloseIcon == true) putCloseIcon()

                // Title
                title?.putTitle()
            }

            // Message
            message?.let { putMessage(it) }

            // Content
            content()

            // Buttons
            buttonsAlignment.putButtons()
        }
    }

    /**
     * The icon is a drawable resource id. Because padding follows size, the 16dp top padding is
     * taken from inside the 48dp box, which leaves 48dp by 32dp for the drawing.
     */
    @Composable
    private fun Int.putIcon() {
        Icon(
            modifier = Modifier.size(48.dp).padding(top = 16.dp),
            painter = painterResource(id = this),
            tint = MaterialTheme.colorScheme.onSurface,
            contentDescription = null
        )
    }

    @Composable
    private fun String.putTitle() {
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
            text = this,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The ColumnScope receiver is what makes align available here; it repeats the column's own
     * centering for the message.
     */
    @Composable
    private fun ColumnScope.putMessage(text: String) {
        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp, top = 16.dp,
                    end = 16.dp
                )
                .align(alignment = Alignment.CenterHorizontally),
            text = text,
            textAlign = TextAlign.Center,
            style = messageTextStyle,
            color = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * The BoxScope receiver lets the icon sit at the top end of the header Box, while the title
     * stays centered in the same Box.
     */
    @Composable
    private fun BoxScope.putCloseIcon() {
        // Keyed on onDismiss, so the same lambda survives recomposition until onDismiss changes;
        // when onDismiss is null, a tap does nothing.
        val onCloseClick: () -> Unit = remember(onDismiss) {
            { onDismiss?.invoke() }
        }
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
        Icon(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp, top = 16.dp)
                .align(Alignment.TopEnd)
                .clickable(onClick = onCloseClick),
            painter = painterResource(id = R.drawable.pz_ic_close_gray),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }

    /**
     * The negative button always comes first: above the positive one when vertical, and at the
     * start of the row when horizontal. If both texts are null, the empty container still adds its
     * 16dp padding.
     */
    @Composable
    private fun PzBottomSheetButtonAlignment.putButtons() {
        when (this) {
            PzBottomSheetButtonAlignment.VERTICAL -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(Padding.medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Full width makes the stacked buttons the same width whatever their text
                    // length.
                    negativeButtonText?.putNegativeButton(Modifier.fillMaxWidth())
                    positiveButtonText?.putPositiveButton(Modifier.fillMaxWidth())
                }
            }

            PzBottomSheetButtonAlignment.HORIZONTAL -> {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = Padding.medium)
                ) {
                    // Each present button gets weight 1f, so two buttons split the row's free
                    // width equally.
                    negativeButtonText?.putNegativeButton(Modifier.weight(1f))
                    positiveButtonText?.putPositiveButton(Modifier.weight(1f))
                }
            }
        }
    }

    @Composable
    private fun String.putNegativeButton(modifier: Modifier) {
        // onDismiss runs before onNegativeButtonClick, and both are optional. Keying remember on
        // both callbacks rebuilds the lambda when either of them changes.
        val onOutlinedButtonClick: () -> Unit = remember(onDismiss, onNegativeButtonClick) {
            {
                onDismiss?.invoke()
                onNegativeButtonClick?.invoke()
            }
        }
        // The negative action uses the outlined button style.
        PzOutlinedButton(
            modifier = modifier,
            text = this,
            onClick = onOutlinedButtonClick,
        )
    }

    @Composable
    private fun String.putPositiveButton(modifier: Modifier) {
        // The same order applies as for the negative button: onDismiss runs first, then
        // onPositiveButtonClick.
        val onButtonClick: () -> Unit = remember(onDismiss, onPositiveButtonClick) {
            {
                onDismiss?.invoke()
                onPositiveButtonClick?.invoke()
            }
        }
        // The positive action uses PzButton, which sets it apart from the outlined negative
        // button.
        PzButton(
            modifier = modifier,
            text = this,
            onClick = onButtonClick,
        )
    }
}
