/*
 * Scrolls a ScrollView or NestedScrollView just far enough to show a descendant view, using the
 * same logic for both. The view's top is found by summing y offsets up its parent chain and is
 * compared with the visible drawing rect. The scroll call is posted to run later, not inline.
 */
package tr.com.seldefen.pazarama.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

@JvmOverloads
fun ScrollView.smoothScrollTo(
    view: View,
    padding: Int = 0,
) {
    val currentVisibleParentRect = Rect()
    this.getDrawingRect(currentVisibleParentRect)

    // Sum the view's y offsets up to this scroll view
    var y = 0f
    var temp = view
    // The view must be a descendant of this scroll view; otherwise the walk passes the top of the
    // hierarchy and the cast to View fails.
    while (temp != this) {
        y += temp.y
        temp = temp.parent as View
    }

    // A view taller than the viewport is aligned so its top sits padding pixels below the
    // viewport's top.
    if (currentVisibleParentRect.height() < view.height) {
        this.post {
            this@smoothScrollTo.smoothScrollTo(
                0,
                0 - padding + y.toInt(),
            )
        }
    } else {
        val visibleDrawingRect = view.height + y
        // With the visible area from 500 to 1300 and the view's top at 400, this scrolls by -100 -
        // padding.
        if (currentVisibleParentRect.top > y) {
            this.post {
                this@smoothScrollTo.smoothScrollBy(
                    0,
                    0 - padding + (y - currentVisibleParentRect.top).toInt(),
                )
            }
        } else if (currentVisibleParentRect.bottom < visibleDrawingRect) {
            // Scrolls down by the overhang plus padding; a view already fully visible gets no
            // scroll at all.
            this.post {
                this@smoothScrollTo.smoothScrollBy(
                    0,
                    0 + padding + (visibleDrawingRect - currentVisibleParentRect.bottom).toInt(),
                )
            }
        }
    }
}

@JvmOverloads
fun NestedScrollView.smoothScrollTo(
    view: View,
    padding: Int = 0,
) {
    val currentVisibleParentRect = Rect()
    this.getDrawingRect(currentVisibleParentRect)

    // Sum the view's y offsets up to this scroll view
    var y = 0f
    var temp = view
    while (temp != this) {
        y += temp.y
        temp = temp.parent as View
    }

    if (currentVisibleParentRect.height() < view.height) {
        this.post {
            this@smoothScrollTo.smoothScrollTo(
                0,
                0 - padding + y.toInt(),
            )
        }
    } else {
        val visibleDrawingRect = view.height + y
        if (currentVisibleParentRect.top > y) {
            this.post {
                this@smoothScrollTo.smoothScrollBy(
                    0,
                    0 - padding + (y - currentVisibleParentRect.top).toInt(),
                )
            }
        } else if (currentVisibleParentRect.bottom < visibleDrawingRect) {
            this.post {
                this@smoothScrollTo.smoothScrollBy(
                    0,
                    0 + padding + (visibleDrawingRect - currentVisibleParentRect.bottom).toInt(),
                )
            }
        }
    }
}
