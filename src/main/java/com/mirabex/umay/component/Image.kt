package com.mirabex.umay.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Component for [androidx.compose.ui.res.painterResource] of type drawable
 */
object Image {

    object Circular

    /**
     * Composable for rendering an drawable
     *
     * @param resId Expects resource ID
     * @param modifier [Modifier] to be applied to the this composable
     * @param contentDescription Accessibility description for this icon.
     * Please leave this value null, unless this icon has a meaning that is not described
     * in the content specified by semantics
     * @param alignment Specifies where to anchor   the content in  the bounds if the size of the
     * content is different from the layout size
     * @param contentScale Strategy for scaling the source if its size is different from the layout
     * size
     * @param alpha Opacity to be applied to the drawn image
     * @param colorFilter if provided, will be used to tint this icon
     */
    @Composable
    fun Drawable(
        @DrawableRes resId: Int,
        modifier: Modifier,
        contentDescription: String? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1f,
        colorFilter: ColorFilter? = null
    ) {
        // Loads the painter from the drawable resource and draws it with the foundation Image. The
        // modifier has no default, so every caller must pass one. A null contentDescription leaves
        // the image without an accessibility label.
        Image(
            painter = painterResource(id = resId),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

}
