/*
 * Shows every page of a PdfRenderer as a vertically scrolling list of images that can be zoomed.
 * renderContent reads the available width from the enclosing BoxWithConstraints. For each page it
 * calls renderPage to draw a bitmap of that width, then hands the bitmap to Coil under a key built
 * from keyPrefix and the page index. The scale state is shared with PdfViewer's pinch detector and
 * read in a graphics layer, so the whole column scales as one unit.
 */
package com.mirabex.umay.component

import android.content.Context
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest
import kotlin.math.sqrt

/**
 * Holds everything renderContent needs, and PdfViewer builds it anew on each composition.
 */
internal data class PdfViewerContent(
    private val renderer: PdfRenderer,
    private val spacing: Dp,
    private val keyPrefix: String,
    private val context: Context,
    private val backgroundColor: Color,
    private val scale: MutableFloatState,
) {
    @Composable
    fun renderContent(constraintsScope: BoxWithConstraintsScope) {
        val width = with(LocalDensity.current) { constraintsScope.maxWidth.toPx().toInt() }
        // Portrait height of √2 times the width, used only as the Coil request size. For example,
        // a 1080 px width gives 1527 px.
        val height = (width.toFloat() * sqrt(2f)).toInt()

        // Keyed on renderer, so passing a different renderer reads its page count again.
        val count by remember(renderer) { derivedStateOf { renderer.pageCount } }
        LazyColumn(
            modifier = Modifier.graphicsLayer(
                scaleX = scale.floatValue,
                scaleY = scale.floatValue
            ),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // Adding the index makes each item key unique within the list. The same string also
            // serves as the Coil memory cache key.
            items(
                count = count,
                key = { index -> "$keyPrefix-$index" }
            ) { index ->
                val page = renderer.openPage(index)
                // renderPage closes the page through use, and this runs each time the item is
                // composed.
                val image = page?.let { renderPage(it, width) }

                val request = ImageRequest.Builder(context)
                    .memoryCacheKey(MemoryCache.Key("$keyPrefix-$index"))
                    .data(image)
                    .size(width, height)
                    .build()

                // The box has a fixed 1:√2 ratio with Fit scaling, so pages of other shapes leave
                // bands of backgroundColor. The description is one-based, so index 0 reads "Page 1
                // of N".
                Image(
                    rememberAsyncImagePainter(model = request),
                    contentDescription = "Page ${index + 1} of $count",
                    modifier = Modifier
                        .background(color = backgroundColor)
                        .aspectRatio(1f / sqrt(2f))
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
