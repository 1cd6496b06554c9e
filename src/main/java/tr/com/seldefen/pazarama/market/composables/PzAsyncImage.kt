/*
 * Loads an image from a URL with Coil's SubcomposeAsyncImage and makes it fill its parent. While
 * the image loads, a small white spinner is shown. If loading fails, a gray surface with a
 * centered drawable is shown instead. When grayscale is set, a saturation color matrix is passed
 * to the image as its color filter.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzWhite

@Composable
fun PzAsyncImage(
    imageUrl: String,
    grayscale: Boolean = false,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    @DrawableRes errorIcon: Int = R.drawable.pz_market_place_holder,
) {
    // When grayscale is false, the filter is null and the image colors are left unchanged.
    val colorFilter = if (grayscale) {
        ColorFilter.colorMatrix(
            ColorMatrix().apply {
                setToSaturation(0f) // 0 = Tam siyah beyaz, 1 = Orijinal renk
            }
        )
    } else null

    // The URL string is passed directly as the model. There is no modifier parameter and the image
    // uses fillMaxSize, so callers control its size only through the constraints of the parent
    // layout.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        loading = {
            // Yükleme durumunda gösterilecek UI
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = pzWhite,
                strokeWidth = 2.dp
            )
        },
        error = {
            // Hata veya Yüklenemedi durumunda gösterilecek UI
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(pzGraySurface),
                contentAlignment = Alignment.Center
            ) {
                // Color.Unspecified turns off the default content tint, so the error drawable is
                // drawn in its own colors.
                Icon(
                    painter = painterResource(errorIcon),
                    contentDescription = "Error loading image",
                    modifier = Modifier.size(32.dp),
                    tint = Color.Unspecified
                )
            }
        },
        contentScale = contentScale,
        colorFilter = colorFilter)
}
