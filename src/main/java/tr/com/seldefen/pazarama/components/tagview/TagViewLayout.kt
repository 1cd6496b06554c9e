/*
 * Lays out tag views built by a TagViewBaseAdapter, where the adapter's last view acts as a more
 * view that switches between one collapsed row and all tags wrapped into rows. onMeasure calls
 * calculateMaxVisibleChild while visibleCount is 0, and that pass stores how many leading tags fit
 * one row beside the more view. Each change to visibleCount goes through setVisibleCount, which
 * also rebuilds the children in drawLayout. getCount turns showAll and visibleCount into the
 * number of slots that onMeasure sizes and onLayout places, with the more view always in the last
 * slot. Clicking the more view, or a data change reported to the observer, starts this cycle
 * again.
 */
package tr.com.seldefen.pazarama.components.tagview

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import tr.com.seldefen.pazarama.components.R

class TagViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    private var adapter: TagViewBaseAdapter? = null
    private var observer: DataChangeObserver? = null
    /**
     * True while every tag is shown in wrapped rows; flipped by the more view's click listener.
     */
    private var showAll = false
    /**
     * Number of leading tags that fit one row with the more view; 0 means not counted yet or
     * nothing to hide, and getCount then shows every child.
     */
    private var visibleCount = 0
    private var lineSpacing = 0
    private var tagSpacing = 0

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.PzTagViewLayout, 0, 0)
        // The defaults are pixels, 5 between rows and 10 between tags, used when the attribute is
        // absent.
        lineSpacing =
            arr.getDimensionPixelSize(R.styleable.PzTagViewLayout_pzLineSpacing, 5)
        tagSpacing =
            arr.getDimensionPixelSize(R.styleable.PzTagViewLayout_pzTagSpacing, 10)
        arr.recycle()
    }

    // Ekrana sığabilecek maksimum child view sayısı belirleniyor.
    private fun calculateMaxVisibleChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent must be a ViewGroup; the row limit is the parent's measured width, not this
        // view's measure spec.
        val parentMeasuredWidth = (parent as ViewGroup).measuredWidth
        var availableWidth = paddingLeft //initially it starts with the left padding
        var maxHeight = 0
        var thatViewWidth = 0 //width of the last view, which is the more view.

        // Resetting to 0 also rebuilds the children; if no break happens below, the count stays 0
        // and every tag is shown.
        setVisibleCount(0)
        // The last view toggles showing all tags, so only the items before it are measured here.
        for (index in 0 until childCount - 1) {
            val childView = getChildAt(index)
            val lp = childView.layoutParams
            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec, (paddingLeft + paddingRight), lp.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec, (paddingTop + paddingBottom), lp.height
            )

            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            val childMeasuredHeight: Int = childView.measuredHeight
            val nextChildWidth: Int = childView.measuredWidth
            maxHeight = max(childMeasuredHeight, maxHeight)

            // Before the last tag, the more view's width must fit too. Parent 200, no padding,
            // spacing 10, more view 40, four or more tags 60 wide: tag 0 checks 0+60 (more width
            // still 0), tag 1 checks 70+60+40=170, tag 2 checks 140+60+40=240>200, so visibleCount
            // becomes 2.
            if (index < childCount - 2 && availableWidth + nextChildWidth + paddingRight + thatViewWidth > parentMeasuredWidth) {
                setVisibleCount(index)
                break
            }
            // The last tag is checked without the more view, which stays hidden when nothing is
            // cut; a first tag that is too wide sets 0, which reads as everything fitting.
            if (availableWidth + nextChildWidth + paddingRight > parentMeasuredWidth) {
                setVisibleCount(index)
                break
            }
            availableWidth += tagSpacing + nextChildWidth
            // The more view is measured once, after the first tag fits, so the check for the first
            // tag leaves its width out.
            if (thatViewWidth == 0) {
                val thatViewlp: View = getChildAt(childCount - 1)
                val thatViewWidthMeasureSpec = getChildMeasureSpec(
                    widthMeasureSpec, (
                        thatViewlp.paddingLeft + thatViewlp.paddingRight), thatViewlp.layoutParams.width
                )
                val thatViewHeightMeasureSpec = getChildMeasureSpec(
                    heightMeasureSpec, (
                        thatViewlp.paddingTop + thatViewlp.paddingBottom), thatViewlp.layoutParams.height
                )

                thatViewlp.measure(thatViewWidthMeasureSpec, thatViewHeightMeasureSpec)
                thatViewWidth = thatViewlp.measuredWidth
            }
        }
    }

    /** Recreates the child views from the adapter; the last child toggles showing all tags. */
    private fun drawLayout() {
        // With no items, the current children are kept as they are.
        if ((adapter?.count ?: 0) < 1) {
            return
        }

        removeAllViewsInLayout()

        adapter?.let {
            val size = it.count
            for (position in 0 until size) {
                val childView = it.getView(position, null, null)
                addView(childView)
            }
            // The adapter's last view becomes the more view; its click flips showAll.
            this.getChildAt(this.getChildCount() - 1).setOnClickListener {
                this@TagViewLayout.setShowAll(!this@TagViewLayout.showAll)
            }
        }
        requestLayout()
        postInvalidate()
    }

    private fun getCount(): Int {
        // Collapsed with visibleCount 2, this gives 3 slots: tags 0 and 1 plus the more view,
        // which the loops take from the last index.
        return if (showAll == true || visibleCount <= 0) this.childCount else visibleCount + 1
    }

    private fun setShowAll(value: Boolean) {
        adapter?.setAllShowing(value)
        showAll = value
        // Expanding keeps the children and lays them out again; collapsing rebuilds them from the
        // adapter.
        if (value == true) {
            this.requestLayout()
            this.postInvalidate()
            adapter?.notifyDataSetChanged()
        } else {
            this.drawLayout()
        }
    }

    private fun setVisibleCount(value: Int) {
        visibleCount = value
        drawLayout()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    /**
     * Gizlenen etiket varsa "daha fazla" görünümü gösterilir.
     */
    fun isMoreViewVisible(): Boolean {
        return if (visibleCount > 0) {
            true
        } else {
            false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLeft = paddingLeft
        var currentTop = paddingTop
        val count = getCount()
        var maxHeight = 0
        // Collapsed, children go in one row. Showing all, a child that would pass the right edge
        // starts a new row, lineSpacing below the tallest child of the row before. The last slot
        // always takes the more view, whatever its index.
        for (i in 0 until count) {
            val childView =
                if (i < count - 1) getChildAt(i) else getChildAt(childCount - 1) //to get templateView

            // Each placed slot is made visible again, since an earlier collapsed layout may have
            // set it GONE.
            childView.visibility = View.VISIBLE
            val childHeight = childView.measuredHeight
            val childWidth = childView.measuredWidth
            // The currentLeft > paddingLeft test keeps a child wider than the row at the start of
            // a row, instead of leaving an empty row before it.
            if (showAll && currentLeft > paddingLeft && currentLeft + childWidth + paddingRight > r - l) {
                currentLeft = paddingLeft
                currentTop += maxHeight + lineSpacing
                maxHeight = 0
            }
            maxHeight = max(childHeight, maxHeight)
            childView.layout(
                currentLeft, currentTop, currentLeft + childWidth,
                currentTop + childHeight
            )
            currentLeft += childWidth + tagSpacing
        }
        if (count < this.childCount) {
            for (j in count until this.childCount - 1) {
                val hideView = getChildAt(j)
                hideView.visibility = View.GONE
            }
        }

        // All slots are in use only when showAll is on or visibleCount is 0, so the more view
        // stays shown just when showing all with tags that would be cut, which lets the user
        // collapse again.
        if ((count == this.childCount) && (this.childCount > 0)) {
            val hideView = this.getChildAt(this.childCount - 1)
            hideView.visibility = if (isMoreViewVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var availableWidth = paddingLeft
        // Showing all, the children wrap into rows as onLayout places them.
        var rowsHeight = 0
        var rowsWidth = 0
        // With an UNSPECIFIED width there is no wrap limit, so showing all stays in one row.
        val maxWidth = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else View.MeasureSpec.getSize(widthMeasureSpec)

        if (visibleCount == 0) { // At the very beginning, this value is 0, so we need to calculate it.
            calculateMaxVisibleChild(widthMeasureSpec, heightMeasureSpec)
        }

        val count = getCount()
        for (i in 0 until count) {
            val childView =
                if (i < count - 1) getChildAt(i) else getChildAt(childCount - 1) //to get templateView
            val lp = childView.layoutParams
            val childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec, (paddingLeft + paddingRight), lp.width
            )
            val childHeightMeasureSpec = getChildMeasureSpec(
                heightMeasureSpec, (paddingTop + paddingBottom), lp.height
            )
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec)

            val childMeasuredHeight = childView.measuredHeight
            val childMeasuredWidth = childView.measuredWidth
            if (showAll && availableWidth > paddingLeft && availableWidth + childMeasuredWidth + paddingRight > maxWidth) {
                rowsHeight += maxHeight + lineSpacing
                // rowsWidth keeps the widest finished row, still including its trailing spacing,
                // which the width formula below subtracts.
                rowsWidth = max(rowsWidth, availableWidth)
                availableWidth = paddingLeft
                maxHeight = 0
            }
            maxHeight = max(childMeasuredHeight, maxHeight)
            availableWidth += childMeasuredWidth + tagSpacing
        }
        // rowsHeight covers the finished rows with their line spacing; maxHeight is the height of
        // the open last row.
        val desiredHeight = paddingTop + rowsHeight + maxHeight + paddingBottom
        // The spacing after the last child of the widest row is removed. With 8px padding on each
        // side, tags of 40 and 60 and spacing 10: 8+40+10+60+10 = 128, then 128-10+8 = 126.
        val desiredWidth = (max(rowsWidth, availableWidth) - tagSpacing) + paddingRight

        // resolveSize lets an EXACTLY spec win and caps the desired size under AT_MOST.
        val measuredWidth = View.resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setAdapter(adapter: TagViewBaseAdapter) {
        // Only the first adapter is taken; later calls do nothing, and the observer is registered
        // once.
        if (this.adapter == null) {
            this.adapter = adapter
            if (observer == null) {
                observer = DataChangeObserver()
                this.adapter?.registerDataSetObserver(observer)
            }
            // Starts the first count and builds the children.
            setVisibleCount(0)
        }
    }

    inner class DataChangeObserver : DataSetObserver() {
        override fun onChanged() {
            // Any data change resets visibleCount, which rebuilds the children and makes the next
            // onMeasure count again what fits.
            this@TagViewLayout.setVisibleCount(0)
        }
    }
}
