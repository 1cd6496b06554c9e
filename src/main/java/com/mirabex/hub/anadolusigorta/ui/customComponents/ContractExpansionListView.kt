/*
 * A collapsible panel: a clickable header row with a title and icon sits above a RecyclerView of
 * checkbox rows, and each header click flips the state and animates the list's height between 0
 * and 250 dp over 500 ms. The init block reads the XML attributes first. It then sets the header
 * background, title, icon and starting height, and installs an adapter whose row checks are passed
 * on to rowCheckListener. The child views are found lazily from one inflated layout, and the icon
 * is refreshed only when a height animation ends.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.listeners.RowCheckListener
import com.mirabex.hub.ui.adapter.CheckBoxAdapter

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

class ContractExpansionListView(ctx: Context, attr: AttributeSet) : LinearLayout(ctx, attr), View.OnClickListener {

    /**
     * Inflating with this as root and attachToRoot true adds the layout as children and returns
     * this view, so the finders below search this view's own subtree; the first lazy view touched
     * in init triggers the inflation.
     */
    private val viewRoot by lazy(LazyThreadSafetyMode.NONE) { inflateLayout() }
    private val stateButton by lazy(LazyThreadSafetyMode.NONE) { findStateButton() }
    private val rvExpansionList by lazy(LazyThreadSafetyMode.NONE) { findRvExpansionList() }
    private val ivContract by lazy(LazyThreadSafetyMode.NONE) { findIvContract() }
    val tvTitle by lazy(LazyThreadSafetyMode.NONE) { findTvTitle() }
    private val tvBottomText by lazy(LazyThreadSafetyMode.NONE) { findTvBottomText() }
    private var defaultTitle = "ExpansionView"
    /**
     * Resource ids for the header icon; Delegates.notNull throws if one is read before init
     * assigns it.
     */
    private var _expandIcon by Delegates.notNull<Int>()
    private var _collapseIcon by Delegates.notNull<Int>()
    // 0 = expanded, 1 = collapsed
    private var state = 1
    private var adapter: CheckBoxAdapter? = null
    private var heightAnimator: ValueAnimator? = null
    private var rowCheckListener: RowCheckListener<CheckBoxAdapter.CheckBoxAdapterModel>? = null

    enum class BackgroundStroke(val strokeType: Int) {
        TOP_ROUND(0),
        BOTTOM_ROUND(2),
        STRAIGHT(3),
        NONE(4),
    }

    init {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attr, R.styleable.ContractExpansionView)

        try {
            val title = array.getString(R.styleable.ContractExpansionView_contractCollapseTitle)
                ?: defaultTitle
            // The XML state attribute overrides the collapsed default of 1.
            state = array.getInt(R.styleable.ContractExpansionView_state, state)
            _expandIcon = array.getResourceId(R.styleable.ContractExpansionView_expandIcon, R.drawable.ic_contract_expand)
            _collapseIcon = array.getResourceId(R.styleable.ContractExpansionView_collapseIcon, R.drawable.ic_contract_collapse)

            // Without a strokeType attribute, 1 selects the centre-border background.
            val strokeType = array.getInt(
                R.styleable.ContractExpansionView_strokeType,
                1
            )

            applyStroke(strokeType)

            tvTitle?.text = title
            updateIcon()
            // This runs before layout, so the list's height reads 0 and an expanded start grows
            // from 0 to 250 dp.
            animateToState()
            setupAdapter()
        } finally {
            // The finally block recycles the TypedArray even if a lookup above throws.
            array.recycle()
        }

        stateButton?.setOnClickListener(this)
    }

    private fun inflateLayout(): View =
        LayoutInflater.from(context).inflate(R.layout.component_contract_expansion_list, this, true)

    private fun findStateButton() = viewRoot.findViewById<ConstraintLayout>(R.id.contract_state_button)

    private fun findRvExpansionList() = viewRoot.findViewById<RecyclerView>(R.id.rvExpansionList)

    private fun findIvContract() = viewRoot.findViewById<ImageView>(R.id.ivContract)

    private fun findTvTitle() = viewRoot.findViewById<TextView>(R.id.tvTitle)

    private fun findTvBottomText() = viewRoot.findViewById<TextView>(R.id.tvBottomText)

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    private fun applyStroke(strokeType: Int) {
        // Maps 0, 1 and 2 to the top, centre and bottom border drawables; any other value gives 0,
        // which setBackgroundResource treats as removing the background.
        val strokeResId = when (strokeType) {
            0 -> R.drawable.contract_expand_top_border_background
            1 -> R.drawable.contract_expand_center_border_background
            2 -> R.drawable.contract_expand_bottom_border_background
            else -> 0
        }
        stateButton.setBackgroundResource(strokeResId)
    }

    private fun updateIcon() {
        // Collapsed (1) shows the expand icon; every other state shows the collapse icon.
        val resId = if (state == 1) _expandIcon else _collapseIcon
        val icon = ContextCompat.getDrawable(context, resId)
        ivContract.setImageDrawable(icon)
    }

    private fun animateHeight(startHeight: Int, endHeight: Int) {

        // Cancelling a running animator also fires its end listener, so a click mid-animation
        // refreshes the icon for the new state. The new animator starts from whatever height the
        // list had reached.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { valueAnimator -> applyAnimatedHeight(valueAnimator) }
            addListener(onEnd = { updateIcon() })
            duration = 500
            start()
        }
    }

    private fun applyAnimatedHeight(valueAnimator: ValueAnimator) {
        // ofInt yields Int values, so the cast holds; reassigning layoutParams requests a new
        // layout at that height.
        val value = valueAnimator.animatedValue as Int
        val layoutParams = rvExpansionList?.layoutParams
        layoutParams?.height = value
        rvExpansionList?.layoutParams = layoutParams
    }

    private fun setupAdapter() {
        val ctx = viewRoot.context
        // The adapter starts with an empty list. Its inner listener forwards each row check to
        // rowCheckListener without the view argument, and does nothing while that field is null.
        val checkBoxAdapterModel = arrayListOf<CheckBoxAdapter.CheckBoxAdapterModel>()
        adapter = CheckBoxAdapter(ctx, checkBoxAdapterModel, object : RowCheckListener<CheckBoxAdapter.CheckBoxAdapterModel> {
            override fun onRowChecked(model: CheckBoxAdapter.CheckBoxAdapterModel, position: Int, boolean: Boolean, view: View?) {
                rowCheckListener?.onRowChecked(model, position, boolean)
            }
        })
        rvExpansionList.adapter = adapter
    }

    private fun animateToState() {
        // Example: at a density of 2.0, 250 dp becomes 500 px; dpToPx truncates fractional pixels.
        val targetSize = if (state == 0) 250f else 0f
        animateHeight(rvExpansionList?.height ?: 0, dpToPx(targetSize))
    }

    override fun onClick(v: View?) {
        // The click is reported through AppConnectInternal before the state flips; the header is
        // the only view this listener is set on.
        AppConnectInternal.collectButtonClickEvent(v)

        state = if (state == 0) 1 else 0
        animateToState()
    }

    fun setBottomText(text: String){
        tvBottomText.text = text
    }
}
