/*
 * Shows a delivery point's name, address, copyable OTP code and working hours in a rounded bottom
 * sheet, with buttons chosen by a sheet type. newInstance puts the detail and the type into the
 * arguments. onViewCreated reads the type into currentType, fills the views and the hours list,
 * then sets the click handlers. The detail is read lazily from the arguments and shared by the
 * view setup, the adapter and the copy handler. setupUI passes items to the adapter before
 * setupRecyclerView attaches it, so the list has its rows as soon as it is attached.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.deliverypointbottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.DeliveryPointDetailNew
import tr.com.seldefen.pazarama.network.response.WorkTimeList
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetDeliveryPointInformationBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class DeliveryPointInformationBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_delivery_point_information) {
    companion object {
        const val TAG_DELIVERY_POINT_INFORMATION = "tag_delivery_point_information"
        private const val KEY_DELIVERY_POINT_DETAIL = "key_delivery_point_detail"
        private const val KEY_BOTTOM_SHEET_TYPE = "key_bottom_sheet_type"

        fun newInstance(
            deliveryPointDetail: DeliveryPointDetailNew? = null,
            bottomSheetType: DeliveryPointBottomSheetType
        ): DeliveryPointInformationBottomSheetFragment {
            // The values go into the arguments, which the system keeps when it recreates the
            // sheet, so a recreated sheet still shows its point with its type's buttons.
            return DeliveryPointInformationBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_DELIVERY_POINT_DETAIL to deliveryPointDetail,
                    KEY_BOTTOM_SHEET_TYPE to bottomSheetType
                )
            }
        }
    }

    /**
     * Reads the argument once, on first use, and skips locking, so it must only be read from one
     * thread, as it is here in view callbacks. The safe cast gives null when the argument is
     * missing or of another type, so every use below allows for null.
     */
    private val deliveryPointDetail by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_DELIVERY_POINT_DETAIL) as? DeliveryPointDetailNew
    }
    /**
     * Built on first use, which is the setItems call in setupUI. It gets the closed days on their
     * own as well as inside the combined list.
     */
    private val deliveryPointAdapter: DeliveryPointInformationBottomSheetAdapter by lazy {
        DeliveryPointInformationBottomSheetAdapter(deliveryPointDetail?.closedDays)
    }
    /**
     * ORDER stays in effect when neither the arguments nor setBottomSheetType supply a type, and
     * it hides both the choice and the direction views.
     */
    private var currentType: DeliveryPointBottomSheetType = DeliveryPointBottomSheetType.ORDER
    private val binding by viewBinding(PzOrdersBottomSheetDeliveryPointInformationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.get(KEY_BOTTOM_SHEET_TYPE) as? DeliveryPointBottomSheetType)?.let(::setBottomSheetType)
        setupUI()
        setupRecyclerView()
        setClickListeners()
        listeners()
    }

    private fun listeners() = with(binding) {
        deliveryPointOtpCodeNoCopyAction.setOnSingleClickListener {
            // A missing code makes the tap do nothing. Otherwise the code is used as both the clip
            // label and the clip text, and the success message shows the code. With no context,
            // neither the copy nor the notification happens.
            val message = deliveryPointDetail?.deliveryPointOtpCode ?: return@setOnSingleClickListener
            context?.copyToClipBoard(message, message)
            context?.getString(ResourcesR.string.pz_text_copied, message)
                ?.let { this@DeliveryPointInformationBottomSheetFragment.showNotification(NotificationType.SUCCESS, it) }
        }
    }

    private fun setClickListeners() {
        binding.orderDeliveryPointCloseBtn.setOnSingleClickListener {
            dismiss()
        }
    }

    /**
     * A LinearLayoutManager built with only a context lays the hours out as a vertical list.
     */
    private fun setupRecyclerView() {
        binding.orderDeliveryPointWorkHoursRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = deliveryPointAdapter
        }
    }

    private fun setupUI() = with(binding) {
        orderDeliveryPointWorkHours.setText(
            "WORKING_HOURS",
            str(ResourcesR.string.pz_work_hours)
        )
        orderDeliveryPointTitle.setText(
            "DELIVERY_POINT_INFORMATION",
            str(ResourcesR.string.pz_delivery_point_information)
        )
        tvSelected.setText(
            "SELECTED_AS_DELIVERY_POINT",
            str(ResourcesR.string.pz_selected_as_delivery_point)
        )
        orderDeliveryPointDirection.setText(
            "GET_DIRECTIONS",
            str(ResourcesR.string.pz_get_directions)
        )
        deliveryPointOtpCodeHeader.setText(
            "ORDER_TEXT_DELIVERYPOINT_OTP_CODE",
            str(R.string.pz_orders_view_delivery_point_otp_code)
        )
        orderDeliveryPointAddressHeader.text = deliveryPointDetail?.name
        orderDeliveryPointAddressDescription.text = deliveryPointDetail?.addressDetail
        deliveryPointOtpCodeNo.text = deliveryPointDetail?.deliveryPointOtpCode
        deliveryPointOtpCodeLayout.isVisible =
            deliveryPointDetail?.deliveryPointOtpCode.isNotEmpty()
        // Each type shows at most one of the two views: PAYMENT shows the choice,
        // ORDER_GET_DIRECTION shows directions, and ORDER shows neither.
        when (currentType) {
            DeliveryPointBottomSheetType.ORDER -> {
                orderDeliveryPointChoice.isVisible = false
                orderDeliveryPointDirection.isVisible = false
            }

            DeliveryPointBottomSheetType.PAYMENT -> {
                orderDeliveryPointChoice.isVisible = true
                orderDeliveryPointDirection.isVisible = false
            }

            DeliveryPointBottomSheetType.ORDER_GET_DIRECTION -> {
                orderDeliveryPointChoice.isVisible = false
                orderDeliveryPointDirection.isVisible = true
            }
        }

        // Closed days are listed after the working days as entries without hours
        val combinedWorkTimeList = mutableListOf<WorkTimeList>().apply {
            // Order is weekdays, then weekend, then closed days. For example, two weekday entries,
            // one weekend entry and one closed day give four rows, with the closed day last and
            // its two time fields empty. A null list adds nothing, so a missing detail gives an
            // empty list.
            deliveryPointDetail?.weekDayWorkTimeList?.let { addAll(it) }
            deliveryPointDetail?.weekEndWorkTimeList?.let { addAll(it) }
            deliveryPointDetail?.closedDays?.map { WorkTimeList(it, "", "") }?.let { addAll(it) }
        }

        // The first access here is what creates the adapter with the closed days, so the adapter
        // is never built before the detail is read.
        deliveryPointAdapter.setItems(combinedWorkTimeList)

    }

    /**
     * Takes effect only if called before onViewCreated, because setupUI reads currentType once. A
     * type kept in the arguments, as newInstance keeps it, replaces it in onViewCreated.
     */
    fun setBottomSheetType(type: DeliveryPointBottomSheetType) {
        currentType = type
    }
}
