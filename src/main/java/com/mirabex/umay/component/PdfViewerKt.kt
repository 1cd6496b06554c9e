/*
 * Provides the public PdfViewer composable, the page rasterizer it uses and a pinch-zoom detector.
 * PdfViewer keeps one remembered scale state. detectZoom writes that state from pointer input, and
 * PdfViewerContent reads it to scale the page list. renderPage draws one opened PDF page into a
 * white-backed ARGB bitmap of a given width and closes the page when done.
 */
package com.mirabex.umay.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

@Composable
fun PdfViewer(
    renderer: PdfRenderer,
    keyPrefix: String,
    backgroundColor: Color,
    spacing: Dp,
    modifier: Modifier = Modifier,
)
{
    val context = LocalContext.current
    // Starts at 1, meaning no zoom, and survives recomposition, so the zoom level persists while
    // the viewer stays composed.
    val scale = remember { mutableFloatStateOf(1f) }

    // Keyed on Unit, so the gesture coroutine is not restarted on recomposition. It keeps the same
    // scale object, which is safe to hold because that object is remembered.
    BoxWithConstraints(modifier = modifier.pointerInput(Unit) { detectZoom(scale) }) {
        PdfViewerContent(renderer, spacing, keyPrefix, context, backgroundColor, scale).renderContent(this)
    }
}


/**
 * The bitmap height keeps the page's aspect ratio. For example, a 612x792 page at width 1080 gives
 * 1080 / 612 * 792 = 1397 px after truncation.
 */
internal fun renderPage(page: PdfRenderer.Page, width: Int): Bitmap {
    return (page.use {
        val bitmap = Bitmap.createBitmap(
            width,
            (width.toFloat() / page.width * page.height).toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE) // Make background solid.
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // A null clip and a null transform make the page fill the whole bitmap. The page is drawn
        // over the white fill.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return@use bitmap
    })
}


// Multiplies the scale by the zoom of each pointer event while any pointer stays pressed.
private suspend fun PointerInputScope.detectZoom(scale: MutableFloatState) {
    awaitEachGesture {
        var event: PointerEvent
        awaitFirstDown()

        do {
            event = awaitPointerEvent()
            // calculateZoom compares the spread of the pointers between events, so a single finger
            // yields 1 and leaves the scale unchanged. Fingers moving from 100 to 150 px apart
            // multiply the scale by 1.5.
            scale.floatValue *= event.calculateZoom()
        } while (event.changes.any { it.pressed })
    }
}
