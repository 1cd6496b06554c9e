/*
 * Shows one order's cargo or return-shipment tracking in a bottom sheet. It lists the carrier
 * name, a copyable code and the progress steps. When a return has documents, it also shows a
 * swipeable image gallery with a thumbnail strip and an "n/total" counter. newInstance stores the
 * order data before the view exists. onViewCreated then picks header texts from whichever tracking
 * fields are present, wires the close and copy actions, and fills the progress list. The pager,
 * thumbnails and counter stay in step through positions in imagesList.
 */
package tr.com.seldefen.pazarama.orders.ui.cargoDetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.OrderProductGroupNew
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetCargoTrackingBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class CargoTrackingBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_cargo_tracking) {

    /**
     * These three values are assigned only by newInstance and are read once the view is created.
     */
    private var isRefundRejectedShipment = false
    private var orderStatus: OrderProgress? = null
    private var productGroup: OrderProductGroupNew? = null

    override val isCoverContent: Boolean = true

    companion object {
        const val TAG_CARGO_STATUS = "tag_cargo_status"

        fun newInstance(
            orderStatus: OrderProgress?,
            productGroup: OrderProductGroupNew?,
            isRefundRejectedShipment: Boolean? = false
        ) = CargoTrackingBottomSheetFragment().apply {
            this.orderStatus = orderStatus
            this.productGroup = productGroup
            // A null flag becomes false through orFalse, so the filter in initializeAdapter runs
            // only when true was passed.
            this.isRefundRejectedShipment =
                isRefundRejectedShipment.orFalse()
        }
    }

    private val binding by viewBinding(PzOrdersBottomSheetCargoTrackingBinding::bind)
    /**
     * The adapter is built on first access, and each row click opens the URL that row supplies.
     */
    private val listAdapter: CargoTrackingStatusAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CargoTrackingStatusAdapter(
            onRowClick = { url ->
                context?.openUrl(url)
            }
        )
    }

    private val imagesAdapter: RefundImagesAdapter by lazy(LazyThreadSafetyMode.NONE) { RefundImagesAdapter() }

    /**
     * Stays empty until initView finds documents; setCounter and onThumbnailClick look up
     * positions in this list.
     */
    private var imagesList = listOf<String>()

    private val thumbnailAdapter: RefundThumbnailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RefundThumbnailAdapter(onThumbnailClick = { onThumbnailClick(it) })
    }

    private fun initFirebaseString() {
        with(binding) {
            orderCargoText.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.cargoCompany)
            tvProductImages.text =
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.productImages)
        }
    }

    private fun initRefundImagesAdapters(images:List<String>) {
        with(binding) {
            imagesAdapter.setItems(images)
            vpImage.adapter = imagesAdapter
            // Runs on swipes and also when onThumbnailClick sets currentItem, so the counter,
            // thumbnail highlight and strip scroll all follow the visible page.
            vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position indexes imagesList, which holds the same list given to
                    // imagesAdapter.
                    setCounter(imagesList[position])
                    thumbnailAdapter.updateSelectedPosition(position)
                    rvThumbnail.scrollToPosition(position)
                }
            })
        }
    }

    private fun initThumbnailsAdapter(list: List<String>) {
        with(binding) {
            rvThumbnail.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvThumbnail.adapter = thumbnailAdapter
            thumbnailAdapter.submitList(list)
        }
    }

    private fun initView() = with(this.binding) {

        initFirebaseString()

        // There are three cases. A shipment code means return info with the optional gallery.
        // Tracking without a shipment code means outbound cargo tracking. No tracking at all gives
        // return texts with empty company and number fields.
        if (orderStatus?.deliveryTracking?.shipmentCode != null) {

            header.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.returnInformation)
            trackingNumberHeader.text =
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.returnCargoCode)
            cargoCompanyName.text = orderStatus?.deliveryTracking?.companyName
            cargoTrackingNo.text =
                orderStatus?.deliveryTracking?.shipmentCode

            // If list is not empty, show that
            this@CargoTrackingBottomSheetFragment.orderStatus?.documents?.let { images ->
                if (images.isNotEmpty()) {
                    // Assigned before setCounter and the adapters run, because they compute
                    // positions and the total from this field.
                    imagesList = images
                    llStatusView.isVisible = false
                    llRefundImages.isVisible = true

                    // Sets the first page's counter up front. For example, three documents show
                    // "1/3" before any page change.
                    setCounter(images.first())
                    initRefundImagesAdapters(images)
                    initThumbnailsAdapter(images)
                }
            }

        } else if (orderStatus?.deliveryTracking != null) {
            trackingNumberHeader.text =
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.cargoTrackingNumber)
            cargoCompanyName.text = orderStatus?.deliveryTracking?.companyName
            cargoTrackingNo.text = orderStatus?.deliveryTracking?.trackingNumber
            header.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.cargoTracking)
        } else {
            trackingNumberHeader.text =
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.returnCargoTrackingCode)
            cargoCompanyName.text = orderStatus?.deliveryTracking?.companyName
            cargoTrackingNo.text = orderStatus?.deliveryTracking?.trackingNumber
            header.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.returnInformation)
        }
    }

    private fun initializeAdapter() = with(binding) {
        (if(isRefundRejectedShipment) {
            productGroup?.progresses?.filter {
                it.isRefundRejectedStatus
            }
        } else {
            productGroup?.progresses
        }).apply {
            cargoMovementTrackingRecyclerView.adapter = listAdapter
            listAdapter.setItems(this)
        }
    }

    private fun listeners() = with(binding) {
        closeButton.setOnSingleClickListener {
            this@CargoTrackingBottomSheetFragment.dismiss()
        }

        cargoTrackingNoCopyAction.setOnSingleClickListener {
            val shipmentCode = orderStatus?.deliveryTracking?.shipmentCode
            val trackingNumber = orderStatus?.deliveryTracking?.trackingNumber
            // Each code that is present is handed to copyToClipBoard.
            trackingNumber?.let {
                context?.copyToClipBoard(it, it)
            }
            shipmentCode?.let{
                context?.copyToClipBoard(it,it)
            }
            ((shipmentCode ?: trackingNumber)?.let {
                context?.getString(tr.com.seldefen.pazarama.resources.R.string.pz_text_copied, it)
            })?.let { message ->
                showNotification(NotificationType.SUCCESS, message)
            }
        }
    }

    private fun onThumbnailClick(item: String) {
        // indexOf returns the first match, so duplicate URLs jump to their earliest page.
        binding.vpImage.currentItem = imagesList.indexOf(item)
        setCounter(item)
    }

    private fun setCounter(item: String) {
        // The position is 1-based. For example, the second of four images shows "2/4". A duplicate
        // URL shows the number of its first occurrence.
        binding.tvCounter.text = String.format("%d/%d", (imagesList.indexOf(item) + 1), imagesList.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because it fills imagesList and the texts that the gallery
        // callbacks and copy action depend on.
        initView()
        listeners()
        initializeAdapter()
    }
}
