/*
 * A collapsible panel whose header button toggles a TouchWebView between 0 and 300 dp over 500 ms.
 * When each height animation ends, the header icon is refreshed and the web view is reloaded: from
 * url when one is set, otherwise from the HTML string in _data. Both url and _data start from XML
 * attributes and can be replaced through setUrl and setData, which only store the value until the
 * next animation ends. JavaScript is enabled in init after the first animation has started but
 * before it can end.
 */
package com.mirabex.hub.anadolusigorta.ui.customComponents

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.animation.addListener
import androidx.core.content.ContextCompat

import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

class ContractExpansionView(ctx: Context, attr: AttributeSet) : LinearLayout(ctx, attr),
    View.OnClickListener {

    private val viewRoot by lazy(LazyThreadSafetyMode.NONE) { inflateLayout() }
    val stateButton by lazy(LazyThreadSafetyMode.NONE) { findStateButton() }
    private val contractWebView by lazy(LazyThreadSafetyMode.NONE) { findContractWebView() }
    private var defaultTitle = "ExpansionView"
    private var _expandIcon by Delegates.notNull<Int>()
    private var _collapseIcon by Delegates.notNull<Int>()
    /**
     * An empty url means the content comes from _data instead.
     */
    private var url: String = ""
    var _data: String = ""
    // 0 = expanded, 1 = collapsed
    private var state = 1
    private var heightAnimator: ValueAnimator? = null


    init {
        orientation = VERTICAL

        val array = context.obtainStyledAttributes(attr, R.styleable.ContractExpansionView)

        try {
            val title =
                array.getString(R.styleable.ContractExpansionView_contractCollapseTitle)
                    ?: defaultTitle
            url = array.getString(R.styleable.ContractExpansionView_url) ?: url
            state = array.getInt(R.styleable.ContractExpansionView_state, state)
            _expandIcon = array.getResourceId(R.styleable.ContractExpansionView_expandIcon, R.drawable.ic_contract_expand)
            _collapseIcon = array.getResourceId(R.styleable.ContractExpansionView_collapseIcon, R.drawable.ic_contract_collapse)
            _data = array.getString(R.styleable.ContractExpansionView_data) ?: _data

            val strokeType = array.getInt(
                R.styleable.ContractExpansionView_strokeType,
                1
            )

            applyStroke(strokeType)

            stateButton?.text = title
            updateIcon()
            // Starts the first animation from the web view's pre-layout height of 0, so content is
            // loaded as soon as it ends, even when the panel starts collapsed.
            updateHeight()
        } finally {
            array.recycle()
        }
        enableJavaScript()
        stateButton?.setOnClickListener(this)
    }

    enum class BackgroundStroke(val strokeType: Int) {
        TOP_ROUND(0),
        BOTTOM_ROUND(2),
        STRAIGHT(3),
        NONE(4),
    }

    private fun inflateLayout(): View =
        LayoutInflater.from(context).inflate(R.layout.component_contract_expansion, this, true)

    private fun findStateButton() = viewRoot.findViewById<Button>(R.id.contract_state_button)

    private fun findContractWebView() = viewRoot.findViewById<TouchWebView>(R.id.contract_webview)

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    private fun loadHtmlData() {
        contractWebView.clearCache(false)
        // Loads _data whatever the state, so the HTML stays in the web view while it is collapsed
        // to 0 height.
        contractWebView.loadDataWithBaseURL("", _data, "text/html", "UTF-8", "")
    }

    private fun loadUrlPage() {
        contractWebView.clearCache(false)
        // Collapsing swaps the page for about:blank, so re-expanding loads url again from scratch.
        val urlValue: String = if (state == 0) url else "about:blank"
        contractWebView?.loadUrl(urlValue)
    }

    private fun applyStroke(strokeType: Int) {
        val strokeResId = when (strokeType) {
            0 -> R.drawable.contract_expand_top_border_background
            1 -> R.drawable.contract_expand_center_border_background
            2 -> R.drawable.contract_expand_bottom_border_background
            else -> 0
        }
        stateButton.setBackgroundResource(strokeResId)
    }

    private fun updateIcon() {
        val resId = if (state == 1) _expandIcon else _collapseIcon
        val icon = ContextCompat.getDrawable(context, resId)
        stateButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
    }

    private fun animateHeight(startHeight: Int, endHeight: Int) {
        // Listeners are removed before cancel, because cancel would otherwise fire the old end
        // listener and reload the web view for an animation that never finished; only the new
        // animator's end triggers a load.
        heightAnimator?.removeAllListeners()
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { valueAnimator -> applyAnimatedHeight(valueAnimator) }

            addListener(onEnd = {
                updateIcon()
                if (url.isNotEmpty())
                    loadUrlPage()
                else
                    loadHtmlData()
            })
            duration = 500
            start()
        }
    }

    private fun applyAnimatedHeight(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        val layoutParams = contractWebView?.layoutParams
        layoutParams?.height = value
        contractWebView?.layoutParams = layoutParams
    }

    private fun enableJavaScript() {
        contractWebView?.settings?.javaScriptEnabled = true
    }

    private fun updateHeight() {
        // Example: at a density of 3.0, 300 dp becomes 900 px.
        val targetSize = if (state == 0) 300f else 0f
        animateHeight(contractWebView?.height ?: 0, dpToPx(targetSize))
    }

    override fun onClick(v: View?) {
        AppConnectInternal.collectButtonClickEvent(v)

        state = if (state == 0) 1 else 0
        updateHeight()
    }

    /**
     * Stored only; the web view shows it after the next toggle's animation ends, and only while
     * url is empty.
     */
    fun setData(data: String) {
        this._data = data;
    }
    /**
     * Stored only; from the next animation end onward, a non-empty value takes priority over
     * _data.
     */
    fun setUrl(url: String) {
        this.url = url;
    }
}
