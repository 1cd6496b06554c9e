/*
 * Bundles the sizes, colors, shape, keyboard settings and text styles for a PIN entry field into
 * one value, so a caller can build it once and change single settings through copy. Every size
 * defaults to 16.dp except borderWidth at 2.dp, every color defaults to Color.Unspecified, and the
 * keyboard defaults to a number-password layout with a Done action.
 */
package com.mirabex.umay.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
@Stable
data class PinTextFieldDefaults(
    val width: Dp = 16.dp,
    val height: Dp = 16.dp,
    val dotSize: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    private val errorPadding: Dp = 16.dp,
    val errorColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val restrictedBorderColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val filledBorderColor: Color = Color.Unspecified,
    val focusColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val restrictedDotColor: Color = Color.Unspecified,
    val dotColor: Color = Color.Unspecified,
    val shape: Shape = RoundedCornerShape(12.dp),
    private val keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done
    ),
    private val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val borderWidth: Dp = 2.dp,
    val textStyle: TextStyle = TextStyle(),
    private val errorTextStyle: TextStyle = TextStyle()
)
