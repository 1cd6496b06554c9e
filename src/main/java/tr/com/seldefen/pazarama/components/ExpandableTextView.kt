/*
 * Shows text clamped to three lines that toggles between collapsed and fully expanded heights on
 * click, animating the view's layout height. onClick sets the animator's start and end heights
 * from calculateHeight, and the start and end listeners switch maxLines so that the full text is
 * visible while growing and is clamped again only after shrinking finishes. isCollapsing records
 * the current direction, so that a click in mid-animation can reverse it and the end listener
 * still knows whether to clamp. Each animation ends by restoring WRAP_CONTENT height.
 */
package tr.com.seldefen.pazarama.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.valranix.appconnect.sdk.AppConnectInternal

internal class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        private const val COLLAPSED_MAX_LINES = 3
    }

    private var originalText: CharSequence? = null
    /**
     * The -1 to -1 range is a placeholder that onClick replaces with setIntValues; every frame
     * writes the animated value into the layout height.
     */
    private val animator =
        ValueAnimator.ofInt(-1, -1).setDuration(450L).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator -> updateHeight(valueAnimator.animatedValue as Int) }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // This runs only after a collapse, whether it was started from the
                        // expanded state or reached by reversing an expansion, so the three-line
                        // clamp is applied once the height has already shrunk.
                        if (!isCollapsed() && isCollapsing) {
                            maxLines = COLLAPSED_MAX_LINES
                            isCollapsing = false
                        }
                        setWrapContent()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // reverse() on a running animator does not call this again, so this sets
                        // the direction only for a fresh click.
                        if (isCollapsed()) {
                            isCollapsing = false
                            // The line limit is lifted before the height grows, so that the extra
                            // lines are drawn while the view expands.
                            maxLines = Integer.MAX_VALUE
                        } else
                            isCollapsing = true
                    }
                }
            )
        }
    private var isCollapsing = false

    init {
        maxLines = COLLAPSED_MAX_LINES
        setOnClickListener(this)
    }

    /**
     * Gives the animation target. When collapsed, the target is the text layout's height plus
     * vertical compound padding. When expanded, it is the bottom of the third line (index 2) plus
     * the layout's bottom padding and vertical compound padding.
     */
    private fun calculateHeight(): Int =
        if (isCollapsed()) layout.height + paddingHeight
        else {
            val textHeight = layout.getLineBottom(COLLAPSED_MAX_LINES - 1)
            textHeight + layout.bottomPadding + paddingHeight
        }

    private val paddingHeight: Int
        get() = compoundPaddingBottom + compoundPaddingTop

    /**
     * Expanded is signalled only by maxLines being Integer.MAX_VALUE; any other limit counts as
     * collapsed.
     */
    private fun isCollapsed(): Boolean =
        Integer.MAX_VALUE != maxLines

    private fun reverseAnimator() {
        // Flipping the direction before reversing tells onAnimationEnd whether the reversed run
        // now ends collapsed. For example, reversing a half-finished expansion sets this to true,
        // so the text is clamped to three lines at the end.
        isCollapsing =
            !isCollapsing
        animator.reverse()
    }

    private fun setWrapContent() {
        val params = layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
    }

    private fun startAnimator() =
        animator.start()

    private fun updateHeight(value: Int) {
        val contentParam = layoutParams
        contentParam.height = value
        layoutParams = contentParam
    }

    override fun onClick(v: View) {
        AppConnectInternal.collectButtonClickEvent(v)
        when {
            animator.isRunning -> reverseAnimator()
            else ->
                with(animator) {
                    // The current measured height is the start value, so that the animation
                    // continues from wherever the view is.
                    val collapsedHeight = height
                    val mCollapsedHeight = calculateHeight()
                    setIntValues(collapsedHeight, mCollapsedHeight)
                    startAnimator()
                }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only text longer than three lines can be toggled; shorter text ignores clicks.
        isClickable = lineCount > COLLAPSED_MAX_LINES
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        originalText = text
        super.setText(text, type)
    }
}
