/*
 * Shows each pet as a row labelled with its pet type name and highlights one row, chosen by list
 * position rather than by pet. The position starts at 0 and changes through setPosition or a row
 * click. Each change redraws every row. A click also reports the new position and its pet through
 * onRowClick. New lists go through ListAdapter diffing and leave the selected index unchanged, so
 * it then points at whatever pet sits at that position.
 */
package tr.com.seldefen.pazarama.pet.ui.petprofile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.network.response.Pet
import tr.com.seldefen.pazarama.pet.databinding.PzPetTypeBinding
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetTypesAdapter(
    private val onRowClick: (Int, Pet) -> Unit
) : ListAdapter<Pet, PetTypesAdapter.PzPetTypesBinding>(diffCallback) {

    // Changing the selection redraws every row so the highlight moves.
    private var selectedPos = 0
        /**
         * A full redraw is needed because both the old and the new selected rows must rebind.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The diff runs asynchronously, so getItem may still return the old list right after this
     * call.
     */
    fun setItems(petList: List<Pet>) {
        submitList(petList)
    }

    /**
     * This goes through the setter, so every row rebinds. An index that matches no row simply
     * leaves every row unhighlighted.
     */
    fun setPosition(position: Int) {
        selectedPos = position
    }

    override fun onBindViewHolder(holder: PzPetTypesBinding, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PzPetTypesBinding {
        val binding = PzPetTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PzPetTypesBinding(binding)
    }

    inner class PzPetTypesBinding(
        private val binding: PzPetTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pet, position: Int) {
            binding.petType.text = item.petType?.name
            binding.root.isSelected = selectedPos == position
            binding.root.setOnClickListener {
                // The position is read at click time because the bound position can go stale when
                // rows move. It is NO_POSITION while the holder is being removed or a layout is
                // pending.
                val clickedPos = adapterPosition
                if (clickedPos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The setter redraws all rows before the callback runs, and the callback receives
                // the new index.
                selectedPos = clickedPos
                onRowClick(selectedPos, getItem(selectedPos))
            }
            // Text colour follows the same comparison as isSelected, so both change together
            // whenever a redraw moves the selection.
            if (selectedPos == position) {
                binding.petType.setTextColor(color(R.color.pz_pink))
            } else {
                binding.petType.setTextColor(color(R.color.pzColorTextPrimary))
            }
        }
    }

    companion object {
        /**
         * Both checks use Pet equality. A pet whose fields change therefore counts as a different
         * item and is removed and reinserted instead of updated in place.
         */
        private val diffCallback = DiffCallback<Pet>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }
}
