/*
 * Renders a product's price block from a ProductCardPriceModel: list and sale prices, a
 * lowest-price-in-30-days notice, a predicted-discount row, a plus price and a discount-rate
 * badge. Three styled attributes are read once in init. They choose between sheet and card
 * variants of two rows and can turn off the plus-price and discount-rate binders. setPriceModel
 * stores the model and reruns every binder in a fixed order, and each binder takes its visibility
 * from the model through getters that are recomputed on every access.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.components.databinding.PzPriceViewLayoutBinding
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.removeStrikeThrough
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.strikeThrough
import tr.com.seldefen.pazarama.network.response.ProductCardPriceModel
import tr.com.seldefen.pazarama.resources.R as ResR

class ProductCardPriceView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
	
	private val binding: PzPriceViewLayoutBinding = PzPriceViewLayoutBinding
		.inflate(LayoutInflater.from(context), this, true)
	
	private var lowPriceInfoClickListener: (() -> Unit)? = null
	
	/**
	 * Selects the sheet layouts over the card layouts in the predicted-discount and plus-price
	 * binders.
	 */
	private var isSheet: Boolean = false
	/**
	 * When false, the matching binder returns before touching its row, so the row keeps whatever
	 * visibility the layout file gives it.
	 */
	private var isDiscountRateVisible: Boolean = false
	private var isPlusPriceVisible: Boolean = false
	
	init {
		val array = context.obtainStyledAttributes(
			attrs,
			R.styleable.PzProductCardsPricesView,
			0,
			0
		)
		
		isSheet = array.getBoolean(R.styleable.PzProductCardsPricesView_pzIsSheet, false)
		isDiscountRateVisible =
			array.getBoolean(R.styleable.PzProductCardsPricesView_pzIsDiscountRateVisible, true)
		isPlusPriceVisible =
			array.getBoolean(R.styleable.PzProductCardsPricesView_pzIsPlusPriceVisible, true)
		
		array.recycle()
	}
	
	/**
	 * The setter is private, so the model only changes through setPriceModel, which also rebinds
	 * the views.
	 */
	var priceModel: ProductCardPriceModel? = null
		private set

	fun setPriceModel(passedPriceModel: ProductCardPriceModel?) {
		priceModel = passedPriceModel
		// Every call, including null, rebinds all sections. Passing null hides the
		// low-price, predicted-discount and plus-price sections.
		initView()
	}
	
	private fun initView() {
		setLowPriceInfo()
		setListPrice()
		setSalePrice()
		setPredictedDiscountPrice()
		setPlusPrice()
		setDiscountRate()
		listener()
	}
	
	private fun listener() {
		// Installed on each bind, starting with the first setPriceModel call. The stored lambda is
		// read at click time, so lowPriceInfoClickListener may be set before or after
		// setPriceModel.
		binding.lowPriceInfo.root.setOnClickListener {
			lowPriceInfoClickListener?.invoke()
		}
	}
	
	private val hasPredictedDiscount: Boolean
		get() = priceModel?.predictDiscountInfo?.predictDiscount.orFalse()
	
	/**
	 * Missing prices count as 0. Sale 80 and list 100 gives true, while a null list price with
	 * sale 80 compares 80 < 0 and gives false.
	 */
	private val hasDiscount: Boolean
		get() = (priceModel?.salePrice?.valueInt ?: 0L) < (priceModel?.listPrice?.valueInt ?: 0L)
	
	private fun setLowPriceInfo() = binding.lowPriceInfo.apply {
		root.isVisible = priceModel?.minPriceThirtyDays.orFalse()
		lowPriceInfo.showTextOrGone(priceModel?.minPriceLast30DaysText)
	}
	
	private fun setSalePrice() = binding.salePrice.apply {
		// With the 30-day-minimum flag set and no predicted discount, both colour setters get the
		// warning colour; otherwise they get black.
		val isError = priceModel?.minPriceThirtyDays == true && !hasPredictedDiscount
		
		setPrice(priceModel?.salePrice)
		isVisible = !hasPredictedDiscount
		setPriceColor(color(if (isError) ResR.color.pzWarning else ResR.color.pz_black))
		setPriceFloatColor(color(if (isError) ResR.color.pzWarning else ResR.color.pz_black))
	}
	
	private fun setListPrice() = binding.listPrice.apply {
		// With a predicted discount, the sale price moves into this slot without strikethrough,
		// because setSalePrice hides the sale-price view and the predicted row shows the predicted
		// price.
		if (hasPredictedDiscount) {
			isVisible = true
			text = priceModel?.salePrice?.valueString ?: ""
			removeStrikeThrough()
		} else {
			isVisible = hasDiscount
			text = priceModel?.listPrice?.valueString ?: ""
			strikeThrough()
		}
	}
	
	private fun setPredictedDiscountPrice() = when (isSheet) {
		true -> {
			binding.layoutPredictedDiscountSheet.apply {
				root.isVisible = hasPredictedDiscount
				predictedDiscountText.text = priceModel?.predictDiscountInfo?.predictBasketMessage
				predictedDiscountValue.setPrice(priceModel?.predictDiscountInfo?.predictDiscountPrice)
			}
		}
		
		false -> {
			binding.layoutPredictedDiscount.apply {
				root.isVisible = hasPredictedDiscount
				predictedDiscountText.text = priceModel?.predictDiscountInfo?.predictBasketMessage
				predictedDiscountValue.setPrice(priceModel?.predictDiscountInfo?.predictDiscountPrice)
			}
		}
	}
	
	private fun setPlusPrice() {
		if (!isPlusPriceVisible) return
		
		when (isSheet) {
			true -> {
				binding.layoutPlusPriceSheet.apply {
					root.isVisible = priceModel?.plusPrice.isNotNull()
					plusWithText.text = getLocaleText(
						"WITH",
						str(ResR.string.pz_with)
					)
					plusPrice.text = priceModel?.plusPrice?.valueString
				}
			}

			false -> {
				binding.layoutPlusPrice.apply {
					root.isVisible = priceModel?.plusPrice.isNotNull()
					// The card variant joins the localized label and the price into one string,
					// while the sheet variant puts them in separate views.
					plusPrice.text =
						"${
							getLocaleText(
								"WITH_PLUS",
								str(ResR.string.pz_with_plus)
							)
						} ${priceModel?.plusPrice?.valueString}"
				}
			}
		}
	}
	
	private fun setDiscountRate() {
		if (!isDiscountRateVisible) return
		
		binding.layoutDiscountRate.apply {
			// Hidden while a predicted discount is shown, or when the rate text is null or blank.
			root.isVisible =
				!hasPredictedDiscount && priceModel?.discountRate?.discountRateText?.text.isNotNullOrBlank()
			discountRate.text = priceModel?.discountRate?.discountRateText?.text ?: ""
		}
	}
	
	fun lowPriceInfoClickListener(listener: () -> Unit) {
		lowPriceInfoClickListener = listener
	}
}
