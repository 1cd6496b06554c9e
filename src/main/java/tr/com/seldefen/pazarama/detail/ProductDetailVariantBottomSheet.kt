/*
 * Shows a bottom sheet that lists product variants and hands the one the user picked to a callback
 * supplied by the caller. newInstance stores the variant list in the fragment arguments and sets
 * the title and callback directly as fields. onViewCreated reads the list back, fills the adapter
 * and wires the apply button. Tapping a row only records the variant; the callback fires only when
 * apply is tapped.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailVariantAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailVariantBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class ProductDetailVariantBottomSheet :
    RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_variant_bottom_sheet_fragment) {
    override val isCoverContent: Boolean = true

    private var variant: VariantUIModel? = null
    private var selectionVariant: ((VariantUIModel) -> Unit)? = null
    private var variantList = arrayListOf<VariantUIModel>()
    private var title: String? = null
    /**
     * Built without synchronization on first access, which happens in rvSetUp when the list is
     * attached.
     */
    private val productDetailVariantAdapter: ProductDetailVariantAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailVariantAdapter {
            // Each tap overwrites the stored choice, so only the last row tapped is delivered on
            // apply.
            variant = it
        }
    }
    private val binding: PzProductDetailVariantBottomSheetFragmentBinding by viewBinding(
        PzProductDetailVariantBottomSheetFragmentBinding::bind
    )

    private fun getBundleExtra() {
        arguments?.let {
            // Replaces the empty default list with the one newInstance stored; without arguments
            // the list stays empty.
            variantList = it.getParcelableArrayList<VariantUIModel>(VARIANT_ITEM) as ArrayList<VariantUIModel>
        }
    }

    private fun initView() {
        binding.tvTitle.text = title
    }

    private fun listener() {
        binding.btnApplySection.setOnSingleClickListener {
            // Still null when no row was tapped, so apply then just dismisses without calling
            // back.
            variant?.let {
                selectionVariant?.invoke(it)
            }
            dismiss()
        }
    }

    private fun rvSetUp() {
        binding.rvVariant.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productDetailVariantAdapter
            productDetailVariantAdapter.setItems(variantList)
        }
    }

    private fun setFirebaseString() {
        with(binding) {
            PzDataManager.getPazaramaAppTextKeys()
            btnApplySection.text = "APPLY_SELECTION".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_apply_this_selection",
                null
            )
            PzDataManager.getPazaramaAppTextKeys()
            // This label is overwritten by initView, which runs later and sets the title passed to
            // newInstance, even when that title is null.
            tvTitle.text = "COLORS".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_colors",
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFirebaseString()
        // Must run before rvSetUp; otherwise the adapter would receive the empty default list.
        getBundleExtra()
        rvSetUp()
        initView()
        listener()
    }

    companion object {
        fun newInstance(
            title: String?,
            variant: ArrayList<VariantUIModel>,
            selectedVariant: (VariantUIModel) -> Unit,
        ): ProductDetailVariantBottomSheet {
            val bottomSheet = ProductDetailVariantBottomSheet()
            val bundle = Bundle().apply {
                putParcelableArrayList(VARIANT_ITEM, variant)
            }
            bottomSheet.apply {
                arguments = bundle
                selectionVariant = selectedVariant
                this.title = title
            }
            return bottomSheet
        }

        private const val VARIANT_ITEM = "VARIANT_ITEM"
    }
}
