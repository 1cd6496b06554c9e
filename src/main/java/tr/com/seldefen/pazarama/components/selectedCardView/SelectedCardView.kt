/*
 * Shows a chosen card's masked number, name and bank logo with an optional limit label and a
 * point-usage row, and relays card taps and visibility to the CardUIModel's callbacks. When the
 * view turns visible with a card, the selection callback receives the card and isFirstShow, which
 * is true from attach until the first hide. setPointAmount and setPointViewVisibility together
 * decide whether the point section and its amount row appear.
 */
package tr.com.seldefen.pazarama.components.selectedCardView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutSelectedCardBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.utils.delegates.TextViewDelegate

class SelectedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = PzComponentLayoutSelectedCardBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
    )

    internal var cardModel: CardUIModel? = null

    var isFirstShow: Boolean = false
    var cardNumber: String? by TextViewDelegate(binding.cardNumberLabel)
    var cardName: String? by TextViewDelegate(binding.cardNameLabel)

    init {
        binding.cardView.setOnSingleClickListener {
            cardModel?.openCardListCallback?.invoke()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFirstShow = true
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            cardModel?.card?.let { card ->
                cardModel?.cardSelectionCallback?.invoke(card, isFirstShow)
            }
        } else {
            isFirstShow = false
        }
    }

    /**
     * Sets the card UI model for the view.
     *
     * This function takes a `CardUIModel` object and utilizes its properties
     * to update the UI elements representing the card.
     *
     * @param cardObject The `CardUIModel` object containing the card data to display.
     */
    fun setCardUIModel(cardObject: CardUIModel?) {
        this.cardModel = cardObject
        cardNumber = cardObject?.card?.maskedCardNumber
        cardName = cardObject?.card?.cardName
        binding.ivCardLogo.loadUrl(cardObject?.card?.bankLogo)
        this.binding.limitLabel.visibility =
            if (cardModel?.card?.isLimitShow == true) View.VISIBLE else View.GONE
        // The limit value is reset to a dash on every model change.
        binding.limitValueLabel.text = "-"
    }

    fun setPointAmount(amount: String?) {
        // A null amount hides the row and blanks the text; any string, even an empty one, shows
        // it.
        binding.pointWillUseLayout.visibility = if (amount != null) View.VISIBLE else View.GONE
        binding.tvPointAmountWillUse.text = amount ?: ""
    }

    fun setPointViewVisibility(pointUsable: Boolean, mileUsable: Boolean, infoLabel: String) {
        binding.pointView.visibility = if (!pointUsable && !mileUsable) View.GONE else View.VISIBLE
        // The section stays if either points or miles are usable; when neither is, the amount row
        // is hidden too, and with one usable the row keeps what setPointAmount last set.
        if (!pointUsable && !mileUsable) binding.pointWillUseLayout.visibility = View.GONE
    }
}
