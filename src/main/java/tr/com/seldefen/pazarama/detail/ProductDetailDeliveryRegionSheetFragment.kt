/*
 * Bottom sheet that shows a delivery regions text under a localized title and closes on its close
 * button. newInstance stores the regions string in a plain field, not in the arguments. Because of
 * that, only the instance built by newInstance has a value when the view is created.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailDeliveryRegionBottomSheetBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class ProductDetailDeliveryRegionSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_delivery_region_bottom_sheet) {
    private var regions: String? = null
    private val binding by viewBinding(PzProductDetailDeliveryRegionBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null regions value leaves the text empty.
        binding.txtRegions.text = regions
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
        PzDataManager.pazaramaAppTextKeys
        // Passes the text key "DELIVERY_ZONE", the resources module's R.string class and the
        // resource name "pz_delivery_zone" to getStringFromLocale.
        binding.tvDeliveryZone.text =
            getStringFromLocale("DELIVERY_ZONE",
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_delivery_zone",
                null)
    }

    companion object {
        fun newInstance(
            regions: String?,
        ): ProductDetailDeliveryRegionSheetFragment {
            return ProductDetailDeliveryRegionSheetFragment().apply {
                this.regions = regions
            }
        }
    }
}
