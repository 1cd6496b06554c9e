/*
 * Shows pet vaccination records as swipeable cards and passes card taps and delete taps to the
 * callbacks given by the caller. Submitted lists are diffed with the companion's callback. Each
 * holder sets its listeners once, when it is created, and looks up the current item only at tap
 * time, so bind just fills in text. The adapter-wide isSwiping flag is set by every card's swipe
 * listener and blocks card taps while any card is moving.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordResponse
import tr.com.seldefen.pazarama.pet.databinding.PzPetVaccinationCardItemBinding
import tr.com.seldefen.pazarama.pet.utils.toDottedDate
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetVaccinationCardAdapter(
    private val onItemClick: (PetVaccinationRecordResponse) -> Unit,
    private val onDeleteClick: (PetVaccinationRecordResponse) -> Unit,
) : ListAdapter<PetVaccinationRecordResponse, PetVaccinationCardAdapter.PetVaccinationCardViewHolder>(
    diffCallback
) {
    // Set while a card is being swiped so that item clicks are ignored
    var isSwiping: Boolean = false

    /**
     * Only hands the item at this position to the holder; the click listeners were already
     * attached in the holder's init.
     */
    override fun onBindViewHolder(
        holder: PetVaccinationCardViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PetVaccinationCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzPetVaccinationCardItemBinding.inflate(inflater, parent, false)
        return PetVaccinationCardViewHolder(binding)
    }

    /**
     * Inner so its listeners can reach getItem, the callbacks and the shared isSwiping field of
     * the adapter.
     */
    inner class PetVaccinationCardViewHolder(private val binding: PzPetVaccinationCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.vaccineCard.setOnSingleClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or waits
                // for layout, and getItem(-1) would throw, so such taps are dropped.
                if (!isSwiping && bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(bindingAdapterPosition))
            }
            binding.delete.setOnSingleClickListener {
                // Unlike the card tap, this does not check isSwiping, so delete fires even while
                // the card is still moving.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onDeleteClick(getItem(bindingAdapterPosition))
            }
            // The start callbacks raise the flag and onOpen/onClose clear it once the layout
            // settles. Because the flag belongs to the adapter, swiping one card blocks taps on
            // every card until it stops.
            binding.root.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onStartOpen(layout: SwipeLayout) {
                    isSwiping = true
                }

                override fun onStartClose(layout: SwipeLayout) {
                    isSwiping = true
                }

                override fun onOpen(layout: SwipeLayout) {
                    isSwiping = false
                }

                override fun onClose(layout: SwipeLayout) {
                    isSwiping = false
                }

                override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
                override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
            })
        }

        fun bind(item: PetVaccinationRecordResponse) {
            binding.delete.setText(PzDataManager.pazaramaAppTextKeys.DELETE, R.string.pz_delete.str())
            binding.vaccineName.text = item.vaccTypeName
            binding.vaccineDate.setText(
                "${PzDataManager.pazaramaAppTextKeys.CATALOG_PET_VACCINE_DATE} ${item.vaccDate?.toDottedDate()}",
                "${tr.com.seldefen.pazarama.pet.R.string.pz_pet_vaccine_date.str()}: ${item.vaccDate?.toDottedDate()}"
            )
        }
    }

    companion object {
        /**
         * Rows with the same id are treated as the same record, and full equality decides whether
         * the row needs to be bound again.
         */
        private val diffCallback = DiffCallback<PetVaccinationRecordResponse>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem }
        )
    }
}
