package tr.com.seldefen.pazarama.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.until

@RunWith(RobolectricTestRunner::class)
class DoubleExtensionsTest {

    @Test
    fun quantitiesDropAWholeFractionAndTruncateToTwoDecimals() {
        assertEquals("3", 3.0.toQuantityString())
        assertEquals("2.5", 2.5.toQuantityString())
        assertEquals("1.99", 1.999.toQuantityString())
        assertEquals("2.0", 2.0.toFormattedString())
    }

    @Test
    fun twoPagersOnOneScreenEachScrollOnTheirOwn() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val screen = LinearLayout(activity).also { activity.setContentView(it) }
        val (first, second) = List(2) {
            ViewPager2(activity).apply {
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)
                        .apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                    override fun getItemCount() = 3
                }
                screen.addView(this, LinearLayout.LayoutParams(100, 100))
            }
        }

        first.startAutoScroll(100, 10, null)
        second.startAutoScroll(100, 10, null)

        until({ first.currentItem to second.currentItem }) { first.currentItem > 0 && second.currentItem > 0 }
        first.stopAutoScroll()
        second.stopAutoScroll()
    }
}
