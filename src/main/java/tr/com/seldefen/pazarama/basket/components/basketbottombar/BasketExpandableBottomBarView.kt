/*
 * Shows the basket's bottom bar: a price, a confirm button, a "be plus" button and an expandable
 * price-breakdown list kept in a bottom sheet. The expand button toggles the sheet through
 * BottomSheetImpl, and the sheet's open or closed state swaps the arrow icon and the separator
 * style. The dim overlay is wired on the first attach to a window, not in init. Children declared
 * inside this view in layouts are moved into the binding's content container. Breakdown rows come
 * from setExpandableContent and campaign rows from removeShow, and remove taps in the list are
 * passed on to the BasketListener.
 */
package tr.com.seldefen.pazarama.basket.components.basketbottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.basket.databinding.PzBasketComponentBottomBarBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.components.styledtextadapter.OnRemoveButtonClickListener
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapter
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.flatten
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyledText
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.resources.R

class BasketExpandableBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.pzBasketBottomBar,
) : FrameLayout(context, attrs, defStyleAttr), OnRemoveButtonClickListener {

    private var binding: PzBasketComponentBottomBarBinding
    private val priceDetailBottomSheet: BottomSheetImpl
    var appTextKeys: PzRemoteTextKeysConfig = PzRemoteTextKeysConfig()
    private val adapter: StyledTextKeyValueAdapter

    var confirmButtonClickListener: (() -> Unit)? = null
    var bePlusListener: (() -> Unit)? = null

    var price: PzPrice?
        get() = binding.itemBasketBottomPrice.price
        set(value) {
            binding.itemBasketBottomPrice.price = value
        }

    init {
        // Because attachToRoot is true, inflating calls the addView override below while binding
        // is still unassigned, so only a child with id expandable_container can be added safely at
        // that moment.
        binding = PzBasketComponentBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Creating the sheet hides it straight away, so the breakdown starts closed.
        priceDetailBottomSheet = BottomSheetImpl(binding.expandableContent)
        adapter = StyledTextKeyValueAdapter(this)
        with(binding) {
            itemBasketBottomExpand.setOnClickListener {
                priceDetailBottomSheet.toggle()
                // Posts a focus event to the first row so accessibility services land on the
                // breakdown after a toggle.
                sendAccessibilityEventToFirstItem()
            }
            // The flag is true when the sheet is collapsed or hidden, which gives an up arrow and
            // a shadow separator at 25% alpha. Any other state, including dragging, gives a down
            // arrow and an opaque white separator.
            priceDetailBottomSheet.onCollapsedListener = {
                if (it) {
                    itemBasketBottomExpand.setImageResource(R.drawable.pz_ic_arrow_up)
                    separator.alpha = 0.25f
                    separator.setBackgroundResource(R.drawable.pz_shadow)
                } else {
                    itemBasketBottomExpand.setImageResource(R.drawable.pz_ic_arrow_down_blue)
                    separator.alpha = 1f
                    separator.setBackgroundColor(color(R.color.pz_white))
                }
            }
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            itemBasketConfirmBasket.setOnSingleClickListener {
                confirmButtonClickListener?.invoke()
            }
            // setText receives both a remote text key and a local string resource.
            tvTotalPriceText.setText(PzDataManager.getPazaramaAppTextKeys().TOTAL_AMOUNT_AND_SUMMARY, R.string.pz_payment_total_price_and_summary.str())
            bePlus.setOnSingleClickListener { bePlusListener?.invoke() }
            bePlus.setText(appTextKeys.BASKET_TEXT_BE_PLUS_MEMBER, R.string.pz_be_plus.str())
        }
    }

    var basketExpandableListener: BasketListener? = null

    /**
     * This guard ensures enableDim runs only once, since each call registers another dim callback
     * on the behavior.
     */
    private var expandableViewInitialized = false

    private fun initExpandableView() {
        with(binding) {
            with(priceDetailBottomSheet) {
                enableDim(dim)
            }
            // Tapping the dim overlay hides the sheet.
            dim.setOnClickListener {
                priceDetailBottomSheet.collapse()
            }
        }
    }

    private fun sendAccessibilityEventToFirstItem() {
        // Posting delays the lookup until pending layout has run. If row 0 is still not laid out,
        // findViewByPosition returns null and no event is sent.
        binding.list.post {
            binding.list.layoutManager?.findViewByPosition(0)?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    /**
     * Only the view with id expandable_container goes into the FrameLayout itself. Every other
     * child, for example those declared in XML, goes into binding.content at the given index.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == tr.com.seldefen.pazarama.basket.R.id.expandable_container) {
            super.addView(child, index, params)
        } else {
            binding.content.addView(child, index, params)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dim setup runs on the first attach only, not in init.
        if (!expandableViewInitialized) {
            expandableViewInitialized = true
            initExpandableView()
        }
    }

    override fun onRemoveButtonClicked() {
        basketExpandableListener?.onRemoveBasketClicked()
    }

    fun removeShow(campaign: List<CampainDiscount>) {
        adapter.setCampaignList(campaign)
    }

    /**
     * Changes only clickability and tint: primary color when checkout can continue, gray
     * otherwise.
     */
    fun setDisability(continueCheckout: Boolean) {
        with(binding) {
            with(itemBasketConfirmBasket) {
                this.isClickable = continueCheckout
                if (continueCheckout) setTint(R.color.pzColorPrimary, this@BasketExpandableBottomBarView.context)
                else {
                    setTint(R.color.pz_gray, this@BasketExpandableBottomBarView.context)
                }
            }
        }
    }

    /**
     * An empty list hides both the expand button and the sheet. The adapter still receives the
     * single trailing StyledTextKeyValueModel(null, null, true).
     */
    fun setExpandableContent(list: List<List<StyledTextKeyValueModel>>) {
        with(binding) {
            itemBasketBottomExpand.isVisible = list.isNotEmpty()
            if (list.isEmpty()) priceDetailBottomSheet.collapse()
        }
        // flatten is given the same (null, null, true) model that is also appended after the last
        // group.
        val items = list.flatten(StyledTextKeyValueModel(null, null, true)) + StyledTextKeyValueModel(null, null, true)
        adapter.setList(items)
    }

    fun setOnRemoveBasketClickListener(listener: BasketListener) {
        basketExpandableListener = listener
    }

    /**
     * Setting a value shows plusInfoCl only when the value has a non-empty styles list. A null
     * value therefore hides it, and reading the property returns null.
     */
    @Suppress("UNUSED")
    var plusInfoText: SpanStyledText?
        get() = null
        set(value) {
            binding.plusText.setStyledText(value)
            binding.plusInfoCl.isVisible = value?.styles.isNotNullOrEmpty()
        }

    /**
     * Toggles separator, expandableContent and stickyBottom as a group. Any value other than
     * VISIBLE also hides the sheet.
     */
    override fun setVisibility(visibility: Int) {
        with(binding) {
            separator.isVisible = visibility == VISIBLE
            expandableContent.isVisible = visibility == VISIBLE
            stickyBottom.isVisible = visibility == VISIBLE
            if (visibility != VISIBLE) priceDetailBottomSheet.collapse()
        }
    }
}
