/*
 * Raises the drag threshold of a ViewPager2 by reaching its inner RecyclerView through reflection
 * and multiplying that view's touch slop.
 */
package tr.com.seldefen.pazarama.myReviews.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // A slop of 8 px becomes 48 px, and each further call multiplies the current value again.
    touchSlopField.set(recyclerView, touchSlop * 6)
}
