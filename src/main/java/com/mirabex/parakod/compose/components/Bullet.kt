/*
 * Draws circular list markers with Jetpack Compose: a plain filled circle, numbered circles at
 * three fixed sizes, and rows that pair a marker with body text. Both text rows reuse the marker
 * functions, add a 12 dp gap through Space.Horizontal and centre the marker and text vertically.
 * Marker colours default to the theme's primary colour, and number styles default to white theme
 * text styles.
 */
package com.mirabex.parakod.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.mirabex.parakod.compose.theme.colors
import com.mirabex.parakod.compose.theme.regular
import com.mirabex.parakod.compose.theme.text
import com.mirabex.parakod.compose.theme.white
import com.mirabex.parakod.compose.theme.textStyles

object Bullet {

    /**
     * The Box has no content and no size of its own, so the caller's modifier must give it a size
     * or the circle takes whatever minimum the parent allows.
     */
    @Composable
    fun Default(modifier: Modifier, color: Color = colors.primary) {
        Box(
            modifier = modifier
                .background(
                    color = color,
                    shape = CircleShape
                )
        )
    }

    @Composable
    fun WithText(modifier: Modifier, text: String) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot is always 12 dp in the default primary colour; the caller's modifier sizes
            // the whole row, not the dot.
            Default(modifier = Modifier.size(12.dp))
            Space.Horizontal(width = 12.dp)
            Text(
                text = text,
                style = textStyles.body2.regular.text
            )
        }
    }

    object Number {

        @Composable
        fun Large(
            number: String,
            modifier: Modifier,
            color: Color = colors.primary,
            style: TextStyle = textStyles.body2.regular.white
        ) {
            // The caller's modifier comes first in the chain, so a size already set there takes
            // precedence over the fixed 28 dp.
            Box(
                modifier = modifier
                    .size(28.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The number string is drawn as given and centred, with no fitting to the circle.
                Text(
                    text = number,
                    style = style
                )
            }
        }

        @Composable
        fun Medium(
            number: String,
            modifier: Modifier,
            color: Color = colors.primary,
            style: TextStyle = textStyles.body1.regular.white
        ) {
            // Same layout as Large, but with a 24 dp circle and a body1 default style.
            Box(
                modifier = modifier
                    .size(24.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = number,
                    style = style
                )
            }
        }

        @Composable
        fun Small(
            number: String,
            modifier: Modifier,
            color: Color = colors.primary,
            style: TextStyle = textStyles.overline.regular.white
        ) {
            // Same layout again, with a 16 dp circle and an overline default style.
            Box(
                modifier = modifier
                    .size(16.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = number,
                    style = style
                )
            }
        }

        @Composable
        fun WithText(modifier: Modifier, number: String, text: String) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Always uses the Large 28 dp marker with its default colour and style, so this
                // row cannot recolour the number.
                Bullet.Number.Large(number = number, modifier = Modifier)
                Space.Horizontal(width = 12.dp)
                Text(
                    text = text,
                    style = textStyles.body2.regular.text
                )
            }
        }
    }
}
