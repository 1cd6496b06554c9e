package tr.com.seldefen.pazarama

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /* get TabLayout's viewgroup */
        val viewGroup = getChildAt(0) as ViewGroup
        /* get number of children for this viewgroup */
        val tabsCount = viewGroup.childCount
        // With no tabs, dividing would throw, so the split is skipped.
        if (tabsCount > 0) {
            /* get the available width and split it
               evenly across the tabs */
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Example: 1000px across 3 tabs gives 333 each with remainder 1, so the first tab gets
            // 334 and the widths add up to 1000.
            val itemWidth = availableWidth / tabsCount
            var remainder = availableWidth % tabsCount
            /* loop to set each child's minimum width of this
               view group*/
            for (i in 0 until viewGroup.childCount) {
                val tabView = viewGroup.getChildAt(i)
                if (remainder > 0) {
                    remainder--
                    tabView.minimumWidth = itemWidth + 1
                } else {
                    tabView.minimumWidth = itemWidth
                }
            }
        }
        // Minimum widths are set before super measures, so the tabs fill the full width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
