/*
 * Builds a pill-shaped floating action button that switches between a round icon-only form and a
 * wide form with icon and text. The constructor inflates the layout, reads its look from XML
 * attributes and sets the starting state without animation. Later changes go through collapse,
 * expand or toggle: each flips the expanded flag first and then calls a private executor that
 * resizes the button, starts a shared transition and fades the text. Corner radius is set only
 * after the next layout pass, because it depends on the view's measured height. The expanded flag
 * is saved and restored across instance-state changes.
 */
package tr.com.seldefen.pazarama.components.floatingbutton

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.components.databinding.PzComponentViewFloatingActionButtonBinding
import tr.com.seldefen.pazarama.extensions.toPx
import tr.com.seldefen.pazarama.extensions.fadeIn
import tr.com.seldefen.pazarama.extensions.fadeOut
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show

class FloatingButtonExpandable : FrameLayout {

    /**
     * Tracks the current form; the executors read it after callers have already flipped it, so the
     * text visibility and icon activation follow the new state.
     */
    private var expanded = false

    /**
     * One transition inflated in the constructor and shared by every animated change; its duration
     * is rewritten before each use.
     */
    private val toggle: Transition

    var binding: PzComponentViewFloatingActionButtonBinding

    /**
     * Animation length in milliseconds, from the fab_duration attribute or DURATION_DEFAULT.
     */
    private var duration: Long = 0

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // A restored state that matches the current form needs no change; a different one goes
            // through toggle, which animates by default.
            if (this.expanded != state.expanded) {
                toggle()
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Wraps the parent's state and records the expanded flag; a null parent state ends in the
        // non-null assertion.
        return superState?.let { SavedState(it) }?.apply { expanded = this@FloatingButtonExpandable.expanded }!!
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Inflated without a parent and then added, so binding.root's parent is this FrameLayout,
        // which the transition calls below cast to ViewGroup.
        binding = PzComponentViewFloatingActionButtonBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingButtonExpandable, 0, 0)
        val content = typedArray.getString(R.styleable.FloatingButtonExpandable_fab_content)
        val icon = typedArray.getDrawable(R.styleable.FloatingButtonExpandable_fab_icon)

        val textColor = typedArray.getColor(R.styleable.FloatingButtonExpandable_fab_text_color,
            ContextCompat.getColor(context, android.R.color.white))

        val textSize = typedArray.getDimensionPixelSize(R.styleable.FloatingButtonExpandable_fab_text_size,
            resources.getDimensionPixelSize(R.dimen.text_size_action_button_default))

        duration = typedArray.getInteger(R.styleable.FloatingButtonExpandable_fab_duration, DURATION_DEFAULT).toLong()

        // The gap between icon and text is dropped to 0 when there is no text or no icon, so a
        // lone element is not pushed off-centre.
        val paddingText = typedArray.getDimensionPixelSize(R.styleable.FloatingButtonExpandable_fab_padding_text_icon,
            resources.getDimensionPixelSize(R.dimen.padding_text_icon_default))
                .let { padding ->
                    if (content == null || content.isEmpty() || icon == null) {
                        0
                    } else {
                        padding
                    }
                }

        val backgroundColor = typedArray.getColor(R.styleable.FloatingButtonExpandable_fab_bg_color,
            ContextCompat.getColor(context, tr.com.seldefen.pazarama.resources.R.color.pz_pink))

        // Defaults to true, so without the attribute the button starts in its wide form.
        val expanded = typedArray.getBoolean(R.styleable.FloatingButtonExpandable_fab_expanded, true)
        val typeFacePath = typedArray.getString(R.styleable.FloatingButtonExpandable_fab_typeface)

        val typeFace: Typeface? =
            if ((typeFacePath != null) && (typeFacePath.isNotEmpty())) {
                // A bad asset path is logged and the view falls back to the default typeface
                // instead of failing to inflate.
                try {
                    Typeface.createFromAsset(context.assets, typeFacePath)
                } catch (e: RuntimeException) {
                    Log.e(TAG, e.toString())
                    null
                }
            } else null

        // Recycled only after every attribute has been read, because the array can't be used after
        // recycle.
        typedArray.recycle()

        binding.cardView.setCardBackgroundColor(backgroundColor)
        binding.icon.setImageDrawable(icon)
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.tvContent.text = content
        binding.tvContent.setTextColor(textColor)
        binding.tvContent.setPadding(paddingText, 0, 0, 0)

        typeFace?.let {
            binding.tvContent.setTypeface(it)
        }

        toggle = TransitionInflater.from(context).inflateTransition(R.transition.float_action_button_toggle)
        // Applies the starting state directly, with no transition and no resize.
        this.setExpanded(expanded)

        // Height is still 0 here, so the radius is deferred to the first layout pass.
        calculateCollapseRadius()
    }

    /**
     * Registers a one-shot listener that removes itself on first call, so each caller adds a
     * single radius update. The radius uses this view's height: with a height of 168 px and a
     * card_elevation of 4 px it is 168 / 2 - 4 * 2 = 76 px. Integer division drops any odd half
     * pixel.
     */
    private fun calculateCollapseRadius() {
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.cardView.radius = (height / 2 - resources.getDimensionPixelSize(R.dimen.card_elevation) * 2).toFloat()
            }
        })
    }

    /**
     * Same one-shot scheme as the collapse radius, but with a smaller result for the wide form: a
     * height of 168 px and an elevation of 4 px give 168 / 4 - 4 * 4 = 26 px.
     */
    private fun calculateExpendRadius() {
        binding.cardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.cardView.radius = (height / 4 - resources.getDimensionPixelSize(R.dimen.card_elevation) * 4).toFloat()
            }
        })
    }

    /**
     * Shrinks the button to 60 by 60 dp. The text fade always runs for 500 ms, even when anim is
     * false; only the transition duration drops to 0.
     */
    private fun executeCollapse(anim: Boolean = true) {
        val params = binding.buttonLayout.layoutParams
        params.height = 60.toPx(context)
        params.width = 60.toPx(context)
        binding.buttonLayout.layoutParams = params
        binding.tvContent.fadeOut(500L)
        toggle.duration = if (anim) duration else 0
        // Changes made after this call in the same frame are animated by the toggle transition
        // within this view.
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, toggle)
        binding.tvContent.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.icon.isActivated = expanded

        calculateCollapseRadius()
    }

    /**
     * Widens the button to 190 by 60 dp, then fades the text in after it is made visible.
     */
    private fun executeExpend(anim: Boolean = true) {
        val params = binding.buttonLayout.layoutParams
        params.height = 60.toPx(context)
        params.width = 190.toPx(context)
        binding.buttonLayout.layoutParams = params
        toggle.duration = if (anim) duration else 0
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, toggle)
        binding.tvContent.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.icon.isActivated = expanded
        binding.tvContent.fadeIn(500L)

        calculateExpendRadius()
    }

    /**
     * Does nothing if already collapsed, so repeated calls don't restart the animation.
     */
    fun collapse(anim: Boolean = true) {
        if (!expanded) {
            return
        }
        expanded = false
        executeCollapse(anim)
    }

    /**
     * Does nothing if already expanded.
     */
    fun expand(anim: Boolean = true) {
        if (expanded) {
            return
        }
        expanded = true
        executeExpend(anim)
    }

    fun hideBadge() {
        // Unlike showBadge, this animates within binding.root rather than its parent.
        TransitionManager.beginDelayedTransition(binding.root, toggle)
        binding.badgeCount.hide(0L)
    }

    /**
     * Shows or hides the card at once. Hiding also schedules a collapse-radius update for the next
     * layout.
     */
    fun isFebVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.cardView.show(0L)
        } else {
            binding.cardView.hide(0L)
            calculateCollapseRadius()
        }
    }

    fun setBackgroundButtonColor(@ColorInt color: Int) {
        binding.cardView.setCardBackgroundColor(color)
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    /**
     * Sets the flag, text visibility and icon state only; size and radius stay as they are, unlike
     * expand and collapse.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.tvContent.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.icon.isActivated = expanded
    }

    /**
     * Any change that can alter the measured height schedules a collapse-radius update for the
     * next layout.
     */
    fun setIconActionButton(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
        calculateCollapseRadius()
    }

    fun setIconActionButton(icon: Int) {
        binding.icon.setImageResource(icon)
        calculateCollapseRadius()
    }

    fun setIconActionButton(icon: Bitmap) {
        binding.icon.setImageBitmap(icon)
        calculateCollapseRadius()
    }

    fun setPaddingInsideButton(padding: Int) {
        binding.buttonLayout.setPadding(padding, padding, padding, padding)
        calculateCollapseRadius()
    }

    fun setPaddingTextIcon(padding: Int) {
        binding.tvContent.setPadding(padding, 0, 0, 0)
    }

    fun setTextColor(@ColorInt textColor: Int) {
        binding.tvContent.setTextColor(textColor)
    }

    /**
     * Interprets the value as scaled pixels.
     */
    fun setTextSize(textSize: Float) {
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        calculateCollapseRadius()
    }

    fun setTextSize(unit: Int, textSize: Float) {
        binding.tvContent.setTextSize(unit, textSize)
        calculateCollapseRadius()
    }

    /**
     * Keeps the current font family and applies only the style constant.
     */
    fun setTypeface(tf: Int) {
        binding.tvContent.setTypeface(binding.tvContent.typeface, tf)
        calculateCollapseRadius()
    }

    fun setTypeface(tf: Typeface) {
        binding.tvContent.typeface = tf
        calculateCollapseRadius()
    }

    /**
     * Shows the badge at once, sets its text to the count and returns the same count.
     */
    fun showBadge(count: Int): Int {
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, toggle)
        binding.badgeCount.show(0L)
        binding.badgeCount.text = count.toString()
        return count
    }

    /**
     * Flips the flag first, so the chosen executor sees the new state.
     */
    fun toggle(anim: Boolean = true) {
        expanded = !expanded
        if (expanded) {
            executeExpend(anim)
        } else {
            executeCollapse(anim)
        }
    }

    /**
     * Holds the expanded flag on top of the parent view's saved state.
     */
    class SavedState : BaseSavedState {

        var expanded: Boolean = false

        constructor(source: Parcel) : super(source) {
            // Reads the flag after the parent's fields, in the same order writeToParcel writes
            // them.
            this.expanded = source.readByte().toInt() != 0
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (expanded) 1 else 0).toByte())
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel) = SavedState(`in`)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    companion object {
        private val TAG = FloatingButtonExpandable::class.java.name

        /**
         * Transition duration in milliseconds, used when fab_duration is not set.
         */
        private const val DURATION_DEFAULT = 100
    }
}
