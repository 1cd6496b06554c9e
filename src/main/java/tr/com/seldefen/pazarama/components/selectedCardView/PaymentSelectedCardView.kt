/*
 * Shows a chosen card's short masked number, name, bank logo and brand logo, and relays taps and
 * visibility to callbacks carried by its CardUIModel. A tap on the card invokes
 * openCardListCallback; whenever the view becomes visible with a card, cardSelectionCallback gets
 * the card and isFirstShow. The flag is set on attach and cleared on each hide, so it stays true
 * until the first hide after attaching.
 */
package tr.com.seldefen.pazarama.components.selectedCardView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutPaymentSelectedCardViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.CardUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.delegates.TextViewDelegate

class PaymentSelectedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PzComponentLayoutPaymentSelectedCardViewBinding.inflate(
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
        PzDataManager.pazaramaAppTextKeys
        binding.tvChangeCard.setText("CHANGE", R.string.pz_change.str())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFirstShow = true
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            // Nothing is reported while no model or card is set.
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
        // The model is stored first so later visibility changes report this card; a null model
        // sets both texts to null and passes null URLs to loadUrl.
        this.cardModel = cardObject
        // Short masked form here, where SelectedCardView uses maskedCardNumber.
        cardNumber = cardObject?.card?.shortMaskedCardNumber
        cardName = cardObject?.card?.cardName
        binding.ivCardLogo.loadUrl(cardObject?.card?.bankLogo)
        binding.ivCardBrand.loadUrl(cardObject?.card?.cardLogo)
    }
}
