/*
 * Bundles the colors, text styles, shape and spacing for Umay text fields. Later parameters
 * default to earlier ones: focusTextStyle and errorTextStyle fall back to textStyle, and
 * cursorColor falls back to borderFocusColor, which itself falls back to borderColor. So passing
 * only borderColor gives the cursor that color too, and errorCursorColor follows errorColor.
 * @Immutable lets Compose treat instances as unchanging and skip recomposition when an equal one
 * is passed.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
@Stable
data class UmayTextFieldDefaults(
    val textStyle: TextStyle,
    val borderColor: Color,
    val background: Color,
    val errorColor: Color,
    val focusTextStyle: TextStyle = textStyle,
    val errorTextStyle: TextStyle = textStyle,
    val borderFocusColor: Color = borderColor,
    val disabledBackground: Color = background,
    val shape: Shape = RoundedCornerShape(8.dp),
    val titleBehaviour: UmayTextField.TitleBehaviour = UmayTextField.TitleBehaviour.FOCUS,
    val borderWidth: Dp = 1.dp,
    val titleStartPadding: Dp = 16.dp,
    val titleBottomPadding: Dp = 16.dp,
    val errorStartPadding: Dp = 16.dp,
    val errorTopPadding: Dp = 16.dp,
    val cursorColor: Color = borderFocusColor,
    val errorCursorColor: Color = errorColor,
)
