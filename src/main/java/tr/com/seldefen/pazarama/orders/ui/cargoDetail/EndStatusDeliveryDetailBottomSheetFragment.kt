/*
 * Shows a bottom sheet with a delivery's cargo company and tracking number, taking label texts
 * from PzDataManager.pazaramaAppTextKeys through getStringFromLocale, which also receives a string
 * resource for each label. newInstance stores the DeliveryTracking on the fragment, and
 * onViewCreated then fills the views and attaches the click handlers, so the binding is used only
 * once the view exists. The handlers close the sheet, copy the tracking number and show a success
 * notification, or open the tracking URL.
 */
package tr.com.seldefen.pazarama.orders.ui.cargoDetail

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.DeliveryTracking
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetEndStatusDeliveryDetailBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class EndStatusDeliveryDetailBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_end_status_delivery_detail) {
    companion object {
        const val TAG_END_STATUS_DELIVERY_DETAIL = "tag_end_status_delivery_detail"
        /**
         * A null delivery is accepted here: the company and number views then get null text, and
         * the copy action does nothing.
         */
        fun newInstance(endStatusDeliveryDetail: DeliveryTracking?): EndStatusDeliveryDetailBottomSheetFragment {
            return EndStatusDeliveryDetailBottomSheetFragment().apply {
                this.endStatusDeliveryDetail = endStatusDeliveryDetail
            }
        }
    }

    private val binding: PzOrdersBottomSheetEndStatusDeliveryDetailBinding by viewBinding(
        PzOrdersBottomSheetEndStatusDeliveryDetailBinding::bind
    )

    /**
     * Assigned only by newInstance. It is read by both initView and the click handlers.
     */
    private var endStatusDeliveryDetail: DeliveryTracking? = null

    private fun initFirebaseString() {
        binding.orderStatusCargoText.text =
            PzDataManager.pazaramaAppTextKeys.cargoCompany.getStringFromLocale(ResourcesR.string.pz_cargo_company)
        binding.endStatusDeliveryDetailCloseButton.text =
            PzDataManager.pazaramaAppTextKeys.ok.getStringFromLocale(ResourcesR.string.pz_btn_ok)
    }

    private fun initView() {
        initFirebaseString()
        binding.cargoCompanyName.text = endStatusDeliveryDetail?.companyName
        binding.cargoTrackingNo.text = endStatusDeliveryDetail?.trackingNumber
        binding.cargoTrackNoLabel.text =
            PzDataManager.pazaramaAppTextKeys.cargoTrackingNumber.getStringFromLocale(ResourcesR.string.pz_cargo_tracking_number)
        binding.pzOrdersEndStatusDeliveryHeader.text =
            PzDataManager.pazaramaAppTextKeys.cargoTracking.getStringFromLocale(R.string.pz_orders_end_status_delivery_header)
        binding.cargoURL.text =
            PzDataManager.pazaramaAppTextKeys.whereIsMyPackage.getStringFromLocale(ResourcesR.string.pz_where_is_my_package)
    }

    private fun listeners() {
        binding.endStatusDeliveryDetailCloseButton.setOnSingleClickListener {
            dismiss()
        }
        binding.cargoTrackingNoCopyAction.setOnSingleClickListener {
            // Copying happens only when a tracking number exists. The number is used as both the
            // clip label and the clip text.
            endStatusDeliveryDetail?.trackingNumber?.let { text ->
                context?.copyToClipBoard(text, text)
                // The notification message is pz_text_copied formatted with the copied number.
                // Both the copy and the notification need a non-null context, so a detached
                // fragment skips them.
                context?.getString(
                    ResourcesR.string.pz_text_copied,
                    text
                )?.let {
                    showNotification(
                        NotificationType.SUCCESS,
                        it
                    )
                }
            }
        }
        binding.cargoURL.setOnSingleClickListener {
            // trackingUrl is passed even when the delivery or the URL is null. Handling of that
            // case is left to openUrl.
            context?.openUrl(endStatusDeliveryDetail?.trackingUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView fills every text before listeners attaches the handlers that read the same
        // delivery field.
        initView()
        listeners()
    }
}
