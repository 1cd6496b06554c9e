/*
 * Draws a row of star icons for a fractional rating and, when a callback is given, lets each star
 * be tapped to report a whole-number rating.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme

/**
 * count sets the number of stars, and zero or a negative count gives an empty row.
 */
@Composable
fun PzRatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    count: Int = 5,
    activeColor: Color = colorResource(id = R.color.pz_yellow_secondary),
    inactiveColor: Color = colorResource(id = R.color.pzColorButtonPassive),
    onRatingChange: ((Float) -> Unit)? = null,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        (1..count).forEach {
            val starValue = it.toFloat()
            // Each star is compared with its 1-based position: with rating 3.5 and count 5, stars
            // 1 to 3 are full, star 4 is half and star 5 is empty.
            val iconVector = when {
                rating >= starValue -> {
                    Icons.Filled.Star
                }
                // Any fraction counts as a half star, so 3.1 and 3.9 both draw star 4 half filled.
                rating > it - 1 && rating < starValue -> {
                    Icons.AutoMirrored.Filled.StarHalf
                }
                else -> {
                    Icons.Filled.StarOutline
                }
            }
            // Full and half stars use the active colour, empty ones the inactive colour
            val tint = if (rating > it - 1) activeColor else inactiveColor
            // Tapping star n passes n as a Float, so a tap always yields a whole rating; without a
            // callback the stars carry no click handling.
            val starModifier = if (onRatingChange != null) Modifier.clickable { onRatingChange(starValue) } else Modifier
            Icon(imageVector = iconVector, contentDescription = null, modifier = Modifier
                .size(15.dp)
                .then(starModifier), tint = tint)
        }
    }
}

@Composable
@Preview
private fun PzRatingBarPreview() {
    PazaramaTheme {
    }
}
