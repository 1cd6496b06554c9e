/*
 * Builds the decorations for a Compose text field: a row of PIN cells drawn from a marker string,
 * optional placeholder, prefix, suffix and icon slots, and a color set that hides the field's own
 * painting. Each slot builder returns a composable lambda, or null when nothing should show,
 * matching the nullable slot parameters of Material3 text fields. In the PIN text, '-' marks an
 * empty cell and '*' a masked cell, and Code chooses each cell's border, blink and content from
 * those markers. Error state arrives as a nullable message: any non-null message shakes the PIN
 * row and turns prefix, suffix and icon tint to cursorColor.
 */
package com.mirabex.umay.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.mirabex.umay.component.extensions.applyIf
import com.mirabex.umay.component.extensions.shake
import com.mirabex.umay.component.foundation.SingleClick
import com.mirabex.umay.core.extensions.isNotEmptyText

/**
 * Draws one cell per character of text, spaced by pinDefaults.horizontalPadding, and shakes the
 * whole row whenever textErrorMessage is non-null, even if it is empty.
 */
@Composable
internal fun PinTextDecoration(
    text: String,
    textErrorMessage: String?,
    isActiveError: Boolean,
    textStyle: TextStyle,
    pinDefaults: PinTextFieldDefaults
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shake(textErrorMessage != null),
        horizontalArrangement = Arrangement.Center
    ) {
        // '-' marks an empty cell; the first one is the cell waiting for input
        val activeIndex =
            text.indexOfFirst { it == '-' }
        // For text "12--", activeIndex is 2, so only the third cell gets index = true and blinks.
        // With no '-' left, activeIndex is -1 and no cell matches, so nothing blinks.
        text.indices.forEach { i ->
            Code(
                pinChar = text[i],
                textErrorMessage = textErrorMessage,
                index = activeIndex == i,
                isActiveError = isActiveError,
                width = pinDefaults.width,
                height = pinDefaults.height,
                textStyle = textStyle,
                pinDefaults = pinDefaults
            )
            // Spacers go only between cells, so n cells get n - 1 gaps and the row stays centered
            // without trailing space.
            if (i < text.lastIndex) {
                Space.Horizontal(width = pinDefaults.horizontalPadding)
            }
        }
    }
}

/**
 * Renders a single PIN cell. Here index is a flag meaning "this is the active cell", not a
 * position.
 */
@Composable
private fun Code(
    pinChar: Char,
    textErrorMessage: String?,
    index: Boolean,
    isActiveError: Boolean,
    width: Dp,
    height: Dp,
    textStyle: TextStyle,
    pinDefaults: PinTextFieldDefaults
) {
    // Priority order: an error message for which isNotEmptyText is true beats every marker, then
    // '*' gives focusColor, '-' gives the plain border, and any other character counts as filled.
    val borderColor = if (textErrorMessage?.isNotEmptyText() == true) {
        pinDefaults.errorColor
    } else if (pinChar == '*') {
        pinDefaults.focusColor
    } else if (pinChar == '-') {
        pinDefaults.borderColor
    } else {
        pinDefaults.filledBorderColor
    }
    // Loops between borderColor and filledBorderColor over 600 ms each way, reversing, so one full
    // cycle is 1200 ms. It runs in every cell but is used only for the active one.
    val blink by rememberInfiniteTransition(label = "").animateColor(
        initialValue = pinDefaults.borderColor,
        targetValue = pinDefaults.filledBorderColor,
        animationSpec = infiniteRepeatable(
            tween(600, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        label = ""
    )
    // The active cell uses the blink only while textErrorMessage is null. Any non-null message,
    // even one that selects no error color, stops the blink and falls back to borderColor.
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .background(pinDefaults.backgroundColor, pinDefaults.shape)
            .border(
                width = pinDefaults.borderWidth,
                color = if (textErrorMessage == null && index) blink else borderColor,
                shape = pinDefaults.shape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Content is hidden for empty '-' cells and scales in or out over 300 ms as a cell fills
        // or empties.
        AnimatedVisibility(
            visible = pinChar != '-',
            enter = scaleIn(tween(300, easing = FastOutSlowInEasing)),
            exit = scaleOut(tween(300, easing = FastOutSlowInEasing))
        ) {
            // The character is shown only when isActiveError is false and the cell is not masked.
            // Otherwise a dot is drawn, so isActiveError hides typed characters behind dots.
            if (!isActiveError && pinChar != '*') {
                Text(
                    text = pinChar.toString(),
                    style = textStyle.copy(
                        color = if (textErrorMessage.isNotEmptyText()) {
                            pinDefaults.errorColor
                        } else {
                            pinDefaults.textColor
                        }
                    )
                )
            } else {
                // A masked '*' cell gets restrictedDotColor. A character hidden by isActiveError
                // gets dotColor instead.
                Box(
                    modifier = Modifier
                        .size(pinDefaults.dotSize)
                        .clip(CircleShape)
                        .background(
                            color = if (pinChar == '*') pinDefaults.restrictedDotColor else pinDefaults.dotColor,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

/**
 * Wraps the placeholder text and style into a slot lambda. A null placeholder gives a null slot,
 * so the field shows no placeholder at all.
 */
@Composable
internal fun placeHolder(placeholder: TextDefaults?): (@Composable () -> Unit)? {
    return if (placeholder != null) {
        {
            Text(text = placeholder.text, style = placeholder.style)
        }
    } else {
        null
    }
}

/**
 * Returns null if there is no prefix, its text is empty, or the field's text is empty, so the
 * prefix appears only once something has been typed. Any non-null error message recolors it to
 * cursorColor, not to an error color.
 */
@Composable
internal fun prefix(
    prefix: TextDefaults?,
    text: String,
    umayTextFieldDefaults: UmayTextFieldDefaults,
    textErrorMessage: String?
): (@Composable () -> Unit)? {
    return if (prefix == null || prefix.text.isEmpty() || text.isEmpty()) {
        null
    } else {
        {
            Text(
                text = prefix.text,
                style = prefix.style.copy(
                    color = if (textErrorMessage == null) prefix.style.color else umayTextFieldDefaults.cursorColor
                )
            )
        }
    }
}

/**
 * Same rules as prefix: hidden until the field has text, and recolored to cursorColor by any
 * non-null error message.
 */
@Composable
internal fun suffix(
    suffix: TextDefaults?,
    text: String,
    umayTextFieldDefaults: UmayTextFieldDefaults,
    textErrorMessage: String?
): (@Composable () -> Unit)? {
    return if (suffix == null || suffix.text.isEmpty() || text.isEmpty()) {
        null
    } else {
        {
            Text(
                text = suffix.text,
                style = suffix.style.copy(
                    color = if (textErrorMessage == null) suffix.style.color else umayTextFieldDefaults.cursorColor
                )
            )
        }
    }
}

/**
 * Every color except the two cursor colors is transparent, so the field itself paints only its
 * cursor. Text, container, indicator, label, icon, prefix and suffix must be made visible by
 * content drawn around or over it.
 */
@Composable
internal fun umayTextFieldColorDefaults(
    cursorColor: Color,
    errorCursorColor: Color
): TextFieldColors {
    // Everything but the cursor is transparent
    val transparent = Color(0)
    return TextFieldDefaults.colors(
        focusedTextColor = transparent,
        unfocusedTextColor = transparent,
        disabledTextColor = transparent,
        errorTextColor = transparent,
        focusedContainerColor = transparent,
        unfocusedContainerColor = transparent,
        disabledContainerColor = transparent,
        errorContainerColor = transparent,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        selectionColors = null,
        focusedIndicatorColor = transparent,
        unfocusedIndicatorColor = transparent,
        disabledIndicatorColor = transparent,
        errorIndicatorColor = transparent,
        focusedLeadingIconColor = transparent,
        unfocusedLeadingIconColor = transparent,
        disabledLeadingIconColor = transparent,
        errorLeadingIconColor = transparent,
        focusedTrailingIconColor = transparent,
        unfocusedTrailingIconColor = transparent,
        disabledTrailingIconColor = transparent,
        errorTrailingIconColor = transparent,
        focusedLabelColor = transparent,
        unfocusedLabelColor = transparent,
        disabledLabelColor = transparent,
        errorLabelColor = transparent,
        focusedPlaceholderColor = transparent,
        unfocusedPlaceholderColor = transparent,
        disabledPlaceholderColor = transparent,
        errorPlaceholderColor = transparent,
        focusedSupportingTextColor = transparent,
        unfocusedSupportingTextColor = transparent,
        disabledSupportingTextColor = transparent,
        errorSupportingTextColor = transparent,
        focusedPrefixColor = transparent,
        unfocusedPrefixColor = transparent,
        disabledPrefixColor = transparent,
        errorPrefixColor = transparent,
        focusedSuffixColor = transparent,
        unfocusedSuffixColor = transparent,
        disabledSuffixColor = transparent,
        errorSuffixColor = transparent
    )
}

/**
 * Returns null when there is no model. Otherwise it sizes the icon from the model, adds a
 * debounced click only when onClick is non-null, and tints the icon with cursorColor while an
 * error message is present.
 */
@Composable
internal fun leadingIcon(
    leadingIconModel: IconModel?,
    textError: String?,
    umayTextFieldDefaults: UmayTextFieldDefaults,
    onClick: (() -> Unit)?
): (@Composable () -> Unit)? {
    return if (leadingIconModel == null) {
        null
    } else {
        {
            // Width and height come from the model. applyIf adds the click handling only when its
            // predicate holds, so without onClick the icon receives no click handling.
            val actualModifier = Modifier
                .width(leadingIconModel.width)
                .height(leadingIconModel.height)
                .applyIf(
                    predicate = { onClick != null },
                    apply = {
                        val debounceDelay = SingleClick.defaultDelay
                        composed {
                            // composed gives each modified element its own remembered interaction
                            // source. indication = null removes the press ripple, and clicks pass
                            // through SingleClick.handleClick with SingleClick.defaultDelay as the
                            // debounce delay.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null,
                                onClick = {
                                    SingleClick.handleClick({ onClick?.invoke() }, debounceDelay)
                                }
                            )
                        }
                    }
                )
            // FillBounds stretches the drawable to the model's width and height without keeping
            // its aspect ratio.
            Image.Drawable(
                leadingIconModel.resId,
                actualModifier,
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillBounds,
                colorFilter = if (textError == null) {
                    leadingIconModel.colorFilter
                } else {
                    // A non-null error message replaces the model's own colorFilter with a flat
                    // cursorColor tint.
                    ColorFilter.tint(
                        umayTextFieldDefaults.cursorColor
                    )
                }
            )
        }
    }
}

/**
 * Same construction as leadingIcon but for the trailing slot: null without a model, clickable only
 * with onClick, and tinted cursorColor on error.
 */
@Composable
internal fun trailingIcon(
    trailingIconModel: IconModel?,
    textError: String?,
    umayTextFieldDefaults: UmayTextFieldDefaults,
    onClick: (() -> Unit)?
): (@Composable () -> Unit)? {
    return if (trailingIconModel == null) {
        null
    } else {
        {
            val actualModifier = Modifier
                .width(trailingIconModel.width)
                .height(trailingIconModel.height)
                .applyIf(
                    predicate = { onClick != null },
                    apply = {
                        val debounceDelay = SingleClick.defaultDelay
                        composed {
                            // Same click setup as the leading icon: a remembered interaction
                            // source per element, no ripple, and debouncing through SingleClick
                            // with its default delay.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null,
                                onClick = {
                                    SingleClick.handleClick({ onClick?.invoke() }, debounceDelay)
                                }
                            )
                        }
                    }
                )
            // Stretched to the model's size with FillBounds. An error message swaps the model's
            // colorFilter for a cursorColor tint.
            Image.Drawable(
                trailingIconModel.resId,
                actualModifier,
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillBounds,
                colorFilter = if (textError == null) {
                    trailingIconModel.colorFilter
                } else {
                    ColorFilter.tint(
                        umayTextFieldDefaults.cursorColor
                    )
                }
            )
        }
    }
}
