/*
 * Shows the delivery choice of one basket item as a tappable row. bind sets the button text by
 * delivery type and points both the button and the arrow icon at the listener with the bound item,
 * then fades the row in. setupDeliveryType then sets colours and icons. When no type is chosen and
 * showDeliveryNotSelected is true, the row turns red as a warning; in every other case it uses the
 * normal palette.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.basket.databinding.PzBasketComponentItemDeliveryDetailBinding
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionsItemModel
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fadeIn
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setColor
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.basket.R as BasketR

class BasketItemDeliveryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as its parent, so the layout's views sit inside this
     * ConstraintLayout.
     */
    private val binding =
        PzBasketComponentItemDeliveryDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read when a tap happens, so it may be set after bind; while it is null, taps do nothing.
     */
    var basketListener: BasketListener? = null

    @SuppressLint("SetTextI18n")
    fun bind(item: DeliveryOptionsItemModel, showDeliveryNotSelected: Boolean) {
        with(binding) {
            // Listeners are replaced on every bind, so a reused view always reports the item it
            // was bound to last.
            itemBasketDeliveryNotSelectedButton.setOnClickListener {
                basketListener?.onDeliveryChangeButtonClick(item)
            }
            icRightIcon.setOnClickListener {
                basketListener?.onDeliveryChangeButtonClick(item)
            }

            // Reset on every bind; only the null-type branch of setupDeliveryType swaps it, so
            // rows with a type keep the cargo icon.
            icSend.setImageResource(R.drawable.pz_ic_delivery_option_cargo_outlined)

            when (item.deliveryType) {
                DeliveryOptionsItemModel.Type.Store -> {
                    itemBasketDeliveryNotSelectedButton.text =
                        "${item.storeName} - ${item.storeCityName}"

                }
                DeliveryOptionsItemModel.Type.Courier -> {
                    itemBasketDeliveryNotSelectedButton.text =
                        if (!item.cargoCompanyName.isNullOrBlank()) item.cargoCompanyName else str(R.string.pz_courier)
                }
                DeliveryOptionsItemModel.Type.Cargo -> {
                    // Unlike Courier there is no fallback, so a null company name leaves the
                    // button empty.
                    itemBasketDeliveryNotSelectedButton.text = item.cargoCompanyName
                }
                DeliveryOptionsItemModel.Type.Digital_Code -> {
                    // A non-blank optionId counts as a chosen code delivery and shows the selected
                    // text; null or blank shows the options text.
                    itemBasketDeliveryNotSelectedButton.text =
                        if (!item.optionId.isNullOrBlank()) {
                            getStringFromLocale(
                                PzDataManager.pazaramaAppTextKeys.COMMON_TEXT_DELIVERY_SELECTED,
                                localTextFieldName = "pz_basket_digital_delivery_selected"
                            )
                        } else {
                            getStringFromLocale(
                                PzDataManager.pazaramaAppTextKeys.COMMON_TEXT_DELIVERY_OPTIONS,
                                localTextFieldName = "pz_basket_seller_delivery_not_selected"
                            )
                        }
                }
                DeliveryOptionsItemModel.Type.Donation -> {
                    // Zero for all four sides removes the start, top, end and bottom drawables.
                    itemBasketDeliveryNotSelectedButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    // The text is read but not applied; the button keeps its current text
                    context.getString(BasketR.string.pz_basket_seller_delivery_not_selected)

                }
                // As in Donation the compound drawables are cleared; the text is set to the
                // not-selected text.
                null -> {
                    itemBasketDeliveryNotSelectedButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    itemBasketDeliveryNotSelectedButton.text =
                        context.getString(BasketR.string.pz_basket_seller_delivery_not_selected)
                }
            }
            // The 1000 ms fade runs on every bind, including rebinds of the same item.
            deliveryRl.fadeIn(1000)
        }
        // Runs after the text is set; both of its branches set the text colour and background, so
        // a reused view never keeps the previous item's red.
        setupDeliveryType(item, showDeliveryNotSelected)
    }

    private fun setupDeliveryType(
        item: DeliveryOptionsItemModel,
        showDeliveryNotSelected: Boolean
    ) {
        with(binding) {
            // Only a missing type can be shown as a warning; when a type is present,
            // showDeliveryNotSelected is ignored.
            if (item.deliveryType == null) {
                itemBasketDeliveryNotSelectedButton.setColor(if (showDeliveryNotSelected) R.color.pzColorError else R.color.pzColorTextPrimary)
                deliveryRl.background =
                    if (showDeliveryNotSelected) PzContextManager.getDrawable(BasketR.drawable.pz_basket_delivery_bg_red) else PzContextManager.getDrawable(
                        BasketR.drawable.pz_basket_delivery_bg
                    )
                // Overrides the cargo icon set in bind, red for the warning and black otherwise.
                icSend.setImageResource(if (showDeliveryNotSelected) R.drawable.pz_ic_delivery_truch_red else R.drawable.pz_ic_delivery_truch_black)
                icRightIcon.setImageResource(
                    if (showDeliveryNotSelected) R.drawable.pz_ic_arrow_right_red else R.drawable.pz_ic_arrow_right
                )

            } else {
                // Puts a row that was red back to normal; icSend keeps the cargo icon from bind.
                itemBasketDeliveryNotSelectedButton.setColor(R.color.pzColorTextPrimary)
                deliveryRl.background =
                    PzContextManager.getDrawable(BasketR.drawable.pz_basket_delivery_bg)
                icRightIcon.setImageResource(R.drawable.pz_ic_arrow_right)
            }
        }
    }
}
