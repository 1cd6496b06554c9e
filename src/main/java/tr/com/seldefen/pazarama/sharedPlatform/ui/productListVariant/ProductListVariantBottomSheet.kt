/*
 * Shows a product's image, bold brand plus name, price and up to two variant groups in a rounded
 * bottom sheet, and reports the user's choices to the caller through callbacks. newInstance packs
 * the product, a detail flag and the brand into arguments, which lazy properties read back when
 * the view is built. onViewCreated sets button text, fills the views, attaches the two tag
 * adapters and wires the clicks. A tap on either adapter's tag updates the shared sellerId and
 * productId, which the apply button later sends. Callers register each callback through a setter,
 * and onDestroy fires the dismiss callback.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.tagview.FirstVariantTagAdapter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.catchError
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.smoothScrollToCenter
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedBottomSheetProductListVariantBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class  ProductListVariantBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_shared_bottom_sheet_product_list_variant) {
    private val binding by viewBinding(PzSharedBottomSheetProductListVariantBinding::bind)

    override val isCoverContent: Boolean = true

    /**
     * Falls back to false when the argument is missing, is not a Boolean, or reading it throws. It
     * picks which single action button is visible: apply when true, add to basket when false.
     */
    private val showForDetail by lazy(LazyThreadSafetyMode.NONE) {
        try {
            arguments?.get(SHOW_FOR_DETAIL) as? Boolean ?: false
        } catch (_: Exception) {
            false
        }
    }
    /**
     * Null when absent or not a String; when present it is shown in bold before the product name.
     */
    private val brandName by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(BRAND_NAME) as? String }
    /**
     * Rebuilt on every basket click and cleared first, so names from earlier clicks never pile up.
     */
    private val selectedVariantNamesList: MutableList<String> = mutableListOf()

    /**
     * Built on first access, which is inside initializeAdapter during onViewCreated. The tag
     * callback shows the tapped name, stores its seller and product ids for the apply button, and
     * forwards them to variantListener at once.
     */
    private val firstVariantlistAdapter: FirstVariantTagAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        if (context != null && binding != null) {
            FirstVariantTagAdapter {
                binding.firstVariantPropertyName.text = it.name
                sellerId = it.sellerId
                productId = it.productId
                this.variantListener?.invoke(it.sellerId, it.productId)
            }
        } else {
            null
        }
    }

    /**
     * Works like the first adapter but writes to the second label. Both adapters overwrite the
     * same sellerId and productId, so the last tag tapped in either list decides what apply sends.
     */
    private val secondVariantlistAdapter: FirstVariantTagAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        if (context != null && binding != null) {
            FirstVariantTagAdapter {
                binding.secondVariantPropertyName.text = it.name
                sellerId = it.sellerId
                productId = it.productId
                this.variantListener?.invoke(it.sellerId, it.productId)
            }
        } else {
            null
        }
    }
    /**
     * Null when the argument is missing or is not a ProductVariantResponse, in which case
     * initializeView leaves the views untouched.
     */
    private val variantObject: ProductVariantResponse? by lazy(LazyThreadSafetyMode.NONE) {
        catchError(null, arguments?.get(VARIANT_LIST)) as? ProductVariantResponse
    }

    // Listeners
    private var variantListener: ((sellerId: String?, productId: String?) -> Unit)? = null
    /**
     * Every callback is optional. A null one makes its click do nothing, except apply, which falls
     * back to closeListener.
     */
    private var applyVariantListener: ((sellerId: String?, productId: String?) -> Unit)? = null
    private var basketListener: ((variants: String?) -> Unit)? = null
    private var detailListener: (() -> Unit)? = null
    private var sellerListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    // Variable to apply
    private var sellerId: String? = null
    /**
     * Both stay null until a tag is tapped, so pressing apply before any tap only triggers
     * closeListener.
     */
    private var productId: String? = null

    companion object {
        const val TAG = "VariantBottomSheet"
        private const val VARIANT_LIST = "variant_list"
        private const val SHOW_FOR_DETAIL = "show_for_detail"
        private const val BRAND_NAME = "brand_name"

        /**
         * A null showForDetail is stored as is and later read as false.
         */
        fun newInstance(
            variantObject: ProductVariantResponse?,
            showForDetail: Boolean? = false,
            brandName: String? = null
        ) = ProductListVariantBottomSheet().apply {
            arguments = bundleOf(
                VARIANT_LIST to variantObject,
                SHOW_FOR_DETAIL to showForDetail,
                BRAND_NAME to brandName
            )
        }
    }

    /**
     * The lazy adapters come into being in initializeScreen, and the click handlers are attached
     * only after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseString()
        initializeScreen(variantObject)
        listener()
    }

    /**
     * Runs whenever the fragment is destroyed, not only when the user dismisses it.
     */
    override fun onDestroy() {
        onDismissListener?.invoke()
        super.onDestroy()
    }

    /**
     * Public so a caller can re-render with new data. With no view yet, or after it is gone, it
     * dismisses the sheet if it is attached instead of touching the binding.
     */
    fun initializeScreen(variant: ProductVariantResponse?) {
        if (view != null) {
            initializeView(variant)
            initializeAdapter(variant)
        } else {
            if (isAdded) {
                dismiss()
            }
        }
    }

    private fun listener() {
        binding.closeIcon.setOnSingleClickListener {
            closeListener?.invoke()
        }
        // Joins the selected names with " | ". For example, "Red" and "M" give "Red | M", only
        // "Red" gives "Red", and no selection gives an empty string.
        binding.addBasketButton.setOnSingleClickListener {
            selectedVariantNamesList.clear()
            firstVariantlistAdapter?.getSelectedVariantName()?.let { name ->
                selectedVariantNamesList.add(name)
            }
            secondVariantlistAdapter?.getSelectedVariantName()?.let { name ->
                selectedVariantNamesList.add(name)
            }
            basketListener?.invoke(selectedVariantNamesList.joinToString(" | "))
        }
        // Sends both ids only when both are set and an apply listener is registered. A missing id,
        // or no listener, calls closeListener instead.
        binding.applyChoose.setOnSingleClickListener {
            sellerId?.let { sIdd ->
                productId?.let { pId ->
                    applyVariantListener?.invoke(sIdd, pId) ?: run {
                        closeListener?.invoke()
                    }
                } ?: run {
                    closeListener?.invoke()
                }
            } ?: run {
                closeListener?.invoke()
            }
        }
        binding.variantGoProductDetail.setOnSingleClickListener {
            detailListener?.invoke()
        }
        binding.variantSellerName.setOnSingleClickListener {
            sellerListener?.invoke()
        }
    }
    /**
     * Each setter replaces any earlier callback of its kind, so only one listener per event is
     * kept.
     */
    fun onDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    fun variantListener(listener: (sellerId: String?, productId: String?) -> Unit) {
        this.variantListener = listener
    }
    fun applyVariantListener(listener: (sellerId: String?, productId: String?) -> Unit) {
        this.applyVariantListener = listener
    }

    fun detailListener(listener: () -> Unit) {
        this.detailListener = listener
    }

    fun sellerlistener(listener: () -> Unit) {
        this.sellerListener = listener
    }
    fun basketListener(listener: (variants: String?) -> Unit) {
        this.basketListener = listener
    }

    fun closeListener(listener: () -> Unit) {
        this.closeListener = listener
    }

    private fun setFirebaseString() {
        // The text keys are read before the localized text is resolved
        PzDataManager.pazaramaAppTextKeys
        binding.applyChoose.text = "APPLY_SELECTION".getStringFromLocale(
            null, ResourcesR.string::class.java, "pz_apply_this_selection", null
        )
    }

    /**
     * Does nothing for a null item, so the views keep their layout defaults.
     */
    private fun initializeView(item: ProductVariantResponse?) {
        item?.let {
            Glide.with(binding.productImage).load(it.image?.imageUrl).fitCenter()
                .error(ResourcesR.drawable.pz_home_broken_image)
                .into(binding.productImage)
            // The bold span covers only the brand and its trailing space. Because the span is
            // end-exclusive, the appended display name stays regular: brand "Acme" and name "Shoe"
            // give a bold "Acme " followed by a plain "Shoe".
            val sb = SpannableStringBuilder()
            val span = StyleSpan(Typeface.BOLD)
            brandName?.let { brandName ->
                sb.append("$brandName ")
            }
            sb.setSpan(span, 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append(item.displayName)
            binding.productNameLabel.text = sb
            binding.productCardPriceView.setPriceModel(it)
            // Exactly one of the two action buttons is visible at a time.
            binding.applyChoose.isVisible = showForDetail.orFalse()
            binding.addBasketButton.isVisible = showForDetail.orFalse().not()
            PzDataManager.pazaramaAppTextKeys
            binding.addBasketButton.text = "ADD_TO_CART".getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_add_basket", null
            )
            PzDataManager.pazaramaAppTextKeys
            binding.variantGoProductDetail.text = "VIEW_PRODUCT_DETAIL".getStringFromLocale(
                null, ResourcesR.string::class.java, "pz_show_product_detail", null
            )
            // Takes the seller from the first selected entry of the first group, or shows empty
            // text when none is selected.
            binding.variantSellerName.text = item.firstVariantGroup?.firstOrNull { it.isSelected }?.sellerName.orEmpty()
            binding.firstVariantPropertyNameLabel.isVisible = item.firstVariantGroup.orEmpty().isNotEmpty()
            binding.secondVariantPropertyNameLabel.isVisible = item.secondVariantGroup.orEmpty().isNotEmpty()
            binding.secondVariantPropertyName.isVisible = item.secondVariantGroup.orEmpty().isNotEmpty()
            binding.firstVariantPropertyNameLabel.isVisible = item.firstVariantGroup.orEmpty().isNotEmpty()
            binding.firstVariantPropertyName.isVisible = item.firstVariantGroup.orEmpty().isNotEmpty()
            // The label takes the group's attribute name from its first entry, and the value comes
            // from the selected entry. For example, "Color:" and "Red". With no selected entry,
            // the value text is null.
            if (item.firstVariantGroup.orEmpty().isNotEmpty()) {
                binding.firstVariantPropertyNameLabel.text = "${item.firstVariantGroup?.firstOrNull()?.attributeName}:"
                binding.firstVariantPropertyName.text = item.firstVariantGroup?.firstOrNull { it.isSelected }?.attributeValue
            }
            if (item.secondVariantGroup.orEmpty().isNotEmpty()) {
                binding.secondVariantPropertyNameLabel.text = "${item.secondVariantGroup?.firstOrNull()?.attributeName}:"
                binding.secondVariantPropertyName.text = item.secondVariantGroup?.firstOrNull { it.isSelected }?.attributeValue
            }
        }
    }

    /**
     * The first group scrolls horizontally in a single row, and the second is laid out as a
     * four-column grid.
     */
    private fun initializeAdapter(variant: ProductVariantResponse?) {
        binding.firstvariantList.run {
            adapter = firstVariantlistAdapter
            firstVariantlistAdapter?.submitList(variant?.toProductFirstVariantTagListAsVariantUIModel())
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            try {
                val defaultIndex = variant?.firstVariantGroup?.firstOrNull { it.isSelected }
                // Matches the selected entry's attributeValue against the tag names. A miss yields
                // -1, and the fallback of 0 applies only when there is no adapter.
                val index: Int? = firstVariantlistAdapter?.currentList?.indexOfFirst { defaultIndex?.attributeValue == it.name }
                // Any exception from the lookup or the scroll is swallowed so the sheet still
                // opens.
                smoothScrollToCenter(index ?: 0)
            } catch (e: Exception) {
                //pass
            }
        }
        binding.secondvariantList.run {
            adapter = secondVariantlistAdapter
            // The second group goes through its own conversion, unlike the first group's UI-model
            // mapping.
            secondVariantlistAdapter?.submitList(variant?.toProductSecondVariantTagList())
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
        }
    }
}
