/*
 * Renders a vertical info card whose content is rebuilt from scratch each time uiModel is
 * assigned. The setter stores the model and calls updateUI. updateUI clears the children, applies
 * the model's background and adds a HasoInfoCardText title row. It then adds one row per infoList
 * entry and, last, an optional button. The current model is therefore the single source of what
 * the card shows.
 */
package tr.com.seldefen.pazarama.components.wallet

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.model.HasoInfoCardUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

class HasoInfoCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Padding here and the button margins below are raw pixels, because setPadding and setMargins
     * take pixels. Only the icon sizes go through getDp, in HasoInfoCardText.
     */
    init {
        orientation = VERTICAL
        setPadding(THIRTY, THIRTY, THIRTY, THIRTY)
    }

    /**
     * The initializer assigns the default model without running the setter, so nothing is drawn
     * until a model is set.
     */
    var uiModel = HasoInfoCardUIModel()
        set(value) {
            field = value
            updateUI()
        }

    private fun updateUI() {
        // The model is read once into a local, so the button's click lambda keeps this snapshot
        // even if uiModel is replaced later.
        val infoCardUIModel = uiModel
        // Clearing first stops rows from an earlier model piling up. The addView calls below
        // trigger the layout pass that this call skips.
        removeAllViewsInLayout()

        background = PzContextManager.getDrawable(infoCardUIModel.backgroundValue)

        // The title row is added even when titleInfo is null, which gives an empty row. Styles are
        // applied only when text is present.
        val titleInfoCard = HasoInfoCardText(context).apply {
            text = infoCardUIModel.titleInfo?.textInfo?.text?.let { SpannableString.valueOf(it) }?.apply {
                setStyle(context, infoCardUIModel.titleInfo?.textInfo?.styles)
            }
            textIcon = infoCardUIModel.titleInfo?.icon
            // layoutParams must be set before setMarginsToText, which only changes params that are
            // already MarginLayoutParams.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            setMarginsToText(FOUR, EIGHT, FOUR, EIGHT)
            setImageViewSize(FORTY_FOUR, THIRTY_TWO)
        }
        addView(titleInfoCard)

        // A null or empty infoList adds no item rows.
        infoCardUIModel.infoList?.forEach { textItem ->
            val infoCardText = HasoInfoCardText(context).apply {
                text = textItem.textInfo?.text?.let { SpannableString.valueOf(it) }?.apply {
                    setStyle(context, textItem.textInfo?.styles)
                }
                textIcon = textItem.icon
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setMarginsToText(0, EIGHT, 0, EIGHT)
                setImageViewSize(FIFTEEN, FIFTEEN)
            }
            addView(infoCardText)
        }

        // The button is added only when button exists and isVisible is exactly true. A null
        // isVisible counts as hidden.
        if (infoCardUIModel.button?.isVisible == true) {
            val button = Button(context).apply {
                layoutParams = MarginLayoutParams(
                    MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT
                ).apply { setMargins(TWENTY, TWENTY, TWENTY, TWENTY) }
                // background is parsed with toInt() and passed to getDrawable. When it is absent,
                // the button keeps its default background.
                infoCardUIModel.button?.background?.let { background = PzContextManager.getDrawable(it.toInt()) }
                text = infoCardUIModel.button?.text
                textColor(R.color.pz_white)
                setOnSingleClickListener { infoCardUIModel.button?.buttonClick?.invoke() }
            }
            addView(button)
        }
    }

    companion object {
        private const val TWENTY = 20
        private const val THIRTY = 30
        private const val FOUR = 4
        private const val EIGHT = 8
        private const val FIFTEEN = 15
        private const val FORTY_FOUR = 44
        private const val THIRTY_TWO = 32
    }
}
