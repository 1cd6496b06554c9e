/*
 * Renders a Material3 button with a text label and optional leading and trailing icons, all
 * centred in one row. One remembered MutableInteractionSource is passed to the inner Button and
 * also read for press state, so the container color can change while the button is held. The
 * enabled flag picks between the normal and disabled text and border colors, while the caller's
 * ButtonColors supply the container colors. Clicks go through SingleClick.onClick instead of
 * calling the callback directly.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirabex.umay.component.foundation.SingleClick

object UmayButton {

    @Composable
    fun Button(
        text: String,
        textStyle: TextStyle,
        colors: ButtonColors, // container, disabled!
        contentColor: Color,
        disabledContentColor: Color,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        borderColor: Color = Color.Unspecified,
        disabledBorderColor: Color = Color.Unspecified,
        leadingIcon: UmayButtonIconData? = null,
        trailingIcon: UmayButtonIconData? = null,
        shape: Shape = RoundedCornerShape(8.dp),
        borderWidth: Dp = 0.dp,
        contentPadding: PaddingValues = PaddingValues(),
        onPressContainerColor: Color? = null,
        onClick: () -> Unit,
    ) {
        // Remembered so the same source survives recomposition; a new one on each pass would lose
        // the press being tracked.
        val interactionSource = remember { MutableInteractionSource() }
        // Becomes true while the Button reports a press through the shared source, which
        // recomposes this function with the swapped container color.
        val isPressed by interactionSource.collectIsPressedAsState()

        // While pressed, the container switches to onPressContainerColor (only when enabled)
        val finalColors = if (onPressContainerColor != null && enabled) {
            // Only containerColor changes and the other colors stay as given, so a press with
            // onPressContainerColor = Color.Gray shows gray, and release shows
            // colors.containerColor again.
            colors.copy(
                containerColor = if (isPressed) onPressContainerColor
                else colors.containerColor
            )
        } else {
            // With no press color, or when disabled, the caller's colors pass through unchanged,
            // so the disabled container color always comes from colors.
            colors
        }

        // A zero borderWidth, the default, means no border whatever borderColor is; with a width,
        // enabled picks the border color.
        Button(
            onClick = {
                SingleClick.onClick(onClick)
            },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = finalColors,
            border =
                if (borderWidth != 0.dp) BorderStroke(
                    borderWidth,
                    if (enabled) borderColor else disabledBorderColor
                ) else null,
            contentPadding = contentPadding,
            interactionSource = interactionSource
        ) {
            // fillMaxWidth with centred arrangement keeps icons and label grouped in the middle
            // when the button is wider than its content.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // End padding puts iconMargin between icon and label; a null tintColor draws the
                // drawable in its own colors.
                if (leadingIcon != null) {
                    Image.Drawable(
                        resId = leadingIcon.drawable,
                        modifier = Modifier
                            .padding(end = leadingIcon.iconMargin)
                            .width(leadingIcon.iconWidth)
                            .height(leadingIcon.iconHeight),
                        colorFilter = leadingIcon.tintColor?.let { ColorFilter.tint(it) }
                    )
                }

                // The label color comes from contentColor or disabledContentColor set on
                // textStyle, not from the content colors in ButtonColors.
                Text(
                    text = text,
                    style = textStyle.copy(
                        color = if (enabled) {
                            contentColor
                        } else {
                            disabledContentColor
                        }
                    )
                )

                // Start padding mirrors the leading icon, so the margin always sits on the label
                // side.
                if (trailingIcon != null) {
                    Image.Drawable(
                        resId = trailingIcon.drawable,
                        modifier = Modifier
                            .padding(start = trailingIcon.iconMargin)
                            .width(trailingIcon.iconWidth)
                            .height(trailingIcon.iconHeight),
                        colorFilter = trailingIcon.tintColor?.let { ColorFilter.tint(it) }
                    )
                }
            }
        }
    }
}
