/*
 * Shows delivery slots in a bottom sheet, one tab per delivery date and a two-column grid of that
 * date's slots. The slot list and the current slot come from the fragment arguments and are read
 * lazily, then grouped by date each time the grouping is needed. onViewCreated must find a
 * callback before it builds anything; it then sets up the header, the grid, the tabs and the first
 * day's slots, in that order. Tapping a slot passes it to the callback and closes the sheet.
 */
package tr.com.seldefen.pazarama.checkout.ui.market.slotSelection

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomSheetDeliverySlotBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.dpToPx
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class SelectSlotBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_payment_bottom_sheet_delivery_slot) {

    companion object {
        private const val ARG_SLOT_LIST = "slot_list"
        private const val ARG_SELECTED_SLOT = "selected_slot"

        fun newInstance(
            list: List<DeliverySlot>,
            selectedSlot: DeliverySlot?,
            onSlotSelected: (DeliverySlot) -> Unit
        ): SelectSlotBottomSheetFragment = SelectSlotBottomSheetFragment().apply {
            // The callback lives only on this instance, not in the arguments, so a fragment the
            // system recreates has none and closes at once rather than drop the slot picked.
            this.onTimeSlotSelected = onSlotSelected
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_SLOT_LIST, ArrayList(list))
                putParcelable(ARG_SELECTED_SLOT, selectedSlot)
            }
        }
    }

    private val binding by viewBinding(PzPaymentBottomSheetDeliverySlotBinding::bind)
    private var onTimeSlotSelected: ((DeliverySlot) -> Unit)? = null

    /**
     * Null when the arguments lack this key; the adapter then starts with no slot marked.
     */
    @Suppress("DEPRECATION")
    private val selectedSlot by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARG_SELECTED_SLOT) as? DeliverySlot
    }

    /**
     * When the list is missing, deliveryDates turns out empty, so no tabs are added and the grid
     * stays empty.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val deliverySlots by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARG_SLOT_LIST) as? List<DeliverySlot>
    }

    private var selectedDay = ""

    /**
     * Recomputed on every read. groupBy keeps keys in first-seen order, so slots dated A, B, A
     * give {A: [1st, 3rd], B: [2nd]}, and that order is what ties tab positions to dates. Slots
     * with a null date share the "" key.
     */
    private val deliveryDates: Map<String, List<DeliverySlot>>
        get() = deliverySlots?.groupBy { it.slotDateString.orEmpty() } ?: mapOf()

    /**
     * Gets the preselected slot once, when the adapter is first used; a click reports the slot
     * before closing the sheet.
     */
    private val timeSlotAdapter by lazy {
        DeliverySlotAdapter(selectedSlot) { timeSlot ->
            onTimeSlotSelected?.invoke(timeSlot)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onTimeSlotSelected == null) {
            dismiss()
            return
        }
        setupViews()
        setupRecyclerView()
        setupTabs()
        setInitialList()
    }

    /**
     * Fills the grid for the first date, matching tab 0; with no dates, selectedDay stays "" and
     * nothing is shown.
     */
    private fun setInitialList() {
        deliveryDates.entries.firstOrNull()?.let { entry ->
            selectedDay = entry.key
            timeSlotAdapter.updateTimeSlots(entry.value)
        }
    }

    private fun setupRecyclerView() = with(binding) {
        rvTimeSlots.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = timeSlotAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Raw pixels, not dp: 8 on each side, so neighbouring cells sit 16 pixels
                    // apart.
                    outRect.set(8, 8, 8, 8)
                }
            })
        }
    }

    private fun setupTabs() = with(binding) {
        deliveryDates.forEach {
            tabLayout.addTab(tabLayout.newTab().setText(it.key))
        }

        for (i in 0 until tabLayout.tabCount) {
            // Reads the TabLayout's first child as the strip holding the tab views, then gives
            // each one a 12dp right margin.
            val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 12.dpToPx(), 0)
            tab.layoutParams = layoutParams
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on tabs having been added in the map's entry order, so position 1 maps to
                // the second date.
                selectedDay = deliveryDates.entries.toList()[tab.position].key
                deliveryDates[selectedDay]?.let { timeSlotAdapter.updateTimeSlots(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

        })
        tabLayout.getTabAt(0)?.select()
    }

    private fun setupViews() = with(binding) {
        btnClose.setOnClickListener { dismiss() }
        tvTitle.setText(
            PzDataManager.pazaramaAppTextKeys.Market.titleSelectDeliveryTime,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_select_delivery_time),
        )
    }
}
