/*
 * Provides a basket bottom bar with a price, a confirm button and a hideable price-detail sheet
 * that holds a key-value list. addView reroutes declared children into the binding's content
 * container, so the bar wraps the screen content given to it. Both loading and setVisibility
 * toggle inner views instead of the view itself, and both hide the detail sheet through the shared
 * BottomSheetImpl.
 */
package tr.com.seldefen.pazarama.lottery.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.components.styledtextadapter.OnRemoveButtonClickListener
import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueAdapter
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryBasketComponentBottomBarBinding
import tr.com.seldefen.pazarama.network.response.PzPrice

class BasketExpandableBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = tr.com.seldefen.pazarama.resources.R.attr.pzBasketBottomBar,
) : FrameLayout(context, attrs, defStyleAttr),
    OnRemoveButtonClickListener {

    var binding: PzLotteryBasketComponentBottomBarBinding

    // Price Detail with Bottom Sheet
    private val priceDetailBottomSheet: BottomSheetImpl
    /**
     * Reads back as true while the spinner is visible. Setting it to true swaps the price and
     * expand views for the spinner and hides the sheet.
     */
    var loading: Boolean
        get() = binding.itemBasketBottomLoading.visibility == View.VISIBLE
        set(value) {
            binding.itemBasketBottomLoading.visibility = if (value) View.VISIBLE else View.GONE
            binding.itemBasketBottomExpand.visibility = if (!value) View.VISIBLE else View.GONE
            binding.itemBasketBottomPrice.visibility = if (!value) View.VISIBLE else View.GONE
            // Only clickability changes, so the confirm button stays on screen while loading.
            binding.itemBasketConfirmBasket.isClickable = !value
            if (value) {
                priceDetailBottomSheet.collapse()
            }
        }

    var price: PzPrice?
        get() = binding.itemBasketBottomPrice.price
        set(value) {
            binding.itemBasketBottomPrice.price = value
        }

    private val adapter: StyledTextKeyValueAdapter

    var confirmButtonClickListener: (() -> Unit)? = null

    init {
        binding = PzLotteryBasketComponentBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run after inflate because it needs expandableContent from the binding. The
        // BottomSheetImpl constructor hides the sheet at once.
        priceDetailBottomSheet = BottomSheetImpl(binding.expandableContent)
        // The adapter reports removals back to this view, and onRemoveButtonClicked ignores them.
        adapter = StyledTextKeyValueAdapter(this)

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        binding.itemBasketConfirmBasket.setOnSingleClickListener {
            confirmButtonClickListener?.invoke()
        }
    }

    override fun onRemoveButtonClicked() {
        // Do nothing
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The layout inflated in init also passes through here before binding is assigned. For
        // that reason only views with the expandable_container id go to the FrameLayout itself,
        // and all others land in binding.content.
        if (child != null && child.id == R.id.expandable_container) {
            super.addView(child, index, params)
        } else {
            binding.content.addView(child, index, params)
        }
    }

    // Shows or hides the inner parts instead of the view itself
    override fun setVisibility(visibility: Int) {
        // Any value other than VISIBLE, INVISIBLE included, maps to GONE for these parts.
        binding.separator.visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.expandableContent.visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.stickyBottom.visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
        if (visibility != View.VISIBLE) {
            priceDetailBottomSheet.collapse()
        }
    }
}
