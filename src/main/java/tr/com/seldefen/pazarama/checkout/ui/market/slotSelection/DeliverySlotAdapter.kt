/*
 * Shows delivery time slots in a RecyclerView as a single-choice radio list. updateTimeSlots
 * submits a list through ListAdapter's diffing. Once that list is applied, it sets
 * selectedPosition from the preselected slot's id, or else from the first available slot.
 * onBindViewHolder draws each row from getDisplayState (free, paid with a price, or full and
 * disabled) and ticks the row whose slotId matches selectedSlot. Tapping an available row moves
 * the selection, rebinds the old and new rows and passes the slot to onItemClick.
 */
package tr.com.seldefen.pazarama.checkout.ui.market.slotSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemDeliverySlotBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class DeliverySlotAdapter(
    private var selectedSlot: DeliverySlot?,
    private val onItemClick: (DeliverySlot) -> Unit,
) : ListAdapter<DeliverySlot, DeliverySlotAdapter.TimeSlotViewHolder>(DeliverySlotAdapter.diffCallback) {
    /**
     * Adapter position of the selected row, or NO_POSITION. It decides which rows a click rebinds,
     * while the tick itself comes from selectedSlot.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun updateTimeSlots(newTimeSlots: List<DeliverySlot>) {
        // The callback runs after the diff is applied, so currentList already holds newTimeSlots
        // when the index is looked up.
        submitList(newTimeSlots) {
            // Preselect the first available slot when nothing has been selected yet
            if (selectedPosition == RecyclerView.NO_POSITION) {
                val preselected = selectedSlot
                selectedPosition =
                    if (preselected != null) {
                        // indexOfFirst returns -1, which equals NO_POSITION, when nothing matches,
                        // so a later update tries again. For example, a preselected id at the
                        // third entry gives 2.
                        currentList.indexOfFirst { it.slotId == preselected.slotId }
                    } else {
                        currentList.indexOfFirst { it.isAvailableSlot }
                    }
            }
        }
    }

    class TimeSlotViewHolder(val binding: PzPaymentItemDeliverySlotBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val binding =
            PzPaymentItemDeliverySlotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return TimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TimeSlotViewHolder,
        position: Int,
    ) {
        val slot = getItem(position)

        with(holder.binding) {
            tvTimeRange.text = "${slot.slotStartTime} - ${slot.slotEndTime}"
            // Comparing by slotId keeps the row ticked even after the list is replaced with new
            // DeliverySlot objects.
            radioButton.isChecked = (slot.slotId == selectedSlot?.slotId)
            // Enabled state and colours are reset on every bind, because a recycled holder may
            // still carry the disabled grey look of a full slot.
            radioButton.isEnabled = true

            tvTimeRange.textColor(R.color.pzColorTextPrimary)
            tvPrice.textColor(R.color.pzColorTextPrimary)
            PzDataManager.pazaramaAppTextKeys
            tvFree.setText("MARKET_TITLE_FREE", str(R.string.pz_market_free_text))
            when (val state = slot.getDisplayState()) {
                is DeliverySlotDisplayState.Free -> {
                    tvPrice.visibility = View.GONE
                    tvFree.visibility = View.VISIBLE
                }
                is DeliverySlotDisplayState.Paid -> {
                    tvPrice.visibility = View.VISIBLE
                    tvFree.visibility = View.GONE
                    tvPrice.text = state.price
                }
                is DeliverySlotDisplayState.CapacityFull -> {
                    radioButton.isEnabled =false
                    tvPrice.visibility = View.VISIBLE
                    tvFree.visibility = View.GONE
                    tvPrice.text = "Kapasite Dolu"
                    tvTimeRange.textColor(R.color.pz_silver)
                    tvPrice.textColor(R.color.pz_silver)
                }
            }

            root.setOnClickListener {
                if (slot.isAvailableSlot && slot.getDisplayState() != DeliverySlotDisplayState.CapacityFull) {
                    val previousSelectedPosition = selectedPosition
                    // absoluteAdapterPosition is read at click time, because the position captured
                    // at bind time may be stale after list changes.
                    selectedPosition = holder.absoluteAdapterPosition

                    notifyItemChanged(previousSelectedPosition)
                    notifyItemChanged(selectedPosition)

                    selectedSlot = slot
                    onItemClick(slot)
                }
            }

            // Sends radio taps through the row so both take the same availability check and
            // selection update.
            radioButton.setOnClickListener {
                root.performClick()
            }
        }
    }

    companion object {
        /**
         * Items match with ==, and contents compare only start and end times.
         */
        private val diffCallback =
            DiffCallback<DeliverySlot>(
                areItemsTheSame = { old, new -> old == new },
                areContentsTheSame = { old, new ->
                    old.slotStartTime == new.slotStartTime &&
                        old.slotEndTime == new.slotEndTime
                },
            )
    }
}
